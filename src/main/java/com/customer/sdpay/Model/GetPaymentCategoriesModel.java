/*
 * Holds one payment category's text fields, plus an icon Drawable and a selection flag that
 * callers set after creating the object. All members are plain accessors.
 */
package com.customer.sdpay.Model;

import android.graphics.drawable.Drawable;

public class GetPaymentCategoriesModel {
    private String parent;

    private String date_added;

    private String cat_name;

    private String cat_desc;

    private String cat_id;
    /**
     * Starts false. It is read through isIsselected but written through setSelected, so search for
     * both names when changing it.
     */
    private boolean isselected=false;
    /**
     * Not one of the text fields; it stays null until setIcon is called, and toString then prints
     * null for it.
     */
    private Drawable icon;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable drawables) {
        icon = drawables;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setSelected(boolean selected) {
        this.isselected = selected;
    }

    public String getParent ()
    {
        return parent;
    }

    public void setParent (String parent)
    {
        this.parent = parent;
    }

    public String getDate_added ()
    {
        return date_added;
    }

    public void setDate_added (String date_added)
    {
        this.date_added = date_added;
    }

    public String getCat_name ()
    {
        return cat_name;
    }

    public void setCat_name (String cat_name)
    {
        this.cat_name = cat_name;
    }

    public String getCat_desc ()
    {
        return cat_desc;
    }

    public void setCat_desc (String cat_desc)
    {
        this.cat_desc = cat_desc;
    }

    public String getCat_id ()
    {
        return cat_id;
    }

    public void setCat_id (String cat_id)
    {
        this.cat_id = cat_id;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [parent = "+parent+", date_added = "+date_added+", cat_name = "+cat_name+", cat_desc = "+cat_desc+", cat_id = "+cat_id+", icon = "+icon+"]";
    }
}
