// Members private to ktor, WorkManager and coil are read by reflection (hidden, at the end).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(io.ktor.util.InternalAPI::class)

package androidx.room

import android.view.View
import android.widget.EditText

import com.microsoft.clarity.models.telemetry.ErrorType
import com.payu.base.listeners.OnFetchGaidListener
import com.payu.base.models.GoogleAdIdInfo
import com.bridelia.gateway.android.sdk.activity.FinalCheckOutPageActivity

import io.ktor.http.encodeURLParameter
import io.ktor.network.tls.TLSVersion
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.core.writeFully
import io.ktor.utils.io.core.writeShort
import io.ktor.utils.io.core.writeText

import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Job
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel

/**
 * One-argument function whose body is chosen by [caseId]; [captured] is the object that body works on.
 */
class a(@JvmField val captured: Any?, @JvmField val caseId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Called from invoke for cases 8 and 15, so the else branch serves case 15. Case 8 adds two
     * account headers whose values come from a private settings object. Case 15 copies headers
     * parsed from a CIO message into the given builder.
     */
    fun applyHeaders(headers: io.ktor.http.HeadersBuilder) {
        when (caseId) {
            8 -> {
                val model: com.payu.payuanalytics.analytics.model.AnalyticsSender =
                    captured as com.payu.payuanalytics.analytics.model.CleverTapAnalytics
                // The settings field is private to AnalyticsSender, so hidden is passed that
                // declaring class and not the runtime subclass. getDeclaredField only finds fields
                // declared on the exact class it is given.
                headers.append("X-CleverTap-Account-Id", (hidden(com.payu.payuanalytics.analytics.model.AnalyticsSender::class.java, model, "settings") as com.payu.payuanalytics.analytics.model.AnalyticsSettings).a)
                headers.append("X-CleverTap-Passcode", (hidden(com.payu.payuanalytics.analytics.model.AnalyticsSender::class.java, model, "settings") as com.payu.payuanalytics.analytics.model.AnalyticsSettings).b)
            }
            else -> {
                val source = captured as io.ktor.http.cio.HttpMessage
                // The CIOHeaders view reads from the parsed header map of the message.
                val builder = io.ktor.http.cio.CIOHeaders(source.headers)
                builder.forEach(com.skydoves.balloon.l(headers, 3))
                // Release comes after forEach, so the parsed map stays usable while the copy loop
                // reads it.
                source.headers.release()
            }
        }
    }

    /**
     * Called from invoke for cases 24, 25 and 26. Case 24 writes a body prefixed with a 3-byte
     * length, case 25 writes a TLS ClientHello body, and the else branch (case 26) writes the IV
     * of the CBC send cipher.
     */
    @Suppress("UNCHECKED_CAST")
    fun writePacket(output: io.ktor.utils.io.core.BytePacketBuilder) {
        when (caseId) {
            24 -> {
                android.support.v4.media.AppHelpers.castToUnimplementedType(captured)
                // The builder is released only when build throws; on success, its bytes belong to
                // the returned packet.
                val bodyBuilder = io.ktor.utils.io.core.BytePacketBuilder(0)
                val body = try {
                    bodyBuilder.build()
                } catch (e: Throwable) {
                    bodyBuilder.release()
                    throw e
                }
                // Nothing is written into bodyBuilder, so length is 0 here and three zero bytes
                // precede the empty body.
                val length = body.remaining.toInt()
                // 24-bit length: high byte, then the low 16 bits
                output.writeByte(((length ushr 16) and 0xff).toByte())
                // toShort keeps the low 16 bits as they are, so 70000 (0x11170) writes high byte
                // 0x01 and then the short 0x1170.
                output.writeShort((length and 0xffff).toShort())
                output.writePacket(body)
            }
            25 -> {
                // The version field is fixed at TLS 1.2, whatever the config holds.
                val clientVersion = TLSVersion.TLS12
                val record = captured as TLSClientHandshake
                // config and clientSeed are private to TLSClientHandshake, so both are read
                // through hidden.
                val config = hidden(TLSClientHandshake::class.java, record, "config") as io.ktor.network.tls.TLSConfig
                val cipherSuites = config.cipherSuites as List<io.ktor.network.tls.CipherSuite>
                val sessionId = ByteArray(32)
                val serverName = config.serverName as String?
                output.writeShort(clientVersion.code.toShort())
                // The client random is written as-is; the ClientHello layout expects 32 bytes
                // here.
                output.writeFully(hidden(TLSClientHandshake::class.java, record, "clientSeed") as ByteArray)
                // Session id length byte, followed by the 32 bytes of the freshly allocated array.
                output.writeByte(32.toByte())
                output.writeFully(sessionId, 0, 32)
                // Each suite code takes two bytes, so 3 suites give a list length of 6.
                output.writeShort((cipherSuites.size * 2).toShort())
                for (suite in cipherSuites) {
                    output.writeShort(suite.code)
                }
                // One compression method follows, with code 0, the null method in TLS.
                output.writeByte(1.toByte())
                output.writeByte(0.toByte())

                // Each extension is built in its own packet so that the total length can be written first.
                val extensions = ArrayList<io.ktor.utils.io.core.ByteReadPacket>()

                val signatureAlgorithms = io.ktor.network.tls.extensions.SupportedSignatureAlgorithms
                val signatureBuilder = io.ktor.utils.io.core.BytePacketBuilder(0)
                val signatureExtension = try {
                    signatureBuilder.writeShort(io.ktor.network.tls.extensions.TLSExtensionType.SIGNATURE_ALGORITHMS.code)
                    // Each algorithm is one hash byte plus one sign byte. With 5 algorithms the
                    // list is 10 bytes, and the extension length, which also counts the 2-byte
                    // list length, is 12.
                    val length = signatureAlgorithms.size * 2
                    signatureBuilder.writeShort((length + 2).toShort())
                    signatureBuilder.writeShort(length.toShort())
                    for (algorithm in signatureAlgorithms as List<io.ktor.network.tls.extensions.HashAndSign>) {
                        signatureBuilder.writeByte(algorithm.hash.code)
                        signatureBuilder.writeByte(algorithm.sign.code)
                    }
                    signatureBuilder.build()
                } catch (e: Throwable) {
                    signatureBuilder.release()
                    throw e
                }
                extensions.add(signatureExtension)

                val curves = io.ktor.network.tls.extensions.SupportedNamedCurves
                val curvesBuilder = io.ktor.utils.io.core.BytePacketBuilder(0)
                val curvesExtension = try {
                    // The cap keeps the length fields inside a positive Short: 16382 curves × 2 =
                    // 32764, plus 2 gives 32766.
                    if (curves.size > 16382) {
                        throw IllegalArgumentException("Too many named curves provided: at most 16382 could be provided")
                    }
                    curvesBuilder.writeShort(io.ktor.network.tls.extensions.TLSExtensionType.ELLIPTIC_CURVES.code)
                    val length = curves.size * 2
                    curvesBuilder.writeShort((length + 2).toShort())
                    curvesBuilder.writeShort(length.toShort())
                    for (curve in curves as List<io.ktor.network.tls.extensions.NamedCurve>) {
                        curvesBuilder.writeShort(curve.code)
                    }
                    curvesBuilder.build()
                } catch (e: Throwable) {
                    curvesBuilder.release()
                    throw e
                }
                extensions.add(curvesExtension)

                val formats = io.ktor.network.tls.extensions.SupportedPointFormats
                val formatsBuilder = io.ktor.utils.io.core.BytePacketBuilder(0)
                val formatsExtension = try {
                    formatsBuilder.writeShort(io.ktor.network.tls.extensions.TLSExtensionType.EC_POINT_FORMAT.code)
                    val size = formats.size
                    // Point formats use one byte each plus a one-byte count, so 3 formats give an
                    // extension length of 4.
                    formatsBuilder.writeShort((size + 1).toShort())
                    formatsBuilder.writeByte(size.toByte())
                    for (format in formats as List<io.ktor.network.tls.extensions.PointFormat>) {
                        formatsBuilder.writeByte(format.code)
                    }
                    formatsBuilder.build()
                } catch (e: Throwable) {
                    formatsBuilder.release()
                    throw e
                }
                extensions.add(formatsExtension)

                // The server name extension is sent only when the config carries a server name.
                if (serverName != null) {
                    val nameBuilder = io.ktor.utils.io.core.BytePacketBuilder(0)
                    val extensionLength = try {
                        // Names of 32762 characters or more are rejected before anything is
                        // written.
                        if (serverName.length >= 32762) {
                            throw IllegalArgumentException("Server name length limit exceeded: at most 32762 characters allowed")
                        }
                        nameBuilder.writeShort(io.ktor.network.tls.extensions.TLSExtensionType.SERVER_NAME.code)
                        android.support.v4.media.AppHelpers.sum(serverName.length, 2, 1, 2)
                    } catch (e: Throwable) {
                        nameBuilder.release()
                        throw e
                    }
                    // The value produced in the try block becomes the extension length field,
                    // written right after the extension type.
                    nameBuilder.writeShort(extensionLength.toShort())
                    val nameExtension = try {
                        // The server name list length counts the name plus its 1-byte type and
                        // 2-byte length, so an 11-character name gives 14.
                        nameBuilder.writeShort((serverName.length + 2 + 1).toShort())
                        // Name type 0 is host_name in the TLS server name extension.
                        nameBuilder.writeByte(0.toByte())
                        nameBuilder.writeShort(serverName.length.toShort())
                        nameBuilder.writeText(serverName)
                        nameBuilder.build()
                    } catch (e: Throwable) {
                        nameBuilder.release()
                        throw e
                    }
                    extensions.add(nameExtension)
                }

                // The total is summed before any extension is written because it precedes them on
                // the wire; writePacket then consumes each packet.
                var totalLength = 0
                for (extension in extensions) {
                    totalLength += extension.remaining.toInt()
                }
                output.writeShort(totalLength.toShort())
                for (extension in extensions) {
                    output.writePacket(extension)
                }
            }
            else -> output.writeFully((hidden(io.ktor.network.tls.cipher.CBCCipher::class.java, captured, "sendCipher") as javax.crypto.Cipher).iv)
        }
    }

    /**
     * Called from invoke for cases 9 and 10, so the else branch serves case 10.
     */
    fun scrollToInput() {
        when (caseId) {
            9 -> {
                val fragment = captured as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.NetBankingListFragment
                // Only while the fragment's stored value is still -1 is it filled from the
                // anchor's y. The !! throws NullPointerException when the anchor is null.
                if (fragment.x == -1) {
                    val anchor = (fragment.activity as FinalCheckOutPageActivity).N
                    fragment.x = anchor?.y?.toInt()!!
                }
                val scrollView = (fragment.activity as FinalCheckOutPageActivity).M
                // Scrolls 600 pixels past the stored value, so a stored 1200 scrolls to 1800. A
                // null scroll view skips the scroll.
                scrollView?.smoothScrollTo(0, fragment.x + 600)
            }
            else -> {
                val scrollView = ((captured as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.CardOrUpiIdPayModeFragment)
                    .activity as FinalCheckOutPageActivity).M
                // Without a scroll view nothing happens. With one, the target is the vpa_address
                // view's y plus 500, and the !! throws NullPointerException when that view is not
                // found.
                if (scrollView != null) {
                    val vpaInput: View? =
                        scrollView.findViewById<View>(com.bridelia.gateway.android.sdk.R.id.vpa_address) as EditText?
                    scrollView.smoothScrollTo(0, (vpaInput?.y!! + 500.0f).toInt())
                }
            }
        }
    }

    /**
     * Dispatches on caseId. Case 0 returns null, case 21 returns the encoded text, case 23 returns
     * the mapped cause, and every other case returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                (arg as androidx.sqlite.db.SupportSQLiteDatabase).execSQL(captured as String)
                return null
            }
            // Cases that take an optional Throwable go to the overload below, which switches on
            // the same caseId.
            1 -> invoke(arg as Throwable?)
            2 -> {
                // Sets coil's private hasJournalErrors flag on the captured cache to true through
                // reflection; arg is not used.
                coil.disk.DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.set(captured as coil.disk.DiskLruCache, true)
            }
            3 -> (captured as com.microsoft.clarity.e.o).b.invoke(arg as Exception)
            4 -> (captured as com.microsoft.clarity.e.q).c(arg as Exception, ErrorType.ReportMetricsWorker, null)
            5 -> (captured as com.microsoft.clarity.f.p).c.c(arg as Exception, ErrorType.LiveModeEventProcessing, null)
            6 -> {
                val exception = arg as Exception
                val channel = captured as com.microsoft.clarity.g.r
                val errorType = ErrorType.WebViewChannelMessageProcessing
                for (callback in channel.c_2 as ArrayList<com.microsoft.clarity.f.b>) {
                    callback.a(exception, errorType)
                }
            }
            7 -> {
                val info = arg as GoogleAdIdInfo?
                val listener = captured as OnFetchGaidListener
                // toString on a null id yields the text "null", so the listener always receives a
                // non-null String.
                listener.onFetchGaidResponse(info?.info?.id.toString())
            }
            // Cases 8 and 15 share applyHeaders, which branches on caseId again.
            8 -> applyHeaders(arg as io.ktor.http.HeadersBuilder)
            9 -> scrollToInput()
            10 -> scrollToInput()
            11 -> invoke(arg as Throwable?)
            12 -> {
                val client = arg as io.ktor.client.HttpClient
                // Reuses the client's installed-features map, creating a concurrent Attributes on
                // the first install.
                val attributes = client.attributes.computeIfAbsent(io.ktor.client.features.FEATURE_INSTALLED_LIST) { io.ktor.util.Attributes(true) }
                // featureConfigurations is private to HttpClientConfig, so it is read through
                // hidden.
                val configs = hidden(io.ktor.client.HttpClientConfig::class.java, client.config, "featureConfigurations") as Map<*, *>
                val feature = captured as io.ktor.client.features.HttpClientFeature<Any, Any>
                // When no config block is stored under the feature key, the lookup yields null and
                // the cast to a function type throws.
                val prepared = feature.prepare(configs[feature.key] as (Any) -> Unit)
                feature.install(prepared, client)
                val key = feature.key
                // Storing the prepared instance under its key lets later lookups on the client
                // find the installed feature.
                attributes.put(key, prepared)
            }
            13 -> invoke(arg as Throwable?)
            14 -> invoke(arg as Throwable?)
            15 -> applyHeaders(arg as io.ktor.http.HeadersBuilder)
            16 -> invoke(arg as Throwable?)
            17 -> invoke(arg as Throwable?)
            18 -> {
                val validatorConfig = arg as io.ktor.client.features.HttpCallValidator.Config
                val clientConfig = captured as io.ktor.client.HttpClientConfig<*>
                val property = io.ktor.client.HttpClientConfig<*>::expectSuccess
                // Reads expectSuccess through a property reference and copies it into the
                // validator config before the validator is registered.
                validatorConfig.expectSuccess = property.get(clientConfig)
                // The default validation lambda class is loaded by name and built with a null
                // Continuation through its private constructor.
                validatorConfig.validateResponse(Class.forName("io.ktor.client.features.DefaultResponseValidationKt\$addDefaultResponseValidation\$1\$1").getDeclaredConstructor(kotlin.coroutines.Continuation::class.java).apply { isAccessible = true }.newInstance(null) as suspend (io.ktor.client.statement.HttpResponse) -> Unit)
            }
            19 -> invoke(arg as Throwable?)
            20 -> invoke(arg as Throwable?)
            21 -> {
                val entry = arg as Pair<*, *>
                val builder = captured as io.ktor.http.UrlEncodingOption
                // encodeURLParameter(true) turns spaces into '+', so ("a b", "c d") with both
                // flags on gives "a+b=c+d".
                var text = if (builder.encodeKey) {
                    (entry.first as String).encodeURLParameter(true)
                } else {
                    entry.first as String
                }
                // A null value leaves only the key: ("q", null) gives "q", while ("q", 1) gives
                // "q=1".
                if (entry.second != null) {
                    val value = entry.second.toString()
                    text = text + "=" + (if (builder.encodeValue) value.encodeURLParameter(true) else value)
                }
                return text
            }
            22 -> invoke(arg as Throwable?)
            23 -> {
                val cause = arg as Throwable?
                var root: Throwable? = null
                if (cause != null) {
                    // Walk down to the innermost cause.
                    var current: Throwable = cause
                    while (true) {
                        // The loop stops at the first Throwable whose cause is null, which is the
                        // innermost one.
                        current = current.cause ?: break
                    }
                    root = current
                }
                // Only a java.net.SocketTimeoutException at the root is wrapped in ktor's
                // SocketTimeoutException for the captured request. Any other cause, including
                // null, comes back unchanged.
                return if (root is SocketTimeoutException) {
                    io.ktor.client.features.SocketTimeoutException(captured as io.ktor.client.request.HttpRequestData, cause)
                } else {
                    cause
                }
            }
            // Cases 24 to 26 share writePacket, which branches on caseId again.
            24 -> writePacket(arg as io.ktor.utils.io.core.BytePacketBuilder)
            25 -> writePacket(arg as io.ktor.utils.io.core.BytePacketBuilder)
            26 -> writePacket(arg as io.ktor.utils.io.core.BytePacketBuilder)
            27 -> invoke(arg as Throwable?)
            28 -> invoke(arg as Throwable?)
            else -> invoke(arg as Throwable?)
        }
        return Unit
    }

    /**
     * Handles an optional Throwable for each case. Most cases ignore it and close, cancel, dispose
     * or release the captured object; the else branch releases a Semaphore permit.
     */
    fun invoke(error: Throwable?) {
        when (caseId) {
            1 -> {
                // A null error means normal completion, and the underlying future must already be
                // done, or "Failed requirement." is thrown.
                if (error == null) {
                    if (!(hidden(androidx.work.JobListenableFuture::class.java, captured as androidx.work.JobListenableFuture<*>, "underlying") as androidx.work.impl.utils.futures.SettableFuture<*>).isDone) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (error is CancellationException) {
                    (hidden(androidx.work.JobListenableFuture::class.java, captured as androidx.work.JobListenableFuture<*>, "underlying") as androidx.work.impl.utils.futures.SettableFuture<*>).cancel(true)
                } else {
                    // Any other error is unwrapped one level, so the future holds its cause, or
                    // the error itself when there is no cause.
                    val future = hidden(androidx.work.JobListenableFuture::class.java, captured as androidx.work.JobListenableFuture<*>, "underlying") as androidx.work.impl.utils.futures.SettableFuture<*>
                    future.setException(error.cause ?: error)
                }
            }
            11 -> {
                // The client's engine is cancelled only on failure.
                if (error != null) {
                    (captured as io.ktor.client.HttpClient).engine.cancel(null)
                }
            }
            13 -> (captured as io.ktor.client.engine.HttpClientEngine).close()
            14 -> ((captured as ByteChannel) as ByteWriteChannel).close(null)
            16 -> {
                // Returns one permit to the connection factory's semaphore, then decrements the
                // endpoint's connection count through its field updater. hidden is given a null
                // target here because that updater field is static.
                val endpoint = captured as io.ktor.client.engine.cio.Endpoint
                (hidden(io.ktor.client.engine.cio.ConnectionFactory::class.java, hidden(io.ktor.client.engine.cio.Endpoint::class.java, endpoint, "connectionFactory"), "semaphore") as kotlinx.coroutines.sync.Semaphore).release()
                (hidden(io.ktor.client.engine.cio.Endpoint::class.java, null, "connections\$FU") as java.util.concurrent.atomic.AtomicIntegerFieldUpdater<Any>).decrementAndGet(endpoint)
            }
            17 -> (captured as ByteChannel).cancel(null)
            19 -> (captured as DisposableHandle).dispose()
            20 -> (captured as Job).cancel(null)
            22 -> (captured as io.ktor.network.sockets.ASocket).close()
            // The error, which may be null, is passed to cancel as its cause.
            27 -> (captured as io.ktor.utils.io.ByteReadChannel).cancel(error)
            28 -> {
                if (error != null) {
                    // Only a failure resumes the stored continuation, with that error; a null
                    // error leaves it untouched.
                    val continuation = hidden(io.ktor.utils.io.jvm.javaio.BlockingAdapter::class.java, captured, "end") as kotlin.coroutines.Continuation<Unit>
                    continuation.resumeWith(Result.failure(error))
                }
            }
            else -> (captured as kotlinx.coroutines.sync.Semaphore).release()
        }
    }
}

/**
 * Reads a field declared on owner itself, not an inherited one, by name, and a null target reads a
 * static field. Access is enabled on each call, and a name that owner does not declare throws
 * NoSuchFieldException.
 */
internal fun hidden(owner: Class<*>, target: Any?, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(target)
