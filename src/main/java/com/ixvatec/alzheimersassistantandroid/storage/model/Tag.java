package com.ixvatec.alzheimersassistantandroid.storage.model;

import java.io.Serializable;

/**
 * One tag of an article, stored with the id of the article it belongs to. Two tags are equal when
 * they name the same text on the same article, whatever their row ids.
 */
public class Tag implements Serializable {

    private Long _id;
    private Long parentId;
    private String tag;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Tag)) {
            return false;
        }
        Tag that = (Tag) other;
        return (parentId == null ? that.parentId == null : parentId.equals(that.parentId))
                && (tag == null ? that.tag == null : tag.equals(that.tag));
    }

    @Override
    public int hashCode() {
        return 31 * (parentId == null ? 0 : parentId.hashCode()) + (tag == null ? 0 : tag.hashCode());
    }
}
