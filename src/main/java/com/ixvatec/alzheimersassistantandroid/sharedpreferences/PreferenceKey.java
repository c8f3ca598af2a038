/*
 * Names the stored preferences as typed constants, and toString yields the raw name that the store
 * files each value under.
 */
package com.ixvatec.alzheimersassistantandroid.sharedpreferences;

import com.google.common.base.Preconditions;

public class PreferenceKey {
    
    public static final PreferenceKey UUID = new PreferenceKey("UUID");
    public static final PreferenceKey LEARNED_NAV_DRAWER = new PreferenceKey("PREF_USER_LEARNED_DRAWER");
    public static final PreferenceKey GET_TIPS_LAST_UPDATED = new PreferenceKey("DB_GET_TIPS_LAST_UPDATED");
    public static final PreferenceKey SEED_DATA_LOADED = new PreferenceKey("SEED_DATA_LOADED");
    public static final PreferenceKey USER_INPUT_DATA = new PreferenceKey("USER_INPUT_DATA");

    private String mKey;

    /**
     * Being protected, new keys come only from this class, its subclasses or its package; a null
     * name fails at once with NullPointerException.
     */
    protected PreferenceKey(String key) {
        mKey = Preconditions.checkNotNull(key);
    }
    
    public String getKey() {
        return mKey;
    }

    @Override
    public String toString() {
        return getKey();
    }
}
