package com.payu.assetprovider.enums

/**
 * What an ImageDetails' drawable holds: a PictureDrawable (from SVG) or a Bitmap.
 */
enum class DrawableType {
    PictureDrawable,
    Bitmap
}
