/*
 * Gson reads a status, two offer arrays and a banner array of strings. Both offer arrays use the
 * static Offer2 type, so each element has an id, name, description, terms, image and expiry.
 * Nothing here merges or compares the two arrays, and each getter returns its array as stored.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Offers and banners. status "Success"; the server sends the same offer list under "offer" and "offer2".
 */
public class GetOfferModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Uses Offer2 for the offer key too, so both lists decode the same way; either array is null
     * when its key is missing.
     */
    @SerializedName("offer")
    @Expose
    private Offer2[] offer;

    @SerializedName("offer2")
    @Expose
    private Offer2[] offer2;

    /**
     * Plain strings, one per banner; Gson fails the whole parse if an element is an object rather
     * than a string.
     */
    @SerializedName("banner")
    @Expose
    private String[] banner;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Offer2[] getOffer() {
        return offer;
    }

    public void setOffer(Offer2[] offer) {
        this.offer = offer;
    }

    public Offer2[] getOffer2() {
        return offer2;
    }

    public void setOffer2(Offer2[] offer2) {
        this.offer2 = offer2;
    }

    public String[] getBanner() {
        return banner;
    }

    public void setBanner(String[] banner) {
        this.banner = banner;
    }

    /**
     * Static nested, so Gson can create it on its own. Every field is a String, so numeric ids
     * arrive as text.
     */
    public static class Offer2 {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("term_condition")
        @Expose
        private String term_condition;

        @SerializedName("image")
        @Expose
        private String image;

        /**
         * Expiry is text as the server sent it; nothing here checks whether an offer has lapsed.
         */
        @SerializedName("valid_till")
        @Expose
        private String valid_till;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTerm_condition() {
            return term_condition;
        }

        public void setTerm_condition(String term_condition) {
            this.term_condition = term_condition;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getValid_till() {
            return valid_till;
        }

        public void setValid_till(String valid_till) {
            this.valid_till = valid_till;
        }
    }
}
