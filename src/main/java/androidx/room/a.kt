package androidx.room

import android.view.View
import android.widget.EditText

import androidx.lifecycle.y0

import com.microsoft.clarity.models.telemetry.ErrorType
import com.payu.base.listeners.OnFetchGaidListener
import com.payu.base.models.GoogleAdIdInfo
import com.bridelia.gateway.android.sdk.activity.FinalCheckOutPageActivity

import io.ktor.network.tls.c1
import io.ktor.network.tls.j0
import io.ktor.utils.io.d0
import io.ktor.utils.io.h0
import io.ktor.utils.io.k0

import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.h1
import kotlinx.coroutines.q0

/**
 * One-argument function whose body is chosen by [caseId]; [captured] is the object that body works on.
 */
class a(@JvmField val captured: Any?, @JvmField val caseId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun applyHeaders(headers: io.ktor.http.m) {
        when (caseId) {
            8 -> {
                val model: com.payu.payuanalytics.analytics.model.d =
                    captured as com.payu.payuanalytics.analytics.model.f
                headers.a("X-CleverTap-Account-Id", model.b_2.a)
                headers.a("X-CleverTap-Passcode", model.b_2.b)
            }
            else -> {
                val source = captured as io.ktor.http.cio.t
                val builder = io.ktor.http.cio.b(source.a)
                builder.b(com.skydoves.balloon.l(headers, 3))
                source.a.d()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun writePacket(output: io.ktor.utils.io.core.j) {
        when (caseId) {
            24 -> {
                android.support.v4.media.c.v(captured)
                val bodyBuilder = io.ktor.utils.io.core.y.a(0)
                // q() runs only on the failure path, and the rethrow keeps the original error.
                val body = try {
                    bodyBuilder.T()
                } catch (e: Throwable) {
                    bodyBuilder.q()
                    throw e
                }
                // toInt() keeps only the low 24 bits meaningful, since three bytes are written.
                val length = body.q().toInt()
                // 24-bit length: high byte, then the low 16 bits
                output.C(((length ushr 16) and 0xff).toByte())
                com.bumptech.glide.d.L(output, (length and 0xffff).toShort())
                output.E(body)
            }
            25 -> {
                val clientVersion = c1.TLS12
                val record = captured as j0
                val config = record.a_3
                val cipherSuites = config.e_2 as List<io.ktor.network.tls.c>
                // The session id is always 32 bytes, matching the length byte written just after
                // the client random.
                val sessionId = ByteArray(32)
                val serverName = config.f as String?
                com.bumptech.glide.d.L(output, clientVersion.code.toShort())
                com.bumptech.glide.c.S(output, record.d_2)
                output.C(32.toByte())
                com.bumptech.glide.c.Q(output, sessionId, 0, 32)
                // The cipher suite list length is in bytes, two per suite; for example, 3 suites
                // give 6.
                com.bumptech.glide.d.L(output, (cipherSuites.size * 2).toShort())
                for (suite in cipherSuites) {
                    com.bumptech.glide.d.L(output, suite.a)
                }
                // Compression methods: a count of 1, then method 0 (none).
                output.C(1.toByte())
                output.C(0.toByte())

                // Each extension is built in its own packet so that the total length can be written first.
                val extensions = ArrayList<io.ktor.utils.io.core.l>()

                val signatureAlgorithms = io.ktor.network.tls.extensions.k.a
                val signatureBuilder = io.ktor.utils.io.core.y.a(0)
                val signatureExtension = try {
                    com.bumptech.glide.d.L(signatureBuilder, io.ktor.network.tls.extensions.n.SIGNATURE_ALGORITHMS.code)
                    val length = signatureAlgorithms.size * 2
                    // Extension data is the 2-byte list length plus the list; for example, 4
                    // algorithms give a list of 8 and extension data of 10.
                    com.bumptech.glide.d.L(signatureBuilder, (length + 2).toShort())
                    com.bumptech.glide.d.L(signatureBuilder, length.toShort())
                    for (algorithm in signatureAlgorithms as List<io.ktor.network.tls.extensions.c>) {
                        signatureBuilder.C(algorithm.a.code)
                        signatureBuilder.C(algorithm.b.code)
                    }
                    signatureBuilder.T()
                } catch (e: Throwable) {
                    signatureBuilder.q()
                    throw e
                }
                extensions.add(signatureExtension)

                val curves = io.ktor.network.tls.extensions.f.a
                val curvesBuilder = io.ktor.utils.io.core.y.a(0)
                val curvesExtension = try {
                    // The cap keeps every length within a Short: 16382 curves give 32764 bytes,
                    // and 32766 with the list length field.
                    if (curves.size > 16382) {
                        throw IllegalArgumentException("Too many named curves provided: at most 16382 could be provided")
                    }
                    com.bumptech.glide.d.L(curvesBuilder, io.ktor.network.tls.extensions.n.ELLIPTIC_CURVES.code)
                    val length = curves.size * 2
                    com.bumptech.glide.d.L(curvesBuilder, (length + 2).toShort())
                    com.bumptech.glide.d.L(curvesBuilder, length.toShort())
                    for (curve in curves as List<io.ktor.network.tls.extensions.e>) {
                        com.bumptech.glide.d.L(curvesBuilder, curve.code)
                    }
                    curvesBuilder.T()
                } catch (e: Throwable) {
                    curvesBuilder.q()
                    throw e
                }
                extensions.add(curvesExtension)

                val formats = io.ktor.network.tls.extensions.h.a
                val formatsBuilder = io.ktor.utils.io.core.y.a(0)
                val formatsExtension = try {
                    com.bumptech.glide.d.L(formatsBuilder, io.ktor.network.tls.extensions.n.EC_POINT_FORMAT.code)
                    val size = formats.size
                    // Extension data is one count byte plus one byte per format; for example, 1
                    // format gives 2.
                    com.bumptech.glide.d.L(formatsBuilder, (size + 1).toShort())
                    formatsBuilder.C(size.toByte())
                    for (format in formats as List<io.ktor.network.tls.extensions.g>) {
                        formatsBuilder.C(format.code)
                    }
                    formatsBuilder.T()
                } catch (e: Throwable) {
                    formatsBuilder.q()
                    throw e
                }
                extensions.add(formatsExtension)

                if (serverName != null) {
                    val nameBuilder = io.ktor.utils.io.core.y.a(0)
                    val extensionLength = try {
                        // The name length feeds several Short length fields, so it is capped below
                        // 32762 characters.
                        if (serverName.length >= 32762) {
                            throw IllegalArgumentException("Server name length limit exceeded: at most 32762 characters allowed")
                        }
                        com.bumptech.glide.d.L(nameBuilder, io.ktor.network.tls.extensions.n.SERVER_NAME.code)
                        android.support.v4.media.c.b(serverName.length, 2, 1, 2)
                    } catch (e: Throwable) {
                        nameBuilder.q()
                        throw e
                    }
                    // The extension length goes right after the type, before the server name list.
                    com.bumptech.glide.d.L(nameBuilder, extensionLength.toShort())
                    val nameExtension = try {
                        // The list length covers the name type byte (1), the name length field (2)
                        // and the name itself; for example, 11 characters give 14.
                        com.bumptech.glide.d.L(nameBuilder, (serverName.length + 2 + 1).toShort())
                        // Name type 0 is host_name.
                        nameBuilder.C(0.toByte())
                        com.bumptech.glide.d.L(nameBuilder, serverName.length.toShort())
                        com.payu.payuanalytics.analytics.model.g.I(nameBuilder, serverName)
                        nameBuilder.T()
                    } catch (e: Throwable) {
                        nameBuilder.q()
                        throw e
                    }
                    extensions.add(nameExtension)
                }

                // The sum is taken over the already-built extensions, so it is known before any of
                // them is written.
                var totalLength = 0
                for (extension in extensions) {
                    totalLength += extension.q().toInt()
                }
                com.bumptech.glide.d.L(output, totalLength.toShort())
                for (extension in extensions) {
                    output.E(extension)
                }
            }
            else -> com.bumptech.glide.c.S(output, (captured as io.ktor.network.tls.cipher.a).c_2.iv)
        }
    }

    fun scrollToInput() {
        when (caseId) {
            9 -> {
                val fragment = captured as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.k
                // -1 marks an offset not yet computed; it is cached on the fragment after the
                // first call, and !! throws if the anchor is missing.
                if (fragment.x == -1) {
                    val anchor = (fragment.activity as FinalCheckOutPageActivity).N
                    fragment.x = anchor?.y?.toInt()!!
                }
                val scrollView = (fragment.activity as FinalCheckOutPageActivity).M
                scrollView?.smoothScrollTo(0, fragment.x + 600)
            }
            else -> {
                val scrollView = ((captured as com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.w)
                    .activity as FinalCheckOutPageActivity).M
                if (scrollView != null) {
                    val vpaInput: View? =
                        scrollView.findViewById<View>(com.bridelia.gateway.android.sdk.e.vpa_address) as EditText?
                    scrollView.smoothScrollTo(0, (vpaInput?.y!! + 500.0f).toInt())
                }
            }
        }
    }

    /**
     * The return value depends on caseId: 0 gives null, 21 a String, 23 a Throwable, all others
     * Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                (arg as androidx.sqlite.db.b).l(captured as String)
                return null
            }
            // Ids routed to the Throwable overload are dispatched again by caseId there.
            1 -> invoke(arg as Throwable?)
            2 -> {
                (captured as coil.disk.h).k = true
            }
            3 -> (captured as com.microsoft.clarity.e.o).b.invoke(arg as Exception)
            4 -> (captured as com.microsoft.clarity.e.q).c(arg as Exception, ErrorType.ReportMetricsWorker, null)
            5 -> (captured as com.microsoft.clarity.f.p).c.c(arg as Exception, ErrorType.LiveModeEventProcessing, null)
            6 -> {
                val exception = arg as Exception
                val channel = captured as com.microsoft.clarity.g.r
                val errorType = ErrorType.WebViewChannelMessageProcessing
                // Every callback in the list gets the same exception and error type.
                for (callback in channel.c_2 as ArrayList<com.microsoft.clarity.f.b>) {
                    callback.a(exception, errorType)
                }
            }
            7 -> {
                val info = arg as GoogleAdIdInfo?
                val listener = captured as OnFetchGaidListener
                // A null info or id becomes the text "null", because toString is called on the
                // nullable value.
                listener.onFetchGaidResponse(info?.info?.id.toString())
            }
            8 -> applyHeaders(arg as io.ktor.http.m)
            9 -> scrollToInput()
            10 -> scrollToInput()
            11 -> invoke(arg as Throwable?)
            12 -> {
                val client = arg as io.ktor.client.d
                val attributes = client.i.d(androidx.arch.core.executor.e.b_2, y0.e_2) as io.ktor.util.b
                val configs = client.j.b
                val feature = captured as io.ktor.client.features.q
                // The stored config may be absent, in which case null is passed.
                val prepared = feature.b(configs[feature.key] as ((Any?) -> Unit)?)
                feature.a(prepared, client)
                val key = feature.key
                // The prepared value is stored under the same key it was looked up by.
                attributes.b().put(key, prepared)
            }
            13 -> invoke(arg as Throwable?)
            14 -> invoke(arg as Throwable?)
            15 -> applyHeaders(arg as io.ktor.http.m)
            16 -> invoke(arg as Throwable?)
            17 -> invoke(arg as Throwable?)
            18 -> {
                val validatorConfig = arg as io.ktor.client.features.m
                val clientConfig = captured as io.ktor.client.e
                val property = io.ktor.client.e.i[3]
                validatorConfig.c = clientConfig.g.getValue(clientConfig, property) as Boolean?
                validatorConfig.a.add(io.ktor.client.features.d(null))
            }
            19 -> invoke(arg as Throwable?)
            20 -> invoke(arg as Throwable?)
            21 -> {
                val entry = arg as Pair<*, *>
                val builder = captured as io.ktor.http.a0
                // A pair becomes "key" or "key=value"; for example, ("a", 1) gives "a=1", and a
                // null second gives just "a".
                var text = if (builder.`getEncodeKey$ktor_http`()) {
                    io.ktor.http.c.f(entry.first as String, true)
                } else {
                    entry.first as String
                }
                if (entry.second != null) {
                    val value = entry.second.toString()
                    text = text + "=" + (if (builder.`getEncodeValue$ktor_http`()) io.ktor.http.c.f(value, true) else value)
                }
                return text
            }
            22 -> invoke(arg as Throwable?)
            23 -> {
                val cause = arg as Throwable?
                var root: Throwable? = null
                // A null cause stays null and is returned as is.
                if (cause != null) {
                    // Walk down to the innermost cause.
                    var current: Throwable = cause
                    while (true) {
                        // The loop ends at the first throwable with no cause.
                        current = current.cause ?: break
                    }
                    root = current
                }
                // Only a timeout at the innermost cause is replaced; any other cause is returned
                // unchanged.
                return if (root is SocketTimeoutException) {
                    com.bumptech.glide.c.d(captured as io.ktor.client.request.d, cause)
                } else {
                    cause
                }
            }
            24 -> writePacket(arg as io.ktor.utils.io.core.j)
            25 -> writePacket(arg as io.ktor.utils.io.core.j)
            26 -> writePacket(arg as io.ktor.utils.io.core.j)
            27 -> invoke(arg as Throwable?)
            28 -> invoke(arg as Throwable?)
            else -> invoke(arg as Throwable?)
        }
        return Unit
    }

    fun invoke(error: Throwable?) {
        when (caseId) {
            1 -> {
                // With no error the future must already be done; otherwise this throws.
                if (error == null) {
                    if (!(captured as androidx.work.m).a.isDone) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (error is CancellationException) {
                    (captured as androidx.work.m).a.cancel(true)
                } else {
                    val future = (captured as androidx.work.m).a
                    // The failure is unwrapped one level when it has a cause.
                    future.i(error.cause ?: error)
                }
            }
            11 -> {
                if (error != null) {
                    com.payu.payuanalytics.analytics.model.b.j((captured as io.ktor.client.d).a, null)
                }
            }
            13 -> (captured as io.ktor.client.engine.d).close()
            14 -> ((captured as h0) as d0).m(null)
            16 -> {
                val endpoint = captured as io.ktor.client.engine.cio.t
                endpoint.f_2.b.c()
                // The decrement is atomic, through the static field updater.
                io.ktor.client.engine.cio.t.l.decrementAndGet(endpoint)
            }
            17 -> (captured as k0).a(null)
            19 -> (captured as q0).a()
            20 -> (captured as h1).e(null)
            22 -> (captured as io.ktor.network.sockets.o).N()
            27 -> (captured as io.ktor.utils.io.e0).a(error)
            28 -> {
                // Only a failure resumes the continuation; a null error leaves it untouched.
                if (error != null) {
                    val continuation = (captured as io.ktor.utils.io.jvm.javaio.c).b
                    continuation.resumeWith(Result.failure(error))
                }
            }
            else -> (captured as kotlinx.coroutines.sync.g).c()
        }
    }
}
