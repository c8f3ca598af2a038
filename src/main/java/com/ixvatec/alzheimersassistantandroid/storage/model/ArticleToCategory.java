/*
 * Links one article id to one category id under its own row id, as a plain serializable record
 * that holds only ids and no references to Article or Category objects.
 */
package com.ixvatec.alzheimersassistantandroid.storage.model;

import java.io.Serializable;

public class ArticleToCategory implements Serializable {

    private Long _id;
    private Long ArticleId;
    private Long CategoryId;

    public Long getId() {
        return _id;
    }

    public void setId(Long _id) {
        this._id = _id;
    }

    public Long getArticleId() {
        return ArticleId;
    }

    public void setArticleId(Long articleId) {
        ArticleId = articleId;
    }

    public Long getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Long categoryId) {
        CategoryId = categoryId;
    }
}
