/*
 * Implements the preference service on one Android SharedPreferences store, using each key's
 * string form as the stored name. Every save opens its own editor and commits a single value, so
 * writes are not batched, and every read passes the caller's default straight to the store.
 */
package com.ixvatec.alzheimersassistantandroid.sharedpreferences;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class DefaultSharedPreferenceService implements SharedPreferenceService {

    private final SharedPreferences mSharedPreferences;
    
    @Inject
    public DefaultSharedPreferenceService(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }
    
    @Override
    public void saveBoolean(PreferenceKey key, boolean value) {
        // commit writes synchronously on the calling thread before it returns.
        SharedPreferences.Editor prefs = mSharedPreferences.edit();
        prefs.putBoolean(key.toString(), value);
        prefs.commit();
    }
    
    @Override
    public boolean getBoolean(PreferenceKey key, boolean defaultVal) {
        // Returns defaultVal when the name is absent; a value stored under the same name with
        // another type makes the read fail with ClassCastException.
        return mSharedPreferences.getBoolean(key.toString(), defaultVal);
    }

    @Override
    public void saveInt(PreferenceKey key, int value) {
        SharedPreferences.Editor prefs = mSharedPreferences.edit();
        prefs.putInt(key.toString(), value);
        prefs.commit();
    }

    @Override
    public int getInt(PreferenceKey key, int defaultVal) {
        return mSharedPreferences.getInt(key.toString(), defaultVal);
    }

    @Override
    public void saveFloat(PreferenceKey key, float value) {
        SharedPreferences.Editor prefs = mSharedPreferences.edit();
        prefs.putFloat(key.toString(), value);
        prefs.commit();
    }

    @Override
    public float getFloat(PreferenceKey key, float defaultVal) {
        return mSharedPreferences.getFloat(key.toString(), defaultVal);
    }
    
    @Override
    public void saveString(PreferenceKey key, String value) {
        SharedPreferences.Editor prefs = mSharedPreferences.edit();
        prefs.putString(key.toString(), value);
        prefs.commit();
    }

    @Override
    public String getString(PreferenceKey key, String defaultVal) {
        // Null is allowed as the default and comes back when nothing is stored, which
        // SharedPrefsManager.getUUID relies on.
        return mSharedPreferences.getString(key.toString(), defaultVal);
    }
}
