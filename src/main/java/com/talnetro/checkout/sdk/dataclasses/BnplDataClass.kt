package com.talnetro.checkout.sdk.dataclasses

/**
 * Immutable Bnpl option: name, image, brand and instrument type value, compared by value.
 */
data class BnplDataClass(
    val bnplName: String,
    val bnplImagee: String,
    val bnplBrand: String,
    val instrumentTypeValue : String
)
