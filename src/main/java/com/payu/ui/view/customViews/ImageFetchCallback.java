/*
 * Receives an image fetched through the API layer and places it into the controller's bnplIcon.
 * BnplBottomSheetController creates it with type 0 for an image URL and type 1 for an ImageParam.
 */
package com.payu.ui.view.customViews;

import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;
import com.payu.ui.model.utils.ImageViewUtils;

public final class ImageFetchCallback implements OnFetchImageListener {
    /**
     * Chooses the branch in onImageGenerated. Type 0 and every other value end in the same call.
     */
    public final int type;
    public final BnplBottomSheetController controller;

    public ImageFetchCallback(BnplBottomSheetController controller, int i) {
        this.type = i;
        this.controller = controller;
    }

    @Override // com.payu.base.listeners.OnFetchImageListener
    public final void onImageGenerated(ImageDetails imageDetails) {
        int i = this.type;
        BnplBottomSheetController sheetController = this.controller;
        // Type 0 takes the first case and any other value takes the default. Both pass the image
        // to ImageViewUtils for bnplIcon, so the type does not change the result.
        switch (i) {
            case 0:
                ImageViewUtils imageViewUtils = ImageViewUtils.INSTANCE;
                ImageView imageView = sheetController.bnplIcon;
                imageViewUtils.setImage(imageView, imageDetails);
                return;
            default:
                ImageViewUtils imageViewUtils2 = ImageViewUtils.INSTANCE;
                ImageView imageView2 = sheetController.bnplIcon;
                imageViewUtils2.setImage(imageView2, imageDetails);
                return;
        }
    }
}
