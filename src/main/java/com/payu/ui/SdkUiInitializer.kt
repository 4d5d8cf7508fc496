package com.payu.ui

import com.payu.base.models.BaseApiLayer
import com.payu.ui.model.listeners.PayUCheckoutProListener

/**
 * Holds the api layer the checkout UI works with, set when a payment starts. Kotlin callers read
 * `SdkUiInitializer.apiLayer`; Java callers (and older Kotlin ones) call getApiLayer().
 */
object SdkUiInitializer {

    @get:JvmName("apiLayerValue")
    @set:JvmName("apiLayerSet")
    var apiLayer: BaseApiLayer? = null

    /** The merchant's listener of the payment being made. */
    var checkoutProListener: PayUCheckoutProListener? = null

    fun getApiLayer(): BaseApiLayer? = apiLayer

    fun setApiLayer(value: BaseApiLayer?) {
        apiLayer = value
    }
}
