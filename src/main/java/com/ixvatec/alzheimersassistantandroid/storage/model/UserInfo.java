/*
 * Keeps the four user details as one serializable value; the no-argument constructor leaves all
 * four null, while the four-argument one sets them together.
 */
package com.ixvatec.alzheimersassistantandroid.storage.model;

import java.io.Serializable;

/**
 * This is for storage of users first name, last name, city, and email address
 */
public class UserInfo implements Serializable {

    private String mFirstName;
    public String getFirstName() {
        return mFirstName;
    }
    public void setFirstName(String fName) {
        mFirstName = fName;
    }

    private String mLastName;
    public String getLastName() {
        return mLastName;
    }
    public void setLastName(String lName) {
        mLastName = lName;
    }

    private String mCityState;
    public String getCityState() {
        return mCityState;
    }
    public void setCityState(String cityState) {
        mCityState = cityState;
    }

    private String mEmailAddress;
    public String getEmailAddress() {
        return mEmailAddress;
    }
    public void setEmailAddress(String emailAddress) {
        this.mEmailAddress = emailAddress;
    }

    public UserInfo() {};

    /**
     * Arguments go in the order first name, last name, city and state, email; all four are
     * Strings, so swapped arguments still compile.
     */
    public UserInfo(String fName, String lName, String cityState, String email) {
        this.mFirstName = fName;
        this.mLastName = lName;
        this.mCityState = cityState;
        this.mEmailAddress = email;
    }
}
