package com.payu.base.models

/**
 * Checkout-wide state shared by the PayU UI pieces: the offer currently applied (null when none).
 * Kotlin callers read `InternalConfig.offerInfo`; Java and older callers use getOfferInfo().
 */
object InternalConfig {

    @get:JvmName("offerInfoValue")
    @set:JvmName("offerInfoSet")
    var offerInfo: OfferInfo? = null

    fun getOfferInfo(): OfferInfo? = offerInfo

    fun setOfferInfo(value: OfferInfo?) {
        offerInfo = value
    }

    /** The offers of the payment shown on the checkout. */
    var payuOfferArrayList: ArrayList<OfferInfo>? = null
}
