/*
 * Serializable data holder for a category, with an id, a title, Blurb text, an overview number,
 * sub-categories and article ids. The flexjson JSON annotations map the sub_categories and
 * articles keys onto the array accessors. compareTo orders categories by title, ignoring case by
 * upper-casing both titles.
 */
package com.ixvatec.alzheimersassistantandroid.api.model;

import flexjson.JSON;

import java.io.Serializable;

public class Category implements Serializable, Comparable<Category> {

    private Integer id;
    private String title;
    private String Blurb;
    private Integer overview;
    private SubCategory[] sub_categories;
    private ArticleId[] articleIds;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBlurb() {
        return Blurb;
    }

    public void setBlurb(String blurb) {
        Blurb = blurb;
    }

    public Integer getOverview() {
        return overview;
    }

    public void setOverview(Integer overview) {
        this.overview = overview;
    }

    @JSON(name="sub_categories")
    public SubCategory[] getSubCategories() {
        return sub_categories;
    }

    @JSON(name="sub_categories")
    public void setSubCategories(SubCategory[] sub_categories) {
        this.sub_categories = sub_categories;
    }

    /**
     * The JSON key articles maps to the articleIds field, whose name differs from the key.
     */
    @JSON(name="articles")
    public ArticleId[] getArticles() {
        return articleIds;
    }

    @JSON(name="articles")
    public void setArticles(ArticleId[] articles) {
        this.articleIds = articles;
    }

    /**
     * Throws a NullPointerException if either title is null. toUpperCase uses the default locale,
     * so the order can depend on the device's language.
     */
    @Override
    public int compareTo(Category another) {
        String categoryName1 = this.getTitle().toUpperCase();
        String categoryName2 = another.getTitle().toUpperCase();

        return categoryName1.compareTo(categoryName2);
    }
}
