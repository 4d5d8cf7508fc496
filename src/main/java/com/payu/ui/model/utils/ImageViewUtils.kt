package com.payu.ui.model.utils

import android.widget.ImageView
import com.payu.base.models.ImageDetails

/**
 * Puts images delivered by the api layer into ImageViews.
 */
object ImageViewUtils {

    /** Shows the bitmap or the drawable of imageDetails; nothing happens when either side is null. */
    @JvmStatic
    fun setImage(imageView: ImageView?, imageDetails: ImageDetails?) {
        if (imageView == null || imageDetails == null) return
        val bitmap = imageDetails.bitmap
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else if (imageDetails.image != null) {
            imageView.setImageDrawable(imageDetails.image)
        }
    }
}
