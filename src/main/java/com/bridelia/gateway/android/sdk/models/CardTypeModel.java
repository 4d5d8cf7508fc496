/*
 * Holds one card type's index and image URL as boxed fields, so either can be null when unset; it
 * is plain data with no logic.
 */
package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Card type shown in the card type picker.
 */
public class CardTypeModel implements Serializable {
    private Integer index;
    private String imageUrl;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
