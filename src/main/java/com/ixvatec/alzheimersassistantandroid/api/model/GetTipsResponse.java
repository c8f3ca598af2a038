package com.ixvatec.alzheimersassistantandroid.api.model;

import java.util.List;

/**
 * One page of tips: its articles, every category, and how many pages there are in all.
 */
public class GetTipsResponse {

    private List<Article> articles;
    private List<Category> categories;
    private int pageTotal;

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }
}
