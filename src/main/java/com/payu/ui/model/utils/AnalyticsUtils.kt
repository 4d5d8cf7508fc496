package com.payu.ui.model.utils

import android.content.Context
import android.util.Log
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType

/**
 * Analytics events of the checkout UI; events are written to the log under TAG.
 */
object AnalyticsUtils {

    private const val TAG = "PayUAnalytics"

    /** A level-2 option (e.g. "Other" UPI) was tapped for paymentType. */
    @JvmStatic
    fun logL2ClickEvents(context: Context, paymentType: PaymentType?, paymentBin: String?) {
        Log.d(TAG, "L2 click: package=${context.packageName} paymentType=${paymentType?.name} paymentBin=$paymentBin")
    }

    /** A payment was started with paymentOption from the screen named ctaName. */
    @JvmStatic
    fun logMakePaymentEvent(context: Context, paymentOption: PaymentOption?, offerKey: String?, ctaName: String?) {
        Log.d(TAG, "Make payment: package=${context.packageName} option=${paymentOption?.bankName} " +
                "paymentType=${paymentOption?.paymentType?.name} offer=$offerKey cta=$ctaName")
    }

    /** An event name with its attributes. */
    @JvmStatic
    fun logData(context: Context, eventName: String, attributes: HashMap<String, Any>) {
        Log.d(TAG, "$eventName: package=${context.packageName} $attributes")
    }

    /** An event name for the Kibana log. */
    @JvmStatic
    fun logEventNameForKibana(context: Context, eventName: String) {
        Log.d(TAG, "Kibana $eventName: package=${context.packageName}")
    }

    /** The back button ctaName was tapped on screen (isSdkFlow: inside the SDK's own flow). */
    @JvmStatic
    fun logBackButtonClickEvent(context: Context, ctaName: String, screen: String, isSdkFlow: Boolean) {
        Log.d(TAG, "Back: package=${context.packageName} cta=$ctaName screen=$screen sdkFlow=$isSdkFlow")
    }

    /** The OTP login's state eventName became status. */
    @JvmStatic
    fun logOtpSubmission(context: Context, eventName: String, status: String) {
        Log.d(TAG, "$eventName: package=${context.packageName} status=$status")
    }

    @JvmStatic
    fun logOtpSubmissionForKibana(context: Context, eventName: String, status: String) {
        Log.d(TAG, "Kibana $eventName: package=${context.packageName} status=$status")
    }

    /** Name of the tile (call to action) of paymentType, as the analytics events carry it. */
    @JvmStatic
    fun getCTANameValueForPaymentType(paymentType: PaymentType?): String? = paymentType?.name

    /** The tile cta at position was acted on (eventName), for bankName. */
    @JvmStatic
    fun logTilesData(context: Context, cta: String, eventName: String, bankName: String?, position: Int) {
        Log.d(TAG, "$eventName: package=${context.packageName} cta=$cta bank=$bankName position=$position")
    }

    /** The same tile event for the Kibana log. */
    @JvmStatic
    fun logTilesDataForKibana(context: Context, cta: String, eventName: String, position: Int, bankName: String?) {
        Log.d(TAG, "Kibana $eventName: package=${context.packageName} cta=$cta bank=$bankName position=$position")
    }
}
