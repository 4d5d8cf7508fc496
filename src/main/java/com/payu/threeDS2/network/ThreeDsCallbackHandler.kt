/*
 * Adapts one object to several callback roles, chosen by the constructor that builds it: 3DS
 * challenge events, payment completion, hash generation, an slf4j logger that queues events, or a
 * table of json-smart readers. The untyped fields context, timer and listener hold different
 * objects in each role. Every method casts them to the type it needs, so a method only works on an
 * instance built with matching objects. In the challenge role timer is a LongRef holding a start
 * time in milliseconds, and each report passes the time elapsed since then. In the logger role
 * each call becomes a SubstituteLoggingEvent that holds only the arguments and is appended to the
 * supplied queue.
 */
package com.payu.threeDS2.network

import android.app.Activity
import androidx.browser.customtabs.g
import com.bumptech.glide.e
import com.customer.sdpay.Fragments.CategoryListener
import com.google.mlkit.vision.common.internal.c
import com.payu.crashlogger.JsonSerializers
import com.payu.crashlogger.request.LogPayload
import com.payu.paymentparamhelper.HashType
import com.payu.paymentparamhelper.PaymentParams
import com.payu.paymentparamhelper.PaymentPostParamsHelper
import com.payu.threedsbase.enums.ThreeDsFlow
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
 * MarkerIgnoringBase supplies the Marker overloads of Logger by forwarding to the plain ones, so
 * only the plain ones are overridden here.
 */
class ThreeDsCallbackHandler : org.slf4j.helpers.MarkerIgnoringBase, ChallengeStatusReceiver, EnachCallback {

    /**
     * Holds an Activity for challenge events, the response map for onCompleted, a HashType for
     * onHashGenerated, the logger's name in the logger role, or the reader map when built from a
     * mode other than 4.
     */
    @JvmField
    var context: Any? = null

    /**
     * Holds the start-time LongRef, the CheckoutViewModel, the parameter holder, the
     * SubstituteLogger, the default reader or a CallbackHandlerHolder, depending on the role.
     */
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
     * In the logger role, timer is the logger stamped on every event, context is its name for
     * getName, and listener is the queue that events are appended to.
     */
    constructor(logger: org.slf4j.helpers.SubstituteLogger, queueOfEvents: Queue<*>) {
        this.timer = logger
        this.context = logger.name
        this.listener = queueOfEvents
    }

    /**
     * Mode 4 wraps this instance in two CallbackHandlerHolders and leaves context null; any other
     * value builds the reader registry.
     */
    constructor(mode: Int) {
        if (mode != 4) {
            // The registry is keyed by target class. Short arrays, primitive and boxed, reuse the
            // int mappers, while every other element type gets its own mapper.
            val readers = ConcurrentHashMap<Any, Any>(100)
            context = readers
            readers[Date::class.java] = net.minidev.json.writer.BeansMapper.MAPPER_DATE
            val primitiveArrayReader = net.minidev.json.writer.ArraysMapper.MAPPER_PRIM_INT
            readers[IntArray::class.java] = primitiveArrayReader
            val boxedArrayReader = net.minidev.json.writer.ArraysMapper.MAPPER_INT
            readers[Array<Int>::class.java] = boxedArrayReader
            readers[ShortArray::class.java] = primitiveArrayReader
            readers[Array<Short>::class.java] = boxedArrayReader
            readers[LongArray::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_PRIM_LONG
            readers[Array<Long>::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_LONG
            readers[ByteArray::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_PRIM_BYTE
            readers[Array<Byte>::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_BYTE
            readers[CharArray::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_PRIM_CHAR
            readers[Array<Char>::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_CHAR
            readers[FloatArray::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_PRIM_FLOAT
            readers[Array<Float>::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_FLOAT
            readers[DoubleArray::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_PRIM_DOUBLE
            readers[Array<Double>::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_DOUBLE
            readers[BooleanArray::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_PRIM_BOOL
            readers[Array<Boolean>::class.java] = net.minidev.json.writer.ArraysMapper.MAPPER_BOOL
            // All four json-smart types registered below resolve to this default reader, which is
            // also kept in timer; listener gets the ordered variant.
            val objectReader = net.minidev.json.JSONValue.defaultReader.DEFAULT
            timer = objectReader
            listener = net.minidev.json.JSONValue.defaultReader.DEFAULT_ORDERED
            readers[net.minidev.json.JSONAwareEx::class.java] = objectReader
            readers[net.minidev.json.JSONAware::class.java] = objectReader
            readers[net.minidev.json.JSONArray::class.java] = objectReader
            readers[net.minidev.json.JSONObject::class.java] = objectReader
        } else {
            timer = CallbackHandlerHolder(this)
            listener = CallbackHandlerHolder(this)
        }
    }

    /**
     * Render time is reported only for THREEDS_ACS_LOADED while the activity is alive. An OTP
     * submit restarts the clock, so the next load is measured from the submit. For example, with
     * 1000 stored and the ACS loaded at 4500 ms, 3500 is passed.
     */
    fun onThreeDsEvent(threeDSEvent: ThreeDSEvent) {
        // Short-circuiting means context is cast to Activity here only for the ACS-loaded event.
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
        // This call runs for every event, so context must be an Activity even when both branches
        // above are skipped.
        e.g(context as Activity, threeDSEvent.name, "")
    }

    override fun debug(arg0: String?) {
        return enqueueLogEvent(null)
    }

    override fun debug(arg0: String?, vararg arg1: Any?) {
        // lastOrNull gives null for an empty array, so calls with no arguments go straight to the
        // else branch.
        val throwable = arg1.lastOrNull() as? Throwable

        // A trailing throwable is left out of the recorded arguments
        if (throwable != null) {
            if (arg1.isEmpty()) {
                throw IllegalStateException("non-sensical empty or null argument array")
            }
            // For example, (1, 2, IOException) records [1, 2], while (1, 2) is recorded unchanged.
            val trimmedCopy = arg1.copyOfRange(0, arg1.size - 1)
            enqueueLogEvent(trimmedCopy)
        } else {
            enqueueLogEvent(arg1)
        }
    }

    override fun info(arg0: String?) {
        return enqueueLogEvent(null)
    }

    /**
     * Elapsed time is reported only while the activity is alive, but result.d_2 is always
     * forwarded to handleError with code 5.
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
        (listener as ThreeDsViewModel).handleError(5, result.d_2 as String?)
    }

    override fun warn(arg0: String?) {
        return enqueueLogEvent(null)
    }

    override fun warn(arg1: String?, arg0: Any?) {
        return enqueueLogEvent(arrayOf(arg0))
    }

    override fun error(arg0: String?, arg1: Throwable?) {
        return enqueueLogEvent(null)
    }

    /**
     * The timing report is the same as in handleChallengeUrl. apply sets the flow to Challenge
     * before onResponse runs, so the view model already has the flow set when it handles result.c.
     */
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
        (listener as ThreeDsViewModel).apply { paymentFlow = ThreeDsFlow.Challenge }.onResponse(result.c as String?)
    }

    fun handleProtocolError(protocolErrorEvent: com.google.mlkit.common.internal.model.a) {
        // Cleanup runs first, before either branch; the safe call skips it when no service is set.
        JsonSerializers.threeDsService?.cleanup()
        val errorMessage = protocolErrorEvent.c_2 as ErrorMessage?
        if (errorMessage != null) {
            val description = errorMessage.errorDescription
            // Only a non-null, non-empty description is passed through. A null message or an empty
            // description falls through to the generic code-4 error below.
            if (!(description == null || description.length == 0)) {
                c.c(
                    context as Activity,
                    "Challenge Flow",
                    "ThreeDS SDK Challenge Response " + (protocolErrorEvent.c_2 as ErrorMessage).errorDescription,
                    System.currentTimeMillis() - (timer as LongRef).element,
                )
                (listener as ThreeDsViewModel).handleError(
                    4,
                    (protocolErrorEvent.c_2 as ErrorMessage).errorDescription,
                )
                // The return keeps the generic report below from also firing.
                return
            }
        }
        c.c(
            context as Activity,
            "Challenge Flow",
            "ThreeDS SDK Challenge Response ThreeDS SDK Challenge Response: Protocol error is null ",
            System.currentTimeMillis() - (timer as LongRef).element,
        )
        (listener as ThreeDsViewModel).handleError(4, "Something went wrong, please try again")
    }

    /**
     * The message text is never stored: only the logger and the arguments go into the event, so
     * the queue holds one argument-only event per logging call.
     */
    fun enqueueLogEvent(logMessageArray: Array<out Any?>?) {
        val event = org.slf4j.event.SubstituteLoggingEvent()
        // These casts need the logger-role constructor; on an instance built any other way they
        // fail.
        event.logger = timer as org.slf4j.helpers.SubstituteLogger
        event.argumentArray = logMessageArray
        (listener as Queue<Any?>).add(event)
    }

    /**
     * A Throwable second argument is dropped: ("id", IOException) records ["id"], while ("id", 7)
     * records ["id", 7].
     */
    fun logWithThrowable(msg: Any?, throwable: Any?) {
        if (throwable is Throwable) {
            enqueueLogEvent(arrayOf(msg))
        } else {
            enqueueLogEvent(arrayOf(msg, throwable))
        }
    }

    /**
     * The payload's logLine becomes the code-4 error text, or a generic message is used when it is
     * null or empty. Both branches pass the elapsed time to c.c first.
     */
    fun handleRuntimeError(runtimeErrorEvent: LogPayload) {
        val message = runtimeErrorEvent.logLine
        if (!(message == null || message.length == 0)) {
            c.c(
                context as Activity,
                "Challenge Flow",
                "ThreeDS SDK Challenge Response " + runtimeErrorEvent.logLine,
                System.currentTimeMillis() - (timer as LongRef).element,
            )
            (listener as ThreeDsViewModel).handleError(4, runtimeErrorEvent.logLine)
        } else {
            c.c(
                context as Activity,
                "Challenge Flow",
                "ThreeDS SDK Challenge Response ThreeDS SDK Challenge Response: Run time error is null",
                System.currentTimeMillis() - (timer as LongRef).element,
            )
            (listener as ThreeDsViewModel).handleError(4, "Something went wrong, please try again")
        }
    }

    /**
     * The feedback URL is added only when the API layer, its payment params and the SI params all
     * exist and the flag equals false. In every other case the context map is passed on unchanged.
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

        // payUResponse is set in both branches before updatePaymentStatus and then
        // handlePaymentResponse run.
        if (enachBoolean) {
            // This mutates the same map that is later passed to handlePaymentResponse, so that
            // call also sees the added key.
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
     * Looks up the hash named by the HashType in context; a missing key passes null to setHash. It
     * then appends a platform entry to the SDK platform data, builds the post params with "CC",
     * and posts the result to the ThreeDsViewModel held by the CategoryListener in listener.
     */
    override fun onHashGenerated(hash: HashMap<String, String>) {
        val kmmHash = hash[(context as HashType).hashName]
        val paramsHolder = timer as androidx.work.impl.model.i
        (paramsHolder.b as PaymentParams).setHash(kmmHash)
        (paramsHolder.b as PaymentParams).setSdkInfo(null)
        val paymentParams = paramsHolder.b as PaymentParams
        val tempSdkPlatformData = paymentParams.getSdkPlatformData()
        // Starts empty, so a JSONException while parsing stored data still leaves a valid array:
        // malformed stored data ends up as "[]" with no platform entry.
        var finalSdkPlatformData = org.json.JSONArray()
        val defaultSdkPlatformData = org.json.JSONObject()
        try {
            finalSdkPlatformData = if (tempSdkPlatformData == null) {
                org.json.JSONArray()
            } else {
                // Existing entries are kept and the new object is appended, so a one-element
                // stored array becomes two elements.
                org.json.JSONArray(tempSdkPlatformData)
            }
            defaultSdkPlatformData.put("platform", "android")
            defaultSdkPlatformData.put("name", "ThreeDS")
            defaultSdkPlatformData.put("version", "1.0.14")
            finalSdkPlatformData.put(defaultSdkPlatformData)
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
        // loadingState is posted false before hashResult. postValue hands values to the main
        // thread, so observers run later rather than inside this call.
        viewModel.loadingState.postValue(false)
        viewModel.hashResult.postValue(result)
    }

    /**
     * Timeout path: handleError gets code 3 with "Time out", and timing is reported only while the
     * activity is alive.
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
        (listener as ThreeDsViewModel).handleError(3, "Time out")
    }

    /**
     * Every level reports itself enabled, so callers that check these flags never skip a call and
     * every call queues an event.
     */
    override fun isDebugEnabled(): Boolean {
        return true
    }

    override fun debug(
        args: String?,
        lwt: Any?,
        logMessageArray: Any?
    ) {
        // The format string is dropped: the first argument is treated as the message and the
        // second as a possible throwable.
        logWithThrowable(lwt, logMessageArray)
    }

    /**
     * Only the logger-role constructor stores a String in context. Mode 4 leaves null here, and
     * the reader-map role's map fails the cast.
     */
    override fun getName(): String? {
        return context as String?
    }

    // The rest of slf4j's Logger records the same way: the message is not kept, the arguments are.
    override fun isTraceEnabled() = true
    override fun trace(msg: String?) = enqueueLogEvent(null)
    override fun trace(format: String?, arg: Any?) = enqueueLogEvent(arrayOf(arg))
    override fun trace(format: String?, arg1: Any?, arg2: Any?) = logWithThrowable(arg1, arg2)
    /**
     * Vararg overloads reuse debug, so a trailing Throwable is trimmed there as well.
     */
    override fun trace(format: String?, vararg arguments: Any?) = debug(format, *arguments)
    /**
     * Throwable-only overloads queue an event with no arguments, so the throwable itself is not
     * kept.
     */
    override fun trace(msg: String?, t: Throwable?) = enqueueLogEvent(null)
    override fun debug(format: String?, arg: Any?) = enqueueLogEvent(arrayOf(arg))
    override fun debug(msg: String?, t: Throwable?) = enqueueLogEvent(null)
    override fun isInfoEnabled() = true
    override fun info(format: String?, arg: Any?) = enqueueLogEvent(arrayOf(arg))
    override fun info(format: String?, arg1: Any?, arg2: Any?) = logWithThrowable(arg1, arg2)
    override fun info(format: String?, vararg arguments: Any?) = debug(format, *arguments)
    override fun info(msg: String?, t: Throwable?) = enqueueLogEvent(null)
    override fun isWarnEnabled() = true
    override fun warn(format: String?, arg1: Any?, arg2: Any?) = logWithThrowable(arg1, arg2)
    override fun warn(format: String?, vararg arguments: Any?) = debug(format, *arguments)
    override fun warn(msg: String?, t: Throwable?) = enqueueLogEvent(null)
    override fun isErrorEnabled() = true
    override fun error(msg: String?) = enqueueLogEvent(null)
    override fun error(format: String?, arg: Any?) = enqueueLogEvent(arrayOf(arg))
    override fun error(format: String?, arg1: Any?, arg2: Any?) = logWithThrowable(arg1, arg2)
    override fun error(format: String?, vararg arguments: Any?) = debug(format, *arguments)
}
