/*
 * Puts a fetched issuer image into AddCardFragment: kind 0 targets issuerImage and any other kind
 * targets gvIssuerImage, with ImageViewUtils binding the ImageDetails to the view.
 */
package com.payu.ui.view.fragments;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

public final class ImageGeneratedListener implements OnFetchImageListener {
    public final int kind;
    public final AddCardFragment fragment;
    public ImageGeneratedListener(AddCardFragment fragment, int kind) { this.fragment = fragment; this.kind = kind; }
    @Override public void onImageGenerated(ImageDetails imageDetails) {
        AddCardFragment binder = fragment;
        switch (kind) {
            case 0:
                // The view is read from the fragment when the callback fires, not when the
                // listener is made.
                ImageViewUtils.INSTANCE.setImage(binder.issuerImage, imageDetails);
                break;
            default:
                ImageViewUtils.INSTANCE.setImage(binder.gvIssuerImage, imageDetails);
                break;
        }
    }
}
