/*
 * Drives an OTP-assisted card payment from a view model. startPayment posts the payment form, and
 * onPayUAsyncTaskResponse routes each reply by its request type. The initiation reply picks one of
 * three paths: a native OTP flow, an issuer-URL or ACS-template web fallback, or a secure web view
 * flow with periodic status checks. In the native flow the OTP comes back through submitOtp, and
 * handleSubmitOtpResponse judges its reply, while cancelTransaction and most final outcomes end in
 * resetSession. State is shared through public fields and through b.c_2 and b.d_2, which
 * resetSession clears, so errors must be reported before the reset; the UI observes the
 * MutableLiveData fields, which are written with .value.
 */
package com.payu.otpassist.viewmodel

import android.Manifest
import android.animation.TimeAnimator
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.URLUtil
import androidx.browser.customtabs.g
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.model.n
import ch.qos.logback.core.net.ssl.b
import ch.qos.logback.core.net.ssl.ParseHelpers
import com.bumptech.glide.manager.r
import com.payu.india.Model.a
import com.payu.otpassist.R
import com.payu.otpassist.apis.OtpAssistManager
import com.payu.otpassist.apis.StatusCheckTask
import com.payu.otpassist.models.CallbackHolder
import com.payu.otpassist.models.PayUAcsRequest
import com.payu.otpassist.network.PayUAsyncTaskResponse
import com.payu.otpassist.network.PayUNetworkData
import com.payu.otpassist.network.PayUNetworkHandler
import com.payu.otpassist.utils.Constants
import com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics
import okhttp3.Headers
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer

/**
 * Implements PayUAsyncTaskResponse so every network reply arrives in onPayUAsyncTaskResponse, and
 * TimeAnimator.TimeListener so a running animator drives the progress bar through onTimeUpdate.
 */
class OtpAssistViewModel(application: Application, val analyticsSource: com.payu.payuanalytics.analytics.model.i) :
    AndroidViewModel(application), PayUAsyncTaskResponse, TimeAnimator.TimeListener {

    companion object {
        private const val ONE_MINUTE = 60000
        private const val PROGRESS_BOOST = 25
        /**
         * With a step of PROGRESS_BOOST the bar fills from zero in 10000 / 25 = 400 time updates.
         */
        private const val MAX_PROGRESS = 10000
    }

    var progress = 0
    val progressStep = PROGRESS_BOOST
    val maxProgress = MAX_PROGRESS
    /**
     * 3 × 60000 = 180000 ms, the length of the timeout timer started when the native OTP flow
     * begins.
     */
    val timeoutMillis = ONE_MINUTE * 3
    var merchantKey: String? = null
    var referenceId: String? = null
    val networkHandler: PayUNetworkHandler = PayUNetworkHandler()
    var txnId: String? = null
    var waitingTimer: CountDownTimer? = null
    var resendTimer: CountDownTimer? = null
    var timeoutTimer: CountDownTimer? = null
    var autoReadTimer: CountDownTimer? = null
    var submitUrl: String? = null
    /**
     * Written by submitOtp and read when the submit reply arrives, to log the submission as manual
     * or automatic.
     */
    var manualSubmit = true
    /**
     * Overwritten with attemptsLeft from each resend reply.
     */
    var resendCount = 1
    var transactionResponse: CallbackHolder? = null
    var pendingWork: n? = null
    /**
     * Appended to every analytics value by logAnalytics once it is non-empty, so it must be set
     * before logging events that belong to a flow.
     */
    var flowType: String = ""
    var customTabsSession: g? = null
    var paymentInProgress = false
    var submittingOtp = false
    /**
     * Allows one automatic resend of the initiation request after a gateway timeout; nothing in
     * this class sets it back to zero.
     */
    var gatewayRetryCount = 0
    /**
     * Raw form body last given to startPayment. It is reused for the gateway-timeout retry and as
     * the post data of an ACS-template fallback request.
     */
    var lastPaymentRequest: String = ""
    var hostActivity: FragmentActivity? = null
    var sessionEnded = false
    var lastSent: Int = -1
    /**
     * Form action taken from the decoded ACS template in handleSecureWebFlow, or empty when none
     * was found.
     */
    var acsUrl: String = ""
    var issuerUrlLoad: String = ""
    val chromePackage = "com.android.chrome"

    val initiateErrorMessage = MutableLiveData<String?>()
    val issuerUrl = MutableLiveData<String?>()
    val issuerPostData = MutableLiveData<String?>()
    val progressMessage = MutableLiveData<String?>()
    val initiateResponse = MutableLiveData<String?>()
    val sessionEndedLive = MutableLiveData<Boolean>()
    val otpMessage = MutableLiveData<String>()
    val visibilityLiveData = MutableLiveData<Boolean>()
    val otpValue = MutableLiveData<String>()
    val resendEnabled = MutableLiveData<Boolean?>()
    val toastMessage = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()
    val acsTemplate = MutableLiveData<String?>()
    val dismissedLive = MutableLiveData<Boolean>()
    val acsLoading = MutableLiveData<Boolean?>()
    val cancelTransactionLive = MutableLiveData<Boolean>()
    val OtpAssistErrorLiveData = MutableLiveData<String?>()
    val cancelLiveData = MutableLiveData<Boolean?>()
    val otpHint = MutableLiveData<String?>()
    val messageLiveData = MutableLiveData<String?>()
    val progressLiveData = MutableLiveData<Int>()
    val timeoutLiveData = MutableLiveData<Boolean>()
    val resultLiveData = MutableLiveData<String>()
    val buttonLiveData = MutableLiveData<Boolean>()
    val pageLiveData = MutableLiveData<String>()
    val otpInputEnabled = MutableLiveData<Boolean>()
    val otpErrorVisible = MutableLiveData<Boolean>()
    val retryLiveData = MutableLiveData<Boolean>()
    val successLiveData = MutableLiveData<String?>()
    val failureLiveData = MutableLiveData<String?>()
    val issuerUrlLoading = MutableLiveData<Boolean>()
    val hintLiveData = MutableLiveData<String?>()
    val infoLiveData = MutableLiveData<String?>()
    val extraLiveData = MutableLiveData<String?>()

    val serviceConnection = com.android.installreferrer.api.a(this)

    /**
     * Builds one analytics JSON event from the transaction identifiers, the event type and an
     * encoded value.
     */
    fun logAnalytics(type: String, data: String) {
        var eventData = data
        // The flow suffix ties each event to its path, e.g. data "success" with flowType
        // "secure_webview_flow" becomes "success_secure_webview_flow".
        if (!TextUtils.isEmpty(flowType)) {
            eventData += "_$flowType"
        }
        val context = getApplication<Application>()
        var json = "{}"
        try {
            json = JSONObject().apply {
                put("txnid", txnId)
                put("merchant_key", merchantKey)
                put(Constants.EVENT_KEY, type)
                // URL-encoding keeps spaces and separators in the value from clashing with the
                // receiver's format.
                put(Constants.VALUE, URLEncoder.encode(eventData, "UTF-8"))
                put("package_name", context.packageName)
                var timestamp: String
                try {
                    // The pattern uses the default locale and time zone; if formatting throws, an
                    // empty timestamp is sent instead.
                    timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                } catch (e: Exception) {
                    e.printStackTrace()
                    timestamp = ""
                }
                put(Constants.TIMESTAMP, timestamp)
                var versionName: String? = ""
                try {
                    // A missing package entry leaves the version as an empty string rather than
                    // failing the event.
                    versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                put(Constants.VERSION_CODE, versionName)
            }.toString()
        } catch (e: Exception) {
            // If building the object throws, json keeps its "{}" default and that empty object is
            // still sent.
            e.printStackTrace()
        }
        analyticsSource.d(json)
    }

    fun logRequest(url: String?, payload: String?, method: String?) {
        // Request bodies carry the OTP and payment details, so only their presence is logged
        val body = if (payload.isNullOrEmpty()) payload else "[redacted]"
        logAnalytics("api", "Request URL: $url Request Body: $body Request Method: $method")
    }

    fun submitOtp(otp: String, isManual: Boolean) {
        // Recorded before the network check, so it is updated even when nothing is sent.
        manualSubmit = isManual
        val activity = getApplication<Application>()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        // Counts as online only when the active network has a Wi-Fi, cellular or Ethernet
        // transport; a null network or null capabilities means offline.
        val connected = caps != null && (caps.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
        if (connected) {
            // Without a submitUrl, which is set only when the native flow starts, the call does
            // nothing and shows no message.
            if (!submitUrl.isNullOrEmpty()) {
                submittingOtp = true
                resendTimer = OtpCountDownTimer(this, 3).start()
                progressMessage.value = activity.getString(R.string.payu_confirming_your_payment)
                // Form-encoded body, e.g. referenceId "R1" and otp "123456" give
                // "referenceId=R1&otp=123456".
                val body = "referenceId=$referenceId&otp=$otp"
                val networkData = PayUNetworkData()
                networkData.request = body
                networkData.url = submitUrl
                networkData.setType("submit_otp")
                logRequest(networkData.url, networkData.request, networkData.requestType)
                // The reply comes back to onPayUAsyncTaskResponse under "submit_otp", where
                // submittingOtp is cleared and resendTimer cancelled.
                networkHandler.executeApi(networkData, this)
            }
        } else {
            toastMessage.value = activity.getString(R.string.payu_otp_no_network)
        }
    }

    fun cancelTransaction(userInitiated: Boolean) {
        val activity = getApplication<Application>()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        val online = caps != null && (caps.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
        if (online) {
            // The cancel request needs both a reference id from the initiation reply and the
            // payment URL; otherwise only the error report and reset below run.
            if (!referenceId.isNullOrEmpty() && b.d_2?.getPaymentUrl() != null) {
                // A separate handler is used so that resetSession, which cancels networkHandler
                // right after, does not abort this request.
                val handler = PayUNetworkHandler()
                val request = PayUNetworkData()
                // The URL is the payment URL with the reference id and "/paytxn" appended, e.g. P
                // + "R1" + "/paytxn".
                request.url =
                    b.d_2?.getPaymentUrl().toString() + referenceId + "/paytxn"
                request.setType("paytxn")
                var cookieStr = ""
                try {
                    // Rebuild the cookie header as name=value pairs joined by ';'
                    val cookies = CookieManager.getInstance()
                        .getCookie(b.d_2?.getPaymentUrl())
                    if (cookies != null) {
                        // E.g. "a=1; b=2=3" splits into "a=1" and " b=2=3"; the limit of 2 keeps
                        // "2=3" whole, giving "a=1; b=2=3;" before the trailing separator is cut.
                        for (pair in cookies.split(";".toRegex()).toTypedArray()) {
                            val split = pair.split("=".toRegex(), 2).toTypedArray()
                            cookieStr += split[0] + "=" + split[1] + ";"
                        }
                    }
                    if (cookieStr.isNotEmpty()) {
                        cookieStr = cookieStr.substring(0, cookieStr.length - 1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                request.setCookiesList(cookieStr)
                logRequest(request.url, request.request, request.requestType)
                // The "paytxn" reply reaches onPayUAsyncTaskResponse, is logged there and matches
                // none of its branches.
                handler.executeApi(request, this)
            }
            // The error goes out before resetSession because the reset nulls b.c_2, after which
            // onError would be skipped.
            if (userInitiated) {
                reportError(
                    "1004",
                    "User cancelled it, please verify with your server.",
                    "cancelTransactionPayTxn")
            }
            resetSession()
        } else {
            reportError("1001", "No Internet", "cancelTransactionPayTxn")
            resetSession()
        }
    }

    fun handleSecureWebFlow(holder: CallbackHolder?) {
        acsLoading.value = true
        // A missing template becomes an empty string, which decodes to nothing usable and ends in
        // the onError branch.
        val encoded = ((holder?.authData as n?)?.d_2 as String?) ?: ""
        var decoded: String? = null
        try {
            // Invalid Base64 is swallowed, leaving decoded null and acsUrl empty.
            decoded = String(Base64.decode(encoded, Base64.DEFAULT))
        } catch (ignored: IllegalArgumentException) {
        }
        // The form action of the decoded ACS template is the URL to open
        val parts = decoded?.split("action=\"") ?: emptyList()
        // E.g. a decoded form `<form action="abc" method="post">` yields "abc", which fails
        // URLUtil.isValidUrl and leads to onError.
        acsUrl = if (parts.size > 1) parts[1].split("\"")[0] else ""
        if (URLUtil.isValidUrl(acsUrl)) {
            var hashJson: String? = null
            if ("check_secure_txn_status" == "check_secure_txn_status") {
                val postData = b.d_2?.getPostData() ?: ""
                val parsed = ParseHelpers.parsePostData(postData)
                // The merchant key and txnid come from b.d_2's post data, not from
                // lastPaymentRequest; a missing field becomes an empty string.
                OtpAssistManager.merchantKey =
                    if (parsed.containsKey("key")) parsed["key"].toString() else ""
                val txnIdValue =
                    if (parsed.containsKey("txnid")) parsed["txnid"].toString() else ""
                // E.g. txnid "T1" gives {"txnId":["T1"]}, which is stored as the transaction id
                // and passed to requestHash.
                hashJson = "{\"txnId\":[\"$txnIdValue\"]}"
            }
            OtpAssistManager.transactionId = hashJson
            OtpAssistManager.instance.requestHash(hashJson)
            issuerUrlLoading.value = true
            OtpAssistManager.timer = Timer()
            // The status check first runs after 10 s and then every 10 s, until something cancels
            // OtpAssistManager.timer.
            OtpAssistManager.timer?.scheduleAtFixedRate(StatusCheckTask(), 10000L, 10000L)
        } else {
            // This path reports the error but does not call resetSession, so timers and b.c_2 stay
            // as they were.
            b.c_2?.onError(
                "1004",
                "Acs Template url is null or empty, please verify."
            )
        }
    }

    /**
     * Ends the session: cancels and drops all four timers, tells observers, cancels the main
     * handler's request and clears the shared b.c_2 and b.d_2.
     */
    fun resetSession() {
        timeoutTimer?.cancel()
        if (waitingTimer != null) {
            waitingTimer!!.cancel()
        }
        if (autoReadTimer != null) {
            autoReadTimer!!.cancel()
        }
        if (resendTimer != null) {
            resendTimer!!.cancel()
        }
        waitingTimer = null
        timeoutTimer = null
        autoReadTimer = null
        resendTimer = null
        // Observers learn the session ended before the shared b.c_2 and b.d_2 are cleared.
        sessionEndedLive.value = true
        networkHandler.cancel()
        // After this point every b.c_2?. callback and b.d_2?. option read in this class is skipped
        // or yields null.
        b.c_2 = null
        b.d_2 = null
    }

    fun reportError(code: String?, message: String, source: String) {
        // E.g. code "1001" from "startPayment" logs "1001|startPayment", plus the flow suffix when
        // flowType is set.
        logAnalytics("otp_assist_event", "$code|$source")
        b.c_2?.onError(code, message)
    }

    fun setStatusText(text: String) {
        statusText.value = text
    }

    /**
     * Picks the web fallback after a native flow is ruled out: an issuer URL with form fields if
     * present, otherwise a Base64 ACS template. Both paths ask b.c_2.shouldHandleFallback first.
     */
    fun handleAcsFlow() {
        val issuerUrlValue = (transactionResponse?.authData as n?)?.c_2 as String?
        if (!issuerUrlValue.isNullOrEmpty()) {
            acsLoading.value = true
            val formFields = (transactionResponse?.authData as n?)?.e as a?
            val postData = "MD=" + formFields?.a + "&PaReq=" + formFields?.b + "&TermUrl=" + formFields?.c
            flowType = Constants.WEB_FLOW_THROUGH_ISSUER_URL
            logAnalytics("otp_assist_event",
                Constants.PAYMENT_OPTION + "_" + Constants.WEB_FLOW_THROUGH_ISSUER_URL)
            val request = PayUAcsRequest()
            request.setIssuerUrl((transactionResponse?.authData as n?)?.c_2 as String?)
            request.setIssuerPostData(postData)
            // A null answer means no callback is set, and it is treated like a refusal: the
            // session is reset.
            val shouldHandle = b.c_2?.shouldHandleFallback(request)
            if (shouldHandle != null) {
                logAnalytics("otp_assist_event",
                    Constants.OTP_ASSIST_SHOULD_HANDLE_FALLBACK + "_" + shouldHandle)
                if (true == shouldHandle) {
                    issuerPostData.value = postData
                    issuerUrl.value = (transactionResponse?.authData as n?)?.c_2 as String?
                    val txn = (transactionResponse?.result as a?)?.a
                    // The reference id is replaced only by a non-empty value, so an empty result
                    // keeps the earlier one.
                    if (!txn.isNullOrEmpty()) {
                        referenceId = (transactionResponse?.result as a?)?.a
                    }
                } else {
                    resetSession()
                }
            } else {
                resetSession()
            }
        } else {
            // With neither an issuer URL nor a template, nothing is posted and the session is left
            // as it is.
            val template = (transactionResponse?.authData as n?)?.d_2 as String?
            if (!template.isNullOrEmpty()) {
                flowType = Constants.WEB_FLOW_THROUGH_ACS_TEMPLATE
                logAnalytics("otp_assist_event",
                    Constants.PAYMENT_OPTION + "_" + Constants.WEB_FLOW_THROUGH_ACS_TEMPLATE)
                acsLoading.value = true
                val encoded = (transactionResponse?.authData as n?)?.d_2 as String?
                val decoded: String? = try {
                    String(Base64.decode(encoded, Base64.DEFAULT))
                } catch (ignored: java.lang.IllegalArgumentException) {
                    null
                }
                val request = PayUAcsRequest()
                request.setAcsTemplate(decoded)
                // The template path reuses the original payment form body as its post data.
                request.setIssuerPostData(lastPaymentRequest)
                val shouldHandle = b.c_2?.shouldHandleFallback(request)
                if (shouldHandle != null) {
                    logAnalytics("otp_assist_event",
                        Constants.OTP_ASSIST_SHOULD_HANDLE_FALLBACK + "_" + shouldHandle)
                    if (true == shouldHandle) {
                        acsTemplate.value = decoded
                        val txn = (transactionResponse?.result as a?)?.a
                        if (!txn.isNullOrEmpty()) {
                            referenceId = (transactionResponse?.result as a?)?.a
                        }
                    } else {
                        resetSession()
                    }
                } else {
                    resetSession()
                }
            }
        }
    }

    fun startPayment(source: String) {
        val activity = getApplication<Application>()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        val connected = caps != null && (caps.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
        // Needs both connectivity (Wi-Fi, cellular or Ethernet) and a payment URL; if either is
        // missing it reports "No Internet".
        if (connected && b.d_2?.getPaymentUrl() != null) {
            paymentInProgress = true
            // Saved before sending so a gateway timeout can replay the exact same body.
            lastPaymentRequest = source
            val extras = ParseHelpers.parsePostData(source)
            // Device analytics are sent only when the form carries both key and txnid; a failure
            // there is printed and does not stop the payment.
            if (extras.containsKey("key") && extras.containsKey("txnid")) {
                merchantKey = extras["key"].toString()
                txnId = extras["txnid"].toString()
                val key = extras["key"].toString()
                val id = extras["txnid"].toString()
                val reference = WeakReference<Context>(activity)
                val tracking = JSONObject()
                try {
                    tracking.put("txnid", id)
                    tracking.put("merchant_key", key)
                    tracking.put("os_version", Build.VERSION.SDK_INT.toString())
                    tracking.put("device_manufacturer", Build.MANUFACTURER)
                    tracking.put("device_model", Build.MODEL)
                    tracking.put("otp_assist_sdk_version", "1.4.2")
                    tracking.put("package_name", reference.get()!!.packageName)
                    (CallbackHolder(reference.get()!!.applicationContext)
                        .getAnalytics(com.payu.payuanalytics.analytics.model.c.PAYU_DEVICE_ANALYTICS) as PayUDeviceAnalytics)
                        .d(tracking.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // E.g. "key=K&txnid=T1" becomes "key=K&txnid=T1&txn_s2s_flow=4", with the
            // additional_param pair added for the secure web view flow.
            var queryParams = "$source&txn_s2s_flow=4"
            if (b.d_2?.getShouldShowSecureWebView() == true) {
                flowType = "secure_webview_flow"
                queryParams += "&additional_param={\"seamless_sdk\":\"0\"}"
            }
            progressMessage.value = activity.getString(R.string.payu_processing_your_payment)

            val networkData = PayUNetworkData()
            val fields = ParseHelpers.parsePostData(queryParams)
            var platform: String? = ""
            if (fields.containsKey("sdk_platform")) {
                platform = fields["sdk_platform"] as String?
            }
            try {
                // An existing sdk_platform is parsed as a JSON array and this SDK's entry is
                // appended. When the field is absent, the array holds only that entry.
                val arr = if (!TextUtils.isEmpty(platform)) org.json.JSONArray(platform) else org.json.JSONArray()
                arr.put(JSONObject().apply {
                    put("platform", "android")
                    put("name", "otp_assist")
                    put("version", "1.4.2")
                })
                fields["sdk_platform"] = arr.toString()
                networkData.request = ParseHelpers.toPostData(fields)
            } catch (e: JSONException) {
                // If the existing sdk_platform is not a valid JSON array, the fields are sent with
                // it unchanged.
                networkData.request = ParseHelpers.toPostData(fields)
            }
            networkData.setType("initiate_payment_response")
            networkData.url = b.d_2?.getPaymentUrl().toString()
            logRequest(networkData.url, networkData.request, networkData.requestType)
            networkHandler.executeApi(networkData, this)
            // Registered after the request is queued, so other code reaching the view model
            // through OtpAssistManager finds this instance.
            OtpAssistManager.viewModel = this
        } else {
            reportError("1001", "No Internet", "startPayment")
        }
    }

    fun startWaitingTimer() {
        // No timer starts when b.d_2 gives no waiting time or is null.
        if (b.d_2?.getWaitingTime() != null) {
            val wait = b.d_2?.getWaitingTime()
            waitingTimer = OtpCountDownTimer(this, wait!!, 0).start()
        }
    }

    override fun onPayUAsyncTaskResponse(
        requestType: String,
        response: String,
        headers: Headers,
        statusCode: Int
    ) {
        // Every reply is logged first, including ones whose type matches no branch below.
        logAnalytics("api", "Response: $response")
        when (requestType) {
            "submit_otp" -> {
                submittingOtp = false
                // A status code of 0 is taken as a network timeout, and no body parsing is
                // attempted.
                if (statusCode == 0) {
                    reportError("1002",
                        "Network timeout, please verify with your server.",
                        "checkSubmitOtpResponse")
                    resetSession()
                } else {
                    var timeout = true
                    try {
                        // Timeout unless the reply parses as a JSON object lacking that key, so a
                        // reply that is not a JSON object is treated as a gateway timeout too.
                        if (!JSONObject(response).has("Gateway timeout, please verify with your server.")) {
                            timeout = false
                        }
                    } catch (ignored: JSONException) {
                    }
                    if (timeout) {
                        reportError("1003",
                            "Gateway timeout, please verify with your server.",
                            "checkSubmitOtpResponse")
                        resetSession()
                    } else {
                        try {
                            if (manualSubmit) {
                                logAnalytics("otp_assist_event",
                                    Constants.OTP_SUBMIT_MANUALLY)
                            } else {
                                logAnalytics("otp_assist_event", Constants.OTP_SUBMIT_AUTO)
                            }
                            handleSubmitOtpResponse(response)
                        } catch (ex: JSONException) {
                            reportError("1000",
                                "Something went wong.",
                                "checkSubmitOtpResponse")
                        }
                    }
                }
                submittingOtp = false
                // Stops the timer that submitOtp started, whatever the outcome above.
                resendTimer?.cancel()
            }
            "resend_otp" -> {
                logAnalytics("otp_assist_event", Constants.OTP_RESEND)
                try {
                    val generateOtp = ParseHelpers.parseResendReply(response).result
                    if (generateOtp?.metaData != null) {
                        val metaData = generateOtp.metaData
                        if (metaData?.attemptsLeft != null) {
                            resendCount = metaData.attemptsLeft
                            resendEnabled.value = false
                            // Any attemptsLeft of zero or more restarts the auto-read timer and
                            // confirms the resend. A negative count only leaves resend disabled.
                            if (resendCount >= 0) {
                                resendEnabled.value = false
                                autoReadTimer = OtpCountDownTimer(this, 1).start()
                                toastMessage.value = "Otp sent successfully!"
                            }
                        }
                    }
                } catch (e: JSONException) {
                    reportError("1000", "Something went wong.", "handleResendOtpResponse")
                }
            }
            "initiate_payment_response" -> {
                paymentInProgress = false
                if (statusCode == 0) {
                    reportError("1002",
                        "Network timeout, please verify with your server.",
                        "checkInitiateResponse")
                    resetSession()
                } else {
                    var timeout = true
                    try {
                        if (!JSONObject(response).has("Gateway timeout, please verify with your server.")) {
                            timeout = false
                        }
                    } catch (ignored: JSONException) {
                    }
                    if (timeout) {
                        // The first gateway timeout replays the saved body once; a second one
                        // reports "1003" and resets.
                        if (gatewayRetryCount == 0) {
                            gatewayRetryCount++
                            if (lastPaymentRequest.isNotEmpty()) {
                                // Recursive call: startPayment queues a new request, whose reply
                                // re-enters this branch with gatewayRetryCount now 1.
                                startPayment(lastPaymentRequest)
                            }
                        } else {
                            reportError("1003",
                                "Gateway timeout, please verify with your server.",
                                "checkInitiateResponse")
                            resetSession()
                        }
                    } else {
                        try {
                            // The raw reply is handed to the callback before parsing, so it is
                            // delivered even when parsing then fails.
                            b.c_2?.onPaymentInitiate(response)
                            transactionResponse = ParseHelpers.parseInitiationReply(response)
                            if (b.d_2?.getShouldShowSecureWebView() == true) {
                                handleSecureWebFlow(transactionResponse)
                                referenceId = (transactionResponse?.result as a?)?.a
                            } else if (transactionResponse?.result as a? != null
                                && transactionResponse?.displayInfo as r? != null
                            ) {
                                val status = (transactionResponse?.result as a?)?.c
                                // "success" matches ignoring case and ends the payment at once,
                                // with no OTP step.
                                if (status.equals("success", ignoreCase = true)) {
                                    b.c_2?.onPaymentSuccess(null, response)
                                    vibrateOnSuccess()
                                    resetSession()
                                } else {
                                    val type = (transactionResponse?.result as a?)?.b
                                    // "Enrolled" and "pending" match case-sensitively; any other
                                    // type is reported as a payment failure.
                                    if (type == "Enrolled"
                                        || type == "pending") {
                                        val info = transactionResponse?.displayInfo as r?
                                        if (info?.d as String? != null) {
                                            if (info?.b as String? != null) {
                                                otpHint.value = "${info?.d} ${info?.b}"
                                            }
                                        }
                                        val supported = (transactionResponse?.displayInfo as r?)?.c
                                        // When displayInfo.c is false and there is no native
                                        // submit URL, the web fallback takes over and the native
                                        // setup below is skipped.
                                        if (!supported!!) {
                                            val nativeSubmitUrl = (transactionResponse?.authData as n?)?.b as String?
                                            if (nativeSubmitUrl.isNullOrEmpty()) {
                                                handleAcsFlow()
                                                return
                                            }
                                        }
                                        flowType = Constants.NATIVE_FLOW
                                        logAnalytics("otp_assist_event",
                                            Constants.PAYMENT_OPTION + "_" + Constants.NATIVE_FLOW)
                                        initiateResponse.value = response
                                        resendEnabled.value = false
                                        // Starts the native flow: the auto-read timer runs, and
                                        // submitUrl and referenceId are stored so submitOtp can
                                        // send. The 180000 ms timeout timer also starts.
                                        autoReadTimer = OtpCountDownTimer(this, 1).start()
                                        setStatusText(getApplication<Application>().getString(R.string.payu_auto_reading_otp))
                                        submitUrl =
                                            (transactionResponse?.authData as n?)?.b as String?
                                        referenceId =
                                            (transactionResponse?.result as a?)?.a
                                        timeoutTimer = OtpCountDownTimer(this, timeoutMillis.toLong(), 2).start()
                                    } else {
                                        b.c_2?.onPaymentFailure(null, response)
                                        resetSession()
                                    }
                                }
                            } else {
                                initiateErrorMessage.value = "Something went wrong , please verify with your server."
                                resetSession()
                            }
                        } catch (ex: JSONException) {
                            initiateErrorMessage.value = "Something went wrong , please verify with your server."
                            resetSession()
                        }
                    }
                }
            }
        }
    }

    /**
     * A "failed" or "success" status is matched ignoring case, and "success" ends the payment.
     * Any other status, or a missing status or metadata, leaves the session as it is.
     */
    fun handleSubmitOtpResponse(response: String) {
        try {
            val submitResult = ParseHelpers.parseSubmitReply(response).result
            if (submitResult?.metaData == null) return
            val metaData = submitResult.metaData
            if (metaData?.status.isNullOrEmpty()) return
            val status = metaData?.status?.lowercase(Locale.ROOT)
            // Any status other than "failed" or "success" returns here and leaves the session
            // running.
            if (status != "failed") {
                if (status == "success") {
                    logAnalytics("trxn_status_otp_assist_sdk", "success")
                    b.c_2?.onPaymentSuccess(null, response)
                    vibrateOnSuccess()
                    resetSession()
                }
                return
            }
            // On "failed" the retry controls are shown and OTP input is disabled before the
            // remaining attempts are checked.
            otpErrorVisible.value = false
            retryLiveData.value = true
            otpInputEnabled.value = false
            setStatusText(getApplication<Application>().getString(R.string.payu_submit_otp))
            val attemptsLeft = metaData.attemptsLeft
            // E.g. attemptsLeft 2 keeps the session and shows the server message, while 0, a
            // negative count or no count reports failure and resets.
            if (attemptsLeft == null || attemptsLeft <= 0) {
                logAnalytics("trxn_status_otp_assist_sdk", "failure")
                b.c_2?.onPaymentFailure(null, response)
                resetSession()
                return
            }
            val message = submitResult.message
            if (!message.isNullOrEmpty()) {
                otpMessage.value = message
            }
        } catch (e: JSONException) {
            reportError("1000", "Something went wong.", "handleSubmitOtpResponse")
        }
    }

    override fun onTimeUpdate(animator: TimeAnimator, totalTime: Long, deltaTime: Long) {
        // The current value is posted before stepping, so observers see 0 first. E.g. 9990 steps
        // to min(10000, 10015) = 10000, and the next update posts 10000 and signals the timeout.
        progressLiveData.value = progress
        if (progress >= maxProgress) {
            timeoutLiveData.value = true
        } else {
            progress = kotlin.math.min(maxProgress, progress + progressStep)
        }
    }

    fun vibrateOnSuccess() {
        // Vibrates only when b.d_2 enables it and the VIBRATE permission is granted; the call uses
        // a 500 ms one-shot effect on API 26 and above.
        if (b.d_2?.getShouldVibrateAfterPaymentSuccess() == true) {
            val app = getApplication<Application>()
            if (ContextCompat.checkSelfPermission(app, Manifest.permission.VIBRATE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                val vibrator = app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator?.vibrate(android.os.VibrationEffect.createOneShot(500L, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator?.vibrate(500L)
                }
            }
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so callers on other threads update the status
     * text through this.
     */
    fun postToMainThread(message: String) {
        Handler(Looper.getMainLooper()).post { setStatusText(message) }
    }

    fun showLoader() {
        visibilityLiveData.value = true
    }
}
