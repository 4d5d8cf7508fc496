package com.payu.assetprovider.model

import com.payu.assetprovider.enums.DrawableType

/**
 * A downloaded image: drawable is an android PictureDrawable or a Bitmap as drawableType says;
 * both null when nothing could be loaded.
 */
data class ImageDetails(
    val drawableType: DrawableType?,
    val drawable: Any?
)
