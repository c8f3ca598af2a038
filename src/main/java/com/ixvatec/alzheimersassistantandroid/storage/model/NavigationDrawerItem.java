package com.ixvatec.alzheimersassistantandroid.storage.model;

/**
 * One row of the navigation drawer: its title, its icon resource and the id of its section.
 */
public class NavigationDrawerItem {

    private final String mTitle;
    private final int mIcon;
    private final int mId;

    public NavigationDrawerItem(String title, int icon, int id) {
        mTitle = title;
        mIcon = icon;
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getIcon() {
        return mIcon;
    }

    public int getId() {
        return mId;
    }
}
