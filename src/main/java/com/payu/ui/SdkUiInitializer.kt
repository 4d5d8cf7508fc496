package com.payu.ui

import com.payu.base.models.BaseApiLayer

/**
 * Holds the api layer the checkout UI works with, set when a payment starts. Kotlin callers read
 * `SdkUiInitializer.apiLayer`; Java callers (and older Kotlin ones) call getApiLayer().
 */
object SdkUiInitializer {

    @get:JvmName("apiLayerValue")
    @set:JvmName("apiLayerSet")
    var apiLayer: BaseApiLayer? = null

    fun getApiLayer(): BaseApiLayer? = apiLayer

    fun setApiLayer(value: BaseApiLayer?) {
        apiLayer = value
    }
}
