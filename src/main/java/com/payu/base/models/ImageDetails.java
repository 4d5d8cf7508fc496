package com.payu.base.models;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * An image delivered by the api layer: a drawable (resource or vector) or a downloaded bitmap;
 * both null when none could be loaded.
 */
public class ImageDetails {

    private Drawable image;
    private Bitmap bitmap;

    public ImageDetails() {
    }

    public ImageDetails(Drawable image, Bitmap bitmap) {
        this.image = image;
        this.bitmap = bitmap;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
