/*
 * Holds one article as stored on the device, built either from the API model or from a Parcel, so
 * it can move between Android components and also be Java-serialized. The API constructor copies
 * every field except tags, rating and the two vote flags, which keep their defaults until their
 * setters are called. writeToParcel and the private Parcel constructor must handle the same fields
 * in the same order, ending with the tag list. Equality and hashing use only the title, so two
 * articles with the same title count as one in sets and in list lookups.
 */
package com.ixvatec.alzheimersassistantandroid.storage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Article implements Serializable, Parcelable {

    /**
     * Android uses this to rebuild Articles: createFromParcel hands the Parcel to the private
     * constructor, and newArray only allocates an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    /**
     * Boxed, so an article built with the no-argument constructor has no id until setId is called.
     */
    private Long _id;
    private String title;
    private String body_html;
    private Date post_dt_utc;
    private Date modified_dt_utc;
    private int thumbs_up;
    private int thumbs_down;
    private String property;
    private String source_url;
    private String source_name_first;
    private String source_name_last;
    private String source_location;
    private String source_email;
    /**
     * Transient, so Java serialization drops the tags; only the Parcel path carries them.
     */
    transient List<Tag> tags;
    private String content_type;
    private String youtube_video_id;
    /**
     * Rating and the two vote flags are never filled by the API constructor; they are set
     * separately through their setters.
     */
    private double rating;
    private boolean userVotedDown;
    private boolean userVotedUp;

    public Article() {

    }

    /**
     * The id from the API model is cast to a primitive long and then boxed into _id; parentless
     * fields such as tags stay null here.
     */
    public Article(com.ixvatec.alzheimersassistantandroid.api.model.Article article) {
        this._id = (long) article.getId();
        this.title = article.getTitle();
        this.body_html = article.getBody_html();
        this.post_dt_utc = article.getPost_dt_utc();
        this.modified_dt_utc = article.getModified_dt_utc();
        this.thumbs_up = article.getThumbs_up();
        this.thumbs_down = article.getThumbs_down();
        this.property = article.getProperty();
        this.source_url = article.getSource_url();
        this.source_name_first = article.getSource_name_first();
        this.source_name_last = article.getSource_name_last();
        this.source_location = article.getSource_location();
        this.source_email = article.getSource_email();
        this.content_type = article.getContent_type();
        this.youtube_video_id = article.getYoutube_video_id();
    }


    public Long getId() {
        return _id;
    }

    /**
     * Takes a primitive long, so this setter cannot reset the id back to null.
     */
    public void setId(long id) {
        this._id = id;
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

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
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

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public boolean getUserVotedDown() {
        return userVotedDown;
    }

    public void setUserVotedUp(boolean userVotedUp) {
        this.userVotedUp = userVotedUp;
    }

    public void setUserVotedDown(boolean userVotedDown) {
        this.userVotedDown = userVotedDown;
    }

    public boolean getUserVotedUp() {
        return userVotedUp;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // _id is unboxed here, so the id must be set before an article is parceled.
        dest.writeLong(_id);
        dest.writeString(title);
        dest.writeString(body_html);
        // Dates travel as serialized values, so a missing date stays null.
        dest.writeSerializable(post_dt_utc);
        dest.writeSerializable(modified_dt_utc);
        dest.writeInt(thumbs_up);
        dest.writeInt(thumbs_down);
        dest.writeString(property);
        dest.writeString(source_url);
        dest.writeString(source_name_first);
        dest.writeString(source_name_last);
        dest.writeString(source_location);
        dest.writeString(source_email);
        dest.writeString(content_type);
        dest.writeString(youtube_video_id);
        dest.writeDouble(rating);
        // Each flag goes out as a single byte, 1 for true and 0 for false, up before down; the
        // reading constructor takes them back in that same order and treats any non-zero byte as
        // true.
        dest.writeByte((byte) (userVotedUp ? 1 : 0));
        dest.writeByte((byte) (userVotedDown ? 1 : 0));

        // The tag list must stay last, because the reading constructor reads it after every other
        // field.
        dest.writeList(tags);
    }
    /**
     * Reads the fields in the same order writeToParcel wrote them. A date that was null comes back
     * as null.
     */
    private Article(Parcel in) {
        _id = in.readLong();
        title = in.readString();
        body_html = in.readString();
        post_dt_utc = (Date) in.readSerializable();
        modified_dt_utc = (Date) in.readSerializable();
        thumbs_up = in.readInt();
        thumbs_down = in.readInt();
        property = in.readString();
        source_url = in.readString();
        source_name_first = in.readString();
        source_name_last = in.readString();
        source_location = in.readString();
        source_email = in.readString();
        content_type = in.readString();
        youtube_video_id = in.readString();
        rating = in.readDouble();
        userVotedUp = ( in.readByte() != 0);
        userVotedDown = ( in.readByte() != 0 );

        // readList only adds to the list it is given, so starting from a new empty list means tags
        // is never null after unparceling; Tag's class loader lets it recreate the Tag elements.
        tags = new ArrayList<Tag>();
        in.readList(tags, Tag.class.getClassLoader());
    }

    //avoid duplicates when adding Articles to lists, implement equals by Title
    @Override
    public boolean equals(Object other) {
        // The same instance matches at once; otherwise titles are compared case-sensitively, so
        // "Sleep" and "sleep" are different articles. getTitle is called on this article, so its
        // title must be set.
        return (other instanceof Article) &&
                (other == this || this.getTitle().equals(((Article) other).getTitle()));
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: equal titles give equal hashes, so hash-based sets and maps
        // treat same-title articles as one key.
        return this.getTitle().hashCode();
    }

}
