package com.ixvatec.alzheimersassistantandroid.helpers;

import android.content.Context;

import com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules.AndroidModule;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.DefaultSharedPreferenceService;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;

/**
 * The id of this installation, the same on every call. It is the id SharedPrefsManager keeps in
 * the application's preferences.
 */
public final class Installation {

    private Installation() {
    }

    public static String id(Context context) {
        return new SharedPrefsManager(new DefaultSharedPreferenceService(context.getApplicationContext()
                .getSharedPreferences(AndroidModule.PREFERENCE_NAME, Context.MODE_PRIVATE))).getUUID();
    }
}
