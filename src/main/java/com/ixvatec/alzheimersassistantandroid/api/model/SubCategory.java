package com.ixvatec.alzheimersassistantandroid.api.model;

import java.io.Serializable;

/**
 * Reference to a subcategory of an API category, by the subcategory's id.
 */
public class SubCategory implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
