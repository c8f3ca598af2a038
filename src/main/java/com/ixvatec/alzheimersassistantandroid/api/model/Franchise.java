/*
 * A home-care office with nine string fields and no setters. Those fields are filled by
 * unparceling, or through the no-arg constructor followed by serialization or reflection. A Parcel
 * carries no field names, so writeToParcel and the private Parcel constructor must handle the
 * fields in exactly the same order. CREATOR is the hook Android uses to rebuild single instances
 * and arrays from a Parcel.
 */
package com.ixvatec.alzheimersassistantandroid.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A home-care office as the office locator returns it. It travels between screens both as a
 * Parcelable (in the result array) and as a Serializable (the detail and inquiry extras).
 */
public class Franchise implements Parcelable, Serializable {

    /**
     * Android looks up a public static field named exactly CREATOR to unparcel this class, so
     * renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<Franchise> CREATOR = new Parcelable.Creator<Franchise>() {
        public Franchise createFromParcel(Parcel in) {
            return new Franchise(in);
        }

        public Franchise[] newArray(int size) {
            return new Franchise[size];
        }
    };

    private String name;
    private String number;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zip;
    private String phone;
    private String siteUrl;

    /**
     * Leaves every field null until something fills it reflectively.
     */
    public Franchise() {
    }

    /**
     * Reads name, number, address1, address2, city, state, zip, phone, siteUrl, the same order
     * writeToParcel writes. A new field must be added at the same place in both methods.
     */
    private Franchise(Parcel in) {
        name = in.readString();
        number = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        phone = in.readString();
        siteUrl = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getPhone() {
        return phone;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry null values through, so a missing field comes back
        // null.
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(phone);
        dest.writeString(siteUrl);
    }
}
