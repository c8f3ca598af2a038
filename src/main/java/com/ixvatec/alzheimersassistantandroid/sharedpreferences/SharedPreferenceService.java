/*
 * Typed save-and-get pairs over key-value preferences addressed by PreferenceKey; each getter
 * takes the value to return when nothing is stored under the key.
 */
package com.ixvatec.alzheimersassistantandroid.sharedpreferences;

public interface SharedPreferenceService {
    
    public void saveBoolean(PreferenceKey key, boolean value);
    
    public boolean getBoolean(PreferenceKey key, boolean defaultVal);

    public void saveInt(PreferenceKey key, int value);

    public int getInt(PreferenceKey key, int defaultVal);

    public void saveFloat(PreferenceKey key, float value);

    public float getFloat(PreferenceKey key, float defaultVal);

    public void saveString(PreferenceKey key, String value);

    public String getString(PreferenceKey key, String defaultVal);
}
