package com.ixvatec.alzheimersassistantandroid.api.model;

import java.io.Serializable;

/**
 * Reference to an article of an API category, by the article's id.
 */
public class ArticleId implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
