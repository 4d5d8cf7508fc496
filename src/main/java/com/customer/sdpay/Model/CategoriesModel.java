/*
 * Gson fills the two private fields from the JSON keys named in @SerializedName, and the getters
 * and setters only read and write them.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A blog category (WordPress categories endpoint).
 */
public class CategoriesModel {

    /**
     * Kept as a String, so a bare JSON number such as 7 arrives as "7".
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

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
}
