/*
 * Holds a category copied from the API model, with a parent id, child categories and articles
 * attached afterwards through setters. The child categories and articles are transient, so Java
 * serialization keeps only the id, title, blurb, overview and parent id. Sorting goes through
 * compareTo, which orders categories by title while ignoring letter case.
 */
package com.ixvatec.alzheimersassistantandroid.storage.model;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable, Comparable<Category> {
    private Long _id;
    private String title;
    private String blurb;
    private Integer overview;
    private Long parentCategory;
    private transient List<Category> sub_categories;
    private transient List<Article> articles;

    public Category() {
    }

    /**
     * Copies only id, title, blurb and overview; parentCategory and both lists stay null until
     * their setters are called.
     */
    public Category(com.ixvatec.alzheimersassistantandroid.api.model.Category category) {
        this._id = (long) category.getId().intValue();
        this.title = category.getTitle();
        this.blurb = category.getBlurb();
        this.overview = category.getOverview();
    }

    public void setParentCategory(Long parentCategory) {
        this.parentCategory = parentCategory;
    }

    public Long getParentCategory() {
        return parentCategory;
    }

    public Long getId() {
        return _id;
    }

    public void setId(Long id) {
        this._id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBlurb() {
        return blurb;
    }

    public void setBlurb(String blurb) {
        this.blurb = blurb;
    }

    public Integer getOverview() {
        return overview;
    }

    public void setOverview(Integer overview) {
        this.overview = overview;
    }

    public List<Category> getSubCategories() {
        return sub_categories;
    }

    public void setSubCategories(List<Category> sub_categories) {
        this.sub_categories = sub_categories;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }


    @Override
    public int compareTo(Category another) {
        // Both titles are upper-cased before comparing, so "bath" and "Care" compare as "BATH" and
        // "CARE" and bath sorts first; both titles must be non-null.
        String categoryName1 = this.getTitle().toUpperCase();
        String categoryName2 = another.getTitle().toUpperCase();

        //ascending order
        return categoryName1.compareTo(categoryName2);
    }
}
