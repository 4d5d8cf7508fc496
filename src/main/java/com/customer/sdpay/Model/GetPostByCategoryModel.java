/*
 * Gson maps a post's JSON onto these fields. Single-value keys go into strings and the categories
 * array goes into a String array. The nested title and excerpt objects go into Rendered, whose one
 * rendered string carries the text.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A WordPress post. catname is the app's own list of category names, not read from JSON.
 */
public class GetPostByCategoryModel {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("author")
    @Expose
    private String author;

    @SerializedName("featured_media")
    @Expose
    private String featured_media;

    /**
     * Each element is one entry of the JSON categories array, and numeric entries become their
     * text, so compare them as strings, such as "5" rather than 5.
     */
    @SerializedName("categories")
    @Expose
    private String[] categories;

    /**
     * title and excerpt are objects in the JSON, not plain strings, so the text is reached through
     * getTitle().getRendered(). A missing object leaves the field null, and that call then throws.
     */
    @SerializedName("title")
    @Expose
    private Rendered title;

    @SerializedName("excerpt")
    @Expose
    private Rendered excerpt;

    private String catname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getFeatured_media() {
        return featured_media;
    }

    public void setFeatured_media(String featured_media) {
        this.featured_media = featured_media;
    }

    public String[] getCategories() {
        return categories;
    }

    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    public Rendered getTitle() {
        return title;
    }

    public void setTitle(Rendered title) {
        this.title = title;
    }

    public Rendered getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(Rendered excerpt) {
        this.excerpt = excerpt;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public static class Rendered {

        @SerializedName("rendered")
        @Expose
        private String rendered;

        public String getRendered() {
            return rendered;
        }

        public void setRendered(String rendered) {
            this.rendered = rendered;
        }
    }
}
