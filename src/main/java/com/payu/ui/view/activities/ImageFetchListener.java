/*
 * Callback that puts a fetched image into an ImageView found inside the given view: mode 0 targets
 * ivBank, and every other mode targets ivPaymentOptionIcon.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.R;
import com.payu.ui.model.utils.ImageViewUtils;

public final class ImageFetchListener implements OnFetchImageListener {
    public final View view;

    public final int mode;

    public ImageFetchListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onImageGenerated(ImageDetails imageDetails) {
        // This stays null, so when view is null, setImage receives a null image view.
        ImageView imageView = null;
        switch (mode) {
            case 0:
                // The target view is looked up on every callback instead of being cached.
                ImageViewUtils.INSTANCE.setImage(view != null ? (ImageView) view.findViewById(R.id.ivBank) : imageView, imageDetails);
                return;
            case 1:
                ImageViewUtils.INSTANCE.setImage(view != null ? (ImageView) view.findViewById(R.id.ivPaymentOptionIcon) : imageView, imageDetails);
                return;
            default:
                // Modes other than 0 and 1 behave exactly like mode 1.
                ImageViewUtils.INSTANCE.setImage(view != null ? (ImageView) view.findViewById(R.id.ivPaymentOptionIcon) : imageView, imageDetails);
                return;
        }
    }
}
