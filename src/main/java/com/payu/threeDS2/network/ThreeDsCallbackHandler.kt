package com.payu.threeDS2.network

import android.app.Activity
import androidx.browser.customtabs.g
import com.bumptech.glide.e
import com.customer.sdpay.Fragments.CategoryListener
import com.customer.sdpay.databinding.CardRegistrationBankDetailsBinding
import com.google.mlkit.vision.common.internal.c
import com.payu.crashlogger.JsonSerializers
import com.payu.crashlogger.request.LogPayload
import com.payu.paymentparamhelper.HashType
import com.payu.paymentparamhelper.PaymentParams
import com.payu.paymentparamhelper.PaymentPostParamsHelper
import com.payu.threedsbase.interfaces.listeners.ChallengeStatusReceiver
import com.payu.threedsui.viewmodel.ThreeDsViewModel
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.listeners.EnachCallback
import com.payu.ui.model.models.PaymentStatus
import com.payu.ui.viewmodel.CheckoutViewModel
import com.elvevio.threeds2.sdk.cfg.ErrorMessage
import com.elvevio.threeds2.sdk.event.ThreeDSEvent
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref.LongRef
import org.json.JSONException

/**
 * The three fields are untyped and cast inside each method. A method only works with an instance
 * built by the constructor that stored the types it casts to; otherwise it throws
 * ClassCastException.
 */
class ThreeDsCallbackHandler : ChallengeStatusReceiver, EnachCallback, org.slf4j.b {

    @JvmField
    var context: Any? = null

    @JvmField
    val timer: Any?

    @JvmField
    val listener: Any?

    constructor(context: Any?, timer: Any?, listener: Any?) {
        this.context = context
        this.timer = timer
        this.listener = listener
    }

    /**
     * Used by the logging overrides: timer holds the logger, context holds its a, and listener is
     * the queue that events are added to.
     */
    constructor(logger: org.slf4j.helpers.d, queueOfEvents: Queue<*>) {
        this.timer = logger
        this.context = logger.a
        this.listener = queueOfEvents
    }

    /**
     * Any mode other than 4 fills a reader map with 100 initial capacity. Primitive and boxed int
     * and short arrays share one reader each.
     */
    constructor(mode: Int) {
        if (mode != 4) {
            val readers = ConcurrentHashMap<Any, Any>(100)
            context = readers
            readers[Date::class.java] = net.minidev.json.writer.d.b
            val primitiveArrayReader = net.minidev.json.writer.b.b
            readers[IntArray::class.java] = primitiveArrayReader
            val boxedArrayReader = net.minidev.json.writer.b.c_2
            readers[Array<Int>::class.java] = boxedArrayReader
            readers[ShortArray::class.java] = primitiveArrayReader
            readers[Array<Short>::class.java] = boxedArrayReader
            readers[LongArray::class.java] = net.minidev.json.writer.b.h
            readers[Array<Long>::class.java] = net.minidev.json.writer.b.i
            readers[ByteArray::class.java] = net.minidev.json.writer.b.d
            readers[Array<Byte>::class.java] = net.minidev.json.writer.b.e_2
            readers[CharArray::class.java] = net.minidev.json.writer.b.f
            readers[Array<Char>::class.java] = net.minidev.json.writer.b.g
            readers[FloatArray::class.java] = net.minidev.json.writer.b.j
            readers[Array<Float>::class.java] = net.minidev.json.writer.b.k
            readers[DoubleArray::class.java] = net.minidev.json.writer.b.l
            readers[Array<Double>::class.java] = net.minidev.json.writer.b.m
            readers[BooleanArray::class.java] = net.minidev.json.writer.b.n
            readers[Array<Boolean>::class.java] = net.minidev.json.writer.b.o
            // The reader built with 0 is kept in timer and registered for the four json types
            // below. The reader built with 1 is kept only in listener.
            val objectReader = net.minidev.json.writer.e(this, 0)
            timer = objectReader
            listener = net.minidev.json.writer.e(this, 1)
            readers[net.minidev.json.c::class.java] = objectReader
            readers[net.minidev.json.b::class.java] = objectReader
            readers[net.minidev.json.a::class.java] = objectReader
            readers[net.minidev.json.d::class.java] = objectReader
        } else {
            timer = CardRegistrationBankDetailsBinding(this)
            listener = CardRegistrationBankDetailsBinding(this)
        }
    }

    /**
     * ACS loaded logs the time since timer. OTP submission resets timer, so the next render time
     * is measured from submission. Every event is passed to e.g.
     */
    fun onThreeDsEvent(threeDSEvent: ThreeDSEvent) {
        if (threeDSEvent == ThreeDSEvent.THREEDS_ACS_LOADED &&
            !(context as Activity).isDestroyed && !(context as Activity).isFinishing
        ) {
            c.c(
                context as Activity,
                "threeds_ch_render_time",
                threeDSEvent.name,
                System.currentTimeMillis() - (timer as LongRef).element,
            )
        } else if (threeDSEvent == ThreeDSEvent.OTP_AUTO_SUBMIT || threeDSEvent == ThreeDSEvent.SUBMIT_OTP) {
            (timer as LongRef).element = System.currentTimeMillis()
        }
        e.g(context as Activity, threeDSEvent.name, "")
    }

    override fun c(arg0: String?) {
        return enqueueLogEvent(null)
    }

    override fun e(arg0: String?, vararg arg1: Any?) {
        // A trailing throwable is dropped: ("a", ex) records ["a"].
        val throwable = arg1.lastOrNull() as? Throwable

        // A trailing throwable is left out of the recorded arguments
        if (throwable != null) {
            if (arg1.isEmpty()) {
                throw IllegalStateException("non-sensical empty or null argument array")
            }
            val trimmedCopy = arg1.copyOfRange(0, arg1.size - 1)
            enqueueLogEvent(trimmedCopy)
        } else {
            enqueueLogEvent(arg1)
        }
    }

    override fun f(arg0: String?) {
        return enqueueLogEvent(null)
    }

    /**
     * The timing log is skipped once the activity is finishing or destroyed, but error code 5 is
     * always reported.
     */
    fun handleChallengeUrl(result: g) {
        val activity = context as Activity
        if (!activity.isDestroyed && !activity.isFinishing) {
            c.c(
                activity,
                "Challenge Flow",
                "ThreeDS SDK Challenge Response " + (result.d_2 as String?),
                System.currentTimeMillis() - (timer as LongRef).element,
            )
        }
        (listener as ThreeDsViewModel).handleThreeDsError(5, result.d_2 as String?)
    }

    override fun h(arg0: String?) {
        return enqueueLogEvent(null)
    }

    /**
     * Only arg0 is recorded; the message string is not kept.
     */
    override fun i(arg0: Any?, arg1: String?) {
        return enqueueLogEvent(arrayOf(arg0))
    }

    override fun j(arg0: String?, arg1: UnsupportedOperationException?) {
        return enqueueLogEvent(null)
    }

    fun handleResponse(result: g) {
        val activity = context as Activity
        if (!activity.isDestroyed && !activity.isFinishing) {
            c.c(
                activity,
                "Challenge Flow",
                "ThreeDS SDK Challenge Response " + (result.c as String?),
                System.currentTimeMillis() - (timer as LongRef).element,
            )
        }
        (listener as ThreeDsViewModel).handleThreeDsSuccess(result.c as String?)
    }

    /**
     * The service is cleaned up first. An error with a non-empty description is reported with that
     * text; otherwise a generic message is reported. Both cases use code 4.
     */
    fun handleProtocolError(protocolErrorEvent: com.google.mlkit.common.internal.model.a) {
        JsonSerializers.threeDsService?.cleanup()
        val errorMessage = protocolErrorEvent.c_2 as ErrorMessage?
        if (errorMessage != null) {
            val description = errorMessage.errorDescription
            if (!(description == null || description.length == 0)) {
                c.c(
                    context as Activity,
                    "Challenge Flow",
                    "ThreeDS SDK Challenge Response " + (protocolErrorEvent.c_2 as ErrorMessage).errorDescription,
                    System.currentTimeMillis() - (timer as LongRef).element,
                )
                (listener as ThreeDsViewModel).handleThreeDsError(
                    4,
                    (protocolErrorEvent.c_2 as ErrorMessage).errorDescription,
                )
                return
            }
        }
        c.c(
            context as Activity,
            "Challenge Flow",
            "ThreeDS SDK Challenge Response ThreeDS SDK Challenge Response: Protocol error is null ",
            System.currentTimeMillis() - (timer as LongRef).element,
        )
        (listener as ThreeDsViewModel).handleThreeDsError(4, "Something went wrong, please try again")
    }

    /**
     * Events carry only the logger from timer and the arguments; the message text is never stored.
     */
    fun enqueueLogEvent(logMessageArray: Array<out Any?>?) {
        val event = org.slf4j.event.b()
        event.a = timer as org.slf4j.helpers.d
        event.b = logMessageArray
        (listener as Queue<Any?>).add(event)
    }

    /**
     * A Throwable second argument is left out; any other value is recorded after msg.
     */
    fun logWithThrowable(msg: Any?, throwable: Serializable?) {
        if (throwable is Throwable) {
            enqueueLogEvent(arrayOf(msg))
        } else {
            enqueueLogEvent(arrayOf(msg, throwable))
        }
    }

    fun handleRuntimeError(runtimeErrorEvent: LogPayload) {
        val message = runtimeErrorEvent.message
        if (!(message == null || message.length == 0)) {
            c.c(
                context as Activity,
                "Challenge Flow",
                "ThreeDS SDK Challenge Response " + runtimeErrorEvent.message,
                System.currentTimeMillis() - (timer as LongRef).element,
            )
            (listener as ThreeDsViewModel).handleThreeDsError(4, runtimeErrorEvent.message)
        } else {
            c.c(
                context as Activity,
                "Challenge Flow",
                "ThreeDS SDK Challenge Response ThreeDS SDK Challenge Response: Run time error is null",
                System.currentTimeMillis() - (timer as LongRef).element,
            )
            (listener as ThreeDsViewModel).handleThreeDsError(4, "Something went wrong, please try again")
        }
    }

    /**
     * The feedback URL is added only when enachEnableFeedbackHandler is exactly false; null leaves
     * the response unchanged.
     */
    override fun onCompleted() {
        val apiLayer = SdkUiInitializer.getApiLayer()
        val payUPaymentParams = apiLayer?.payUPaymentParams
        val payUSIParams = payUPaymentParams?.payUSIParams
        var enachBoolean = false
        if (apiLayer != null && payUPaymentParams != null && payUSIParams != null) {
            if (payUSIParams.enachEnableFeedbackHandler == false) {
                enachBoolean = true
            }
        }

        if (enachBoolean) {
            // context must be a mutable HashMap here, and it is changed in place.
            val response = context as HashMap<String, Any?>
            response["enachFeedbackUrl"] = "https://feedback.example/enach"
            (timer as CheckoutViewModel).payUResponse = response
        } else {
            (timer as CheckoutViewModel).payUResponse = context
        }
        (timer as CheckoutViewModel).updatePaymentStatus(listener as PaymentStatus)
        (timer as CheckoutViewModel).handlePaymentResponse(context)
    }

    /**
     * A hashName missing from the map sets a null hash. SdkInfo is always cleared.
     */
    override fun onHashGenerated(hash: HashMap<String, String>) {
        val kmmHash = hash[(context as HashType).hashName]
        val paramsHolder = timer as androidx.work.impl.model.i
        (paramsHolder.b as PaymentParams).setHash(kmmHash)
        (paramsHolder.b as PaymentParams).setSdkInfo(null)
        val paymentParams = paramsHolder.b as PaymentParams
        val tempSdkPlatformData = paymentParams.getSdkPlatformData()
        var finalSdkPlatformData = org.json.a()
        val defaultSdkPlatformData = org.json.c()
        // A JSONException is swallowed, leaving finalSdkPlatformData as it was when the exception
        // was thrown.
        try {
            finalSdkPlatformData = if (tempSdkPlatformData == null) {
                org.json.a()
            } else {
                org.json.a(tempSdkPlatformData)
            }
            defaultSdkPlatformData.w("android", "platform")
            defaultSdkPlatformData.w("ThreeDS", "name")
            defaultSdkPlatformData.w("1.0.14", "version")
            finalSdkPlatformData.k(defaultSdkPlatformData)
        } catch (_: JSONException) {
        }
        paymentParams.setSdkPlatformData(finalSdkPlatformData.toString())
        val postServicePostService =
            PaymentPostParamsHelper(
                paramsHolder.b as PaymentParams,
                "CC",
            ).getPaymentPostParams()

        val result = postServicePostService.getResult()
        val viewModel = (listener as CategoryListener).viewModel as ThreeDsViewModel
        // postValue allows calling from any thread; loading is cleared before the post data is
        // published.
        viewModel.isLoading.postValue(false)
        viewModel.paymentPostData.postValue(result)
    }

    /**
     * Timeouts are reported with code 3, whether or not the activity is still alive.
     */
    fun timedout() {
        val activity = context as Activity
        if (!activity.isDestroyed && !activity.isFinishing) {
            c.c(
                activity,
                "Challenge Flow",
                "ThreeDS SDK Challenge Response Time out",
                System.currentTimeMillis() - (timer as LongRef).element,
            )
        }
        (listener as ThreeDsViewModel).handleThreeDsError(3, "Time out")
    }

    override fun a(): Boolean {
        return true
    }

    override fun d(
        lwt: Any?,
        logMessageArray: Serializable?,
        args: String?
    ) {
        logWithThrowable(lwt, logMessageArray)
    }

    /**
     * Valid only when context holds a String or null.
     */
    override fun getName(): String? {
        return context as String?
    }
}
