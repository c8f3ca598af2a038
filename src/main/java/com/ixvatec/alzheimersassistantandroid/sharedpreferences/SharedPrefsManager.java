/*
 * Exposes app settings as named methods over the preference service: an install identifier,
 * navigation-drawer and seed-data flags, a last tips-update time kept as text, and user info kept
 * as JSON. Each method is one read or write, except that the identifier is created on first read.
 */
package com.ixvatec.alzheimersassistantandroid.sharedpreferences;

import com.google.common.base.Preconditions;
import com.ixvatec.alzheimersassistantandroid.Constants;
import com.ixvatec.alzheimersassistantandroid.storage.model.UserInfo;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.util.UUID;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class SharedPrefsManager {

    private final SharedPreferenceService mSharedPreferenceService;

    @Inject
    public SharedPrefsManager(SharedPreferenceService sharedPreferenceService) {
        mSharedPreferenceService =
                Preconditions.checkNotNull(sharedPreferenceService);
    }

    public String getUUID() {
        String uuid = mSharedPreferenceService.getString(PreferenceKey.UUID, null);
        // The first call generates a random UUID and saves it, and later calls find the saved one,
        // so the identifier stays the same until the preferences are cleared.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            mSharedPreferenceService.saveString(PreferenceKey.UUID, uuid);
        }
        return uuid;
    }


    public boolean hasUserLearnedNavDrawer() {
        return mSharedPreferenceService.getBoolean(PreferenceKey.LEARNED_NAV_DRAWER, false);
    }

    public void setUserHasLearnedNavDrawer(boolean learned) {
        mSharedPreferenceService.saveBoolean(PreferenceKey.LEARNED_NAV_DRAWER, learned);
    }

    public boolean hasSeedDataBeenLoaded() {
        return mSharedPreferenceService.getBoolean(PreferenceKey.SEED_DATA_LOADED, false);
    }

    public void setSeedDataHasBeenLoaded(boolean hasBeenLoaded) {
        mSharedPreferenceService.saveBoolean(PreferenceKey.SEED_DATA_LOADED, hasBeenLoaded);
    }

    public void setLastTimeGetTipsDataLoaded(DateTime dateTime) {
        // Stored with DateTime.toString, an ISO 8601 form that DateTime.parse in
        // getLastTimeGetTipsDataLoaded reads back; dateTime must not be null.
        mSharedPreferenceService.saveString(PreferenceKey.GET_TIPS_LAST_UPDATED, dateTime.toString());
    }

    public void setUserInfo(UserInfo userInfo) {
        JSONSerializer serializer = new JSONSerializer();
        mSharedPreferenceService.saveString(PreferenceKey.USER_INPUT_DATA, serializer.serialize(userInfo));
    }

    public UserInfo getUserInfo() {
        UserInfo ret;
        JSONDeserializer<UserInfo> deserializer = new JSONDeserializer<UserInfo>();
        String ui = mSharedPreferenceService.getString(PreferenceKey.USER_INPUT_DATA, "");
        // An empty string means nothing was saved, so a fresh UserInfo is returned instead of
        // parsing.
        if (!ui.equals("")) {
            ret = deserializer.deserialize(ui);
        }
        else {
            ret = new UserInfo();
        }
        return ret;
    }

    public DateTime getLastTimeGetTipsDataLoaded() {
        // Before the first save, the fallback date from Constants is parsed, so it must also be in
        // a form DateTime.parse accepts.
        String dateString = mSharedPreferenceService.getString(PreferenceKey.GET_TIPS_LAST_UPDATED,
                Constants.SEED_DATA_RETRIEVED_DATE);
        return DateTime.parse(dateString);
    }
}
