/*
 * Menu entry with a name, group and child flags, a numeric id and an int image value, all set by
 * the constructor but left public and writable.
 */
package com.customer.sdpay.Model;

public class MenuModel {

    public String menuName;
    public boolean hasChildren, isGroup;
    public int id;
    public int imgid;

    /**
     * Takes isGroup before hasChildren, the reverse of their field order. Both are booleans, so a
     * call with the two swapped still compiles.
     */
    public MenuModel(String menuName, boolean isGroup, boolean hasChildren,
                     int id, int imgid) {

        this.menuName = menuName;
        this.id = id;
        this.isGroup = isGroup;
        this.hasChildren = hasChildren;
        this.imgid = imgid;
    }
}
