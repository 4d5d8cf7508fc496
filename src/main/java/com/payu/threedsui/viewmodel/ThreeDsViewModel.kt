/*
 * Drives the 3DS2 steps for the UI. authorize validates the stored payment params, asks the
 * transaction listener for an authorize hash and arms a ten-second timeout. onResponse, called as
 * the ThreeDsListener, branches on paymentFlow to publish LiveData or report to
 * PaymentHolder.callbacks. PaymentHolder.instance and callbacks are force-unwrapped in several
 * places, so they must be set before these methods run.
 */
package com.payu.threedsui.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.model.i
import com.customer.sdpay.Fragments.MultiModeHandler
import com.google.mlkit.common.internal.model.a
import com.google.mlkit.vision.common.internal.c
import com.microsoft.clarity.asset.d
import com.payu.base.listeners.BaseTransactionListener
import com.payu.checkoutpro.utils.HashGenerationCallback
import com.payu.gpay.utils.PaymentHolder
import com.payu.otpassist.models.CallbackHolder
import com.payu.paymentparamhelper.HashType
import com.payu.paymentparamhelper.PaymentParams
import com.payu.threeDS2.config.ThreeDsConfig
import com.payu.threeDS2.utils.TimeoutTask
import com.payu.threedsbase.data.apiResponse.ChallengeResponse
import com.payu.threedsbase.data.apiResponse.VersionResponse
import com.payu.threedsbase.enums.ThreeDsFlow
import com.payu.threedsbase.enums.ThreeDsStatus
import com.payu.threedsbase.interfaces.listeners.ThreeDsListener
import org.json.JSONObject
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ThreeDsViewModel(application: Application) : AndroidViewModel(application), ThreeDsListener {

    /**
     * Chooses how onResponse reads the next response; while it is null, responses are dropped.
     * authorize sets it, and the AuthorizePayment branch switches it to Frictionless before
     * recursing.
     */
    var paymentFlow: ThreeDsFlow? = null
    val initResult = MutableLiveData<Any?>()
    val versionResult = MutableLiveData<Any?>()
    val loadingState = MutableLiveData<Boolean>()
    val errorResult = MutableLiveData<Any?>()
    val binInfoAvailable = MutableLiveData<Boolean>()
    val challengeResult = MutableLiveData<Any?>()
    val hashResult = MutableLiveData<Any?>()
    val statusResult = MutableLiveData<Any?>()
    val frictionlessResult = MutableLiveData<Boolean>()

    fun authorize(flowType: ThreeDsFlow) {
        paymentFlow = flowType
        loadingState.value = true
        val holder = PaymentHolder.instance!!
        val handler = MultiModeHandler(holder)
        val paymentParams = holder.b as PaymentParams
        // Assigned only together with a non-zero errorCode, so it is read only after being set.
        lateinit var errorMessage: String
        var errorCode = 0
        // CASE 1: If amount is not in double format
        try {
            val amount = paymentParams.amount
            // A null or empty amount skips parsing and passes; only a non-numeric string such as
            // "5,00" throws and sets code 103.
            if (!amount.isNullOrEmpty()) {
                amount.toDouble()
            }
        } catch (nf: NumberFormatException) {
            errorCode = 103
            errorMessage = "Amount should be a Double value example 5.00"
            c.b(
                holder.d as Activity,
                "Authorize Payment API",
                "Authorize Payment Validation $errorMessage"
            )
        } catch (npe1: NullPointerException) {
            errorCode = 103
            errorMessage = "Amount should be a Double value example 5.00"
            c.b(
                holder.d as Activity,
                "Authorize Payment API",
                "Authorize Payment Validation $errorMessage"
            )
        }
        // CASE 2: If key is null or empty
        val key = paymentParams.key
        // Later checks overwrite earlier codes: a bad amount with an empty key ends as 102, and
        // with an empty txnId ends as 104. txnId is checked only when the key is present.
        if (key.isNullOrEmpty()) {
            errorMessage = "Merchant key cannot be null or empty"
            errorCode = 102
            c.b(
                holder.d as Activity,
                "Authorize Payment API",
                "Authorize Payment Validation $errorMessage"
            )
        } else {
            // CASE 3: If txnId is null or empty
            val txnId = paymentParams.txnId
            if (txnId.isNullOrEmpty()) {
                errorMessage = "Transaction id cannot be null or empty"
                errorCode = 104
                c.b(
                    holder.d as Activity,
                    "Authorize Payment API",
                    "Authorize Payment Validation $errorMessage"
                )
            }
        }
        if (errorCode != 0) handleError(errorCode, errorMessage) else {
            val hashCallback = CallbackHolder(this, handler, paymentParams, 3)
            val getUserCredentialsHash = d.P(HashType.AuthorizePaymentHash, paymentParams)
            // Both flags start false and are handed to the timeout task and to the wrapping
            // CallbackHolder, so both sides read the same flags.
            val isCompleted = Ref.BooleanRef()
            val isTimedOut = Ref.BooleanRef()
            // Times out the hash request after 10 seconds
            val timer = Timer()
            val timeoutTask = TimeoutTask(isCompleted, isTimedOut, this)
            // The wrapper runs the timeout check once after 10000 ms and then cancels the Timer so
            // its thread ends.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timeoutTask.run()
                    timer.cancel()
                }
            }, 10000L)
            generateHash(getUserCredentialsHash, CallbackHolder(isCompleted, hashCallback, isTimedOut, 5))
        }
    }

    /**
     * Copies only hashString and hashName into a new map and hands it to the transaction listener
     * from PaymentHolder.callbacks, with a HashGenerationCallback built from the hash name and
     * callback. A missing key yields a null value, and a null listener means nothing is sent.
     */
    fun generateHash(hashMap: HashMap<String, Any>, callback: CallbackHolder) {
        val payuCallbacks = PaymentHolder.callbacks!!
        val postData = HashMap<String, Any?>()
        postData["hashString"] = hashMap["hashString"]
        postData["hashName"] = hashMap["hashName"]
        val hashName = hashMap["hashName"] as String?
        val paymentListener = payuCallbacks.b_2 as BaseTransactionListener?
        paymentListener?.generateHash(
            postData as HashMap<String, String>,
            HashGenerationCallback(hashName, callback)
        )
    }

    /**
     * In the BinInfo flow with ThreeDsConfig enabled, an error only sets binInfoAvailable and
     * leaves loading and callbacks untouched. Otherwise loading stops: code 5 becomes
     * onPaymentCancel, any other code goes to callbacks.k, and i.i() follows when an instance
     * exists.
     */
    fun handleError(errorCode: Int, errorMessage: String?) {
        if ((PaymentHolder.instance!!.c as ThreeDsConfig).isEnabled && paymentFlow == ThreeDsFlow.BinInfo) {
            binInfoAvailable.value = true
        } else {
            loadingState.value = false
            if (errorCode == 5) {
                val paymentCancelResponse = PaymentHolder.callbacks
                if (paymentCancelResponse != null) (paymentCancelResponse.b_2 as BaseTransactionListener?)?.onPaymentCancel()
            } else PaymentHolder.callbacks?.k(errorCode, errorMessage)
            if (PaymentHolder.instance != null) i.i()
        }
    }

    override fun onResponse(response: Any?) {
        if (paymentFlow == null) return
        when (paymentFlow) {
            ThreeDsFlow.BinInfo -> {
                val r = response as VersionResponse
                // A null, empty or "1.0.2" version takes the fallback path; "2.1.0" is stored on
                // the payment params and published through versionResult.
                if (r.version.isNullOrEmpty() || !r.version.startsWith("2.")) {
                    // With the config enabled the UI is told bin info is available; otherwise the
                    // card is rejected with code 106.
                    if ((PaymentHolder.instance!!.c as ThreeDsConfig).isEnabled) {
                        loadingState.value = false
                        binInfoAvailable.value = true
                    } else {
                        loadingState.value = false
                        PaymentHolder.callbacks!!.k(
                            106, "Card is not supported on 3DS2.0 flow"
                        )
                        i.i()
                    }
                } else {
                    (PaymentHolder.instance?.b as PaymentParams?)?.setThreeDSVersion(r.version)
                    versionResult.value = response
                }
            }
            ThreeDsFlow.AuthorizePayment -> {
                val r = response as ChallengeResponse
                r.status.let {
                    if (it == ThreeDsStatus.Frictionless.value) {
                        // The frictionless flow reads this status ("Y") as its own result.
                        paymentFlow = ThreeDsFlow.Frictionless
                        onResponse(it)
                    } else if (it == ThreeDsStatus.Challenge.value) {
                        challengeResult.value = response
                    } else {
                        // Any status other than the frictionless or challenge values is reported
                        // as code 1 and followed by i.i().
                        loadingState.value = false
                        PaymentHolder.callbacks!!.k(
                            1, "Transaction failed"
                        )
                        i.i()
                    }
                }
            }
            ThreeDsFlow.Status -> {
                loadingState.value = false
                // The response's string form must be JSON with a metaData object holding
                // statusCode, or org.json throws JSONException.
                val dataJson = JSONObject(response.toString())
                val metaData = dataJson.getJSONObject("metaData")
                // Any statusCode other than "E000" sends the raw response to callbacks.l; "E000"
                // passes its string to a.l with the stored listener.
                if (metaData.getString("statusCode") != "E000")
                    PaymentHolder.callbacks?.l(response)
                else PaymentHolder.callbacks?.let {
                    a.l(it.c_2 as a?, response.toString(), "", it.b_2 as BaseTransactionListener?)
                }
                i.i()
            }
            ThreeDsFlow.Challenge -> {
                loadingState.value = false
                val dataJson = JSONObject(response.toString())
                // A "FAILURE" status forwards only errorMessage to callbacks.l; any other status
                // forwards the whole response to a.l. A missing status key throws JSONException.
                if (dataJson.getString("status") == "FAILURE") {
                    PaymentHolder.callbacks?.l(dataJson.getString("errorMessage"))
                } else PaymentHolder.callbacks?.let {
                    a.l(it.c_2 as a?, response.toString(), "", it.b_2 as BaseTransactionListener?)
                }
                i.i()
            }
            ThreeDsFlow.Frictionless -> {
                loadingState.value = false
                // Only the string "Y" sets frictionlessResult; any other string, or null, reports
                // code 1.
                if (response as String? == "Y") frictionlessResult.value = true else {
                    loadingState.value = false
                    PaymentHolder.callbacks!!.k(
                        1, "Transaction failed"
                    )
                }
            }
            else -> {}
        }
    }
}
