/*
 * A flat Gson mapping of cat_id, cat_name and icon into Strings. The plain getters and setters let
 * code also build instances by hand.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A store category tile. The app also adds its own "More"/"Less" tiles with only cat_name set.
 */
public class GetCategoriesModel {

    @SerializedName("cat_id")
    @Expose
    private String cat_id;

    @SerializedName("cat_name")
    @Expose
    private String cat_name;

    /**
     * Stays null for any object whose icon key is missing, or that was created with new and never
     * given one.
     */
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
