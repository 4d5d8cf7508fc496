package com.payu.assetprovider.enums

/**
 * Image formats the asset provider downloads; SVG is detected from the URL's path suffix.
 */
enum class ImageType {
    SVG
}
