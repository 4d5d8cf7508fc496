/*
 * Passes PayU SDK callbacks on to target, with the interface method that fires deciding what
 * happens. UPI socket events go unchanged to a PaymentResponseUpiSdkFragment, an image result is
 * placed according to caseId, and an async-task response is read as an OTP assist poll. The poll
 * path shares OtpAssistManager's static timer and view model. Each final outcome cancels the timer
 * and sets it to null before calling the callback, so only the first final response after the
 * timer is set reaches the callback. A pending response leaves the timer running.
 */
package com.payu.ui.view.fragments.handlers

import android.widget.ImageView
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.otpassist.listeners.PayUOtpAssistCallback
import com.payu.otpassist.network.PayUAsyncTaskResponse
import com.payu.socketverification.interfaces.PayUSocketEventListener
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkFragment
import java.util.Timer
import okhttp3.Headers

/**
 * The PayU SDKs' callbacks (the app's are com.customer.sdpay.Activities.CallbackDispatcher):
 * the UPI socket events of PaymentResponseUpiSdkFragment, the issuer image of the checkout card
 * screens (caseId 1 an ImageView, 2 CardFieldsObserver's CardNumberInputHandler) and the OTP
 * assist poll response. [target] is the screen or object it reports to. It uses the PayU SDKs'
 * internals, so it builds only when those are present.
 */
class PayUCallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : PayUAsyncTaskResponse, PayUSocketEventListener, OnFetchImageListener {
    /**
     * Each socket method casts target, so this listener only works when target is a
     * PaymentResponseUpiSdkFragment; any other target throws ClassCastException.
     */
    override fun errorReceived(code: Int, message: String?) {
        (target as PaymentResponseUpiSdkFragment).errorReceived(code, message)
    }

    override fun onSocketCreated() {
        (target as PaymentResponseUpiSdkFragment).onSocketCreated()
    }

    override fun getSocketResult(
        tag: String?,
        data: String?,
        response: String?,
        isError: Boolean
    ) {
        (target as PaymentResponseUpiSdkFragment).getSocketResult(tag, data, response, isError)
    }

    override fun transactionCancelled() {
        (target as PaymentResponseUpiSdkFragment).transactionCancelled()
    }

    /**
     * The null-safe cast in case 1 passes a null target on to setImage, while the casts in case 2
     * and the else branch throw on a null target.
     */
    override fun onImageGenerated(imageDetails: ImageDetails?) {
        // caseId 1 expects target to be an ImageView, and caseId 2 expects a handler that holds
        // one in issuerImage. Every other value sets the image on the view model's c.
        when(caseId) {
            1 -> {
                ImageViewUtils.setImage(target as ImageView?, imageDetails)
            }
            2 -> {
                ImageViewUtils.setImage((target as com.payu.ui.view.fragments.handlers.CardNumberInputHandler).issuerImage, imageDetails)
            }
            else -> {
                (target as com.payu.ui.viewmodel.i).c.setValue(imageDetails)
            }
        }
     }

    override fun onPayUAsyncTaskResponse(
        key: String,
        result: String,
        responseHeader: Headers,
        responseCode: Int
    ) {
        // The raw body is logged before any check, so responses that are skipped below are still
        // recorded.
        com.payu.otpassist.apis.OtpAssistManager.viewModel?.logAnalytics(
            "api",
            "Response: $result"
        )
        // A response code of 0 or 504 ends the call here, with no parsing, no timer change and no
        // callback.
        if (responseCode != 0 && responseCode != 504) {
            // A body that is not JSON, or one missing status, message or a non-empty result array,
            // throws out of this method.
            val resultObject = org.json.JSONObject(result)
            // Only b_2, c_2 and d_2 of this object are used: the outer status, the message and the
            // first result entry as a string.
            val unsuccessfulResponse = com.payu.otpassist.models.b(0, 0)
            unsuccessfulResponse.b_2 = resultObject.getInt("status")
            unsuccessfulResponse.c_2 = resultObject.getString("message")
            unsuccessfulResponse.d_2 = resultObject.getJSONArray("result").get(0).toString() ?: ""
            val status = unsuccessfulResponse.b_2 as Int?
            if (status != null && status == 0) {
                // An outer status of 0 is reported through onError with that status and message,
                // but only while a timer is still set. The return then skips the inner poll result
                // either way.
                val payUApiTimer: Timer? = com.payu.otpassist.apis.OtpAssistManager.timer
                if (payUApiTimer != null) {
                    payUApiTimer.cancel()
                    com.payu.otpassist.apis.OtpAssistManager.timer = null
                    val callback: PayUOtpAssistCallback? = ch.qos.logback.core.net.ssl.b.c_2
                    if (callback != null) {
                        callback.onError(
                            (unsuccessfulResponse.b_2 as Int?).toString(),
                            unsuccessfulResponse.c_2 as String?
                        )
                    }
                }
                return
            }
            // The first result entry is parsed as JSON. For example, a result of
            // ["{\"status\":\"pending\"}"] with outer status 1 gives pollStatus "pending".
            val txnResultObject = (unsuccessfulResponse.d_2 as String?)?.let { org.json.JSONObject(it) }
            if (txnResultObject != null) {
                val otpAssistViewModel = com.payu.otpassist.apis.OtpAssistManager.viewModel
                if (otpAssistViewModel != null) {
                    // The loading flag is cleared for every parsed poll result, before its status
                    // is checked.
                    otpAssistViewModel.issuerUrlLoading.setValue(false)
                }
                val pollStatus = txnResultObject.getString("status")
                if (pollStatus == "pending") {
                    val otpAssistViewModel = com.payu.otpassist.apis.OtpAssistManager.viewModel
                    // A pending result only shows the view while a payment is in progress, and it
                    // leaves the timer running so polling goes on.
                    if (otpAssistViewModel != null && otpAssistViewModel.paymentInProgress) {
                        otpAssistViewModel.visibilityLiveData.setValue(true)
                    }
                } else if (pollStatus == "success") {
                    val otpAssistViewModel = com.payu.otpassist.apis.OtpAssistManager.viewModel
                    // The inner result string is posted to the view model whether or not a timer
                    // is still set. Only the callback depends on the timer.
                    otpAssistViewModel?.postToMainThread(unsuccessfulResponse.d_2 as String? ?: "")
                    val payUApiTimer: Timer? = com.payu.otpassist.apis.OtpAssistManager.timer
                    if (payUApiTimer != null) {
                        payUApiTimer.cancel()
                        com.payu.otpassist.apis.OtpAssistManager.timer = null
                        val callback: PayUOtpAssistCallback? = ch.qos.logback.core.net.ssl.b.c_2
                        if (callback != null) {
                            // The same string is passed as both arguments.
                            val txnResult = unsuccessfulResponse.d_2 as String?
                            callback.onPaymentSuccess(
                                txnResult,
                                txnResult
                            )
                        }
                    }
                } else {
                    // Any status other than "pending" or "success" is treated as a failure.
                    val otpAssistViewModel = com.payu.otpassist.apis.OtpAssistManager.viewModel
                    otpAssistViewModel?.postToMainThread(unsuccessfulResponse.d_2 as String? ?: "")
                    val payUApiTimer: Timer? = com.payu.otpassist.apis.OtpAssistManager.timer
                    if (payUApiTimer != null) {
                        payUApiTimer.cancel()
                        com.payu.otpassist.apis.OtpAssistManager.timer = null
                        val callback: PayUOtpAssistCallback? = ch.qos.logback.core.net.ssl.b.c_2
                        if (callback != null) {
                            val txnResult = unsuccessfulResponse.d_2 as String?
                            callback.onPaymentFailure(
                                txnResult,
                                txnResult
                            )
                        }
                    }
                }
            }
        }
    }
}
