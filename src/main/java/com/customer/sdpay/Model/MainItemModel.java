/*
 * Pairs a display name with an int image value in a mutable record; the fields are public, so the
 * setters are optional and null names pass through.
 */
package com.customer.sdpay.Model;

public class MainItemModel {

    public String itemname;
    public int itemimg;


    public int getItemimg() {
        return itemimg;
    }

    public void setItemimg(int itemimg) {
        this.itemimg = itemimg;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }
}
