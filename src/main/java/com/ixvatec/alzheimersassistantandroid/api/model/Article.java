/*
 * Serializable data holder for one article, holding an id, title, HTML body, post and modification
 * times, vote counts, source details, tags, a content type and a video id. Each field has a getter
 * and setter pair, and none of them validates its input. The accessor names keep the underscores,
 * so bean property names derived from them, such as body_html and post_dt_utc, equal the field
 * names.
 */
package com.ixvatec.alzheimersassistantandroid.api.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable works because every field type, int, String, Date and String[], is itself
 * serializable.
 */
public class Article implements Serializable {

    /**
     * Primitive, so it reads 0 until set and cannot express a missing id, unlike the Integer id in
     * Category.
     */
    private int id;
    private String title;
    private String body_html;
    /**
     * Both Date fields are stored and returned by reference, so a caller that changes a returned
     * Date changes this article's value too.
     */
    private Date post_dt_utc;
    private Date modified_dt_utc;
    /**
     * Both counts default to 0, and any int is accepted, including negative values.
     */
    private int thumbs_up;
    private int thumbs_down;

    private String property;
    private String source_url;
    private String source_name_first;
    private String source_name_last;
    private String source_location;
    private String source_email;

    /**
     * The array is stored and handed out as is, so element changes made through a getter's result
     * show up in this article, and null is allowed.
     */
    private String[] tags;
    private String content_type;
    private String youtube_video_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody_html() {
        return body_html;
    }

    public void setBody_html(String body_html) {
        this.body_html = body_html;
    }

    public Date getPost_dt_utc() {
        return post_dt_utc;
    }

    public void setPost_dt_utc(Date post_dt_utc) {
        this.post_dt_utc = post_dt_utc;
    }

    public Date getModified_dt_utc() {
        return modified_dt_utc;
    }

    public void setModified_dt_utc(Date modified_dt_utc) {
        this.modified_dt_utc = modified_dt_utc;
    }

    public int getThumbs_up() {
        return thumbs_up;
    }

    public void setThumbs_up(int thumbs_up) {
        this.thumbs_up = thumbs_up;
    }

    public int getThumbs_down() {
        return thumbs_down;
    }

    public void setThumbs_down(int thumbs_down) {
        this.thumbs_down = thumbs_down;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getSource_name_first() {
        return source_name_first;
    }

    public void setSource_name_first(String source_name_first) {
        this.source_name_first = source_name_first;
    }

    public String getSource_name_last() {
        return source_name_last;
    }

    public void setSource_name_last(String source_name_last) {
        this.source_name_last = source_name_last;
    }

    public String getSource_location() {
        return source_location;
    }

    public void setSource_location(String source_location) {
        this.source_location = source_location;
    }

    public String getSource_email() {
        return source_email;
    }

    public void setSource_email(String source_email) {
        this.source_email = source_email;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getYoutube_video_id() {
        return youtube_video_id;
    }

    public void setYoutube_video_id(String youtube_video_id) {
        this.youtube_video_id = youtube_video_id;
    }
}
