package com.talnetro.checkout.sdk.dataclasses

/**
 * Immutable bank entry: name, image, brand and instrument type value, compared by value.
 */
data class NetbankingDataClass(
    val bankName: String,
    val bankImage: String,
    val bankBrand: String,
    val bankInstrumentTypeValue : String
)
