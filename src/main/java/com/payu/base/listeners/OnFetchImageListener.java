package com.payu.base.listeners;

import com.payu.base.models.ImageDetails;

/**
 * Receives an image fetched by the api layer (payment option logo, merchant logo ...).
 */
public interface OnFetchImageListener {

    void onImageGenerated(ImageDetails imageDetails);
}
