package com.talnetro.checkout.sdk.dataclasses

/**
 * Immutable wallet entry: name, image, brand and instrument type value, compared by value.
 */
data class WalletDataClass(
    val walletName: String,
    val walletImage: String,
    val walletBrand: String,
    val instrumentTypeValue : String
)
