// Endpoint's config, HandlerContext's handler and EnumSerializer's values are private, so they are read by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package androidx.room

import com.microsoft.clarity.models.telemetry.ErrorType
import com.microsoft.clarity.workers.BaseWorker
import com.payu.base.models.SodexoCardOption
import com.payu.ui.model.utils.MultipleClickHandler

import io.ktor.network.tls.TLSConfigBuilder
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ByteChannel

import java.net.InetSocketAddress
import java.net.SocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One-argument callback whose behaviour is selected by a_3; b and c hold the captured values.
class b : Lambda<Any?>, (Any?) -> Any? {

    /**
     * Kind selector fixed at construction: 0 and 1 go through a(database), 9 to 12 go through the
     * Throwable overload, 2 to 8 are handled inline, and any other value takes the enum-descriptor
     * branch.
     */
    @JvmField
    val a_3: Int

    /**
     * b and c are cast according to the kind on every call, so a kind paired with the wrong
     * captured values fails with ClassCastException only when invoked.
     */
    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    constructor(kind: Int, firstArg: Any?, secondArg: Any?) : super(1) {
        this.a_3 = kind
        this.b = firstArg
        this.c = secondArg
    }

    /**
     * The argument order is swapped here: the serial-name prefix is stored in b and the serializer
     * in c, which is the order the enum branch reads them in.
     */
    internal constructor(serializer: kotlinx.serialization.internal.EnumSerializer<*>, seen: String) : this(13, seen, serializer)

    /**
     * Kind 0 runs b as SQL with c as the bind arguments; every other kind, which in practice is 1,
     * sets the database locale from b. Both paths return null.
     */
    fun a(database: androidx.sqlite.db.SupportSQLiteDatabase): Any? {
        when (this.a_3) {
            0 -> {
                database.execSQL(this.b as String, this.c as Array<Any?>)
                return null
            }

            else -> {
                database.setLocale(this.b as java.util.Locale)
                return null
            }
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        when (this.a_3) {
            0 -> return a(p1 as androidx.sqlite.db.SupportSQLiteDatabase)

            1 -> return a(p1 as androidx.sqlite.db.SupportSQLiteDatabase)

            2 -> {
                val exception = p1 as Exception
                val injectionHandler = this.b as com.microsoft.clarity.g.r
                val type = ErrorType.ClarityJsInjection
                // Each listener in the list held in c_2 receives the exception tagged
                // ClarityJsInjection before the a value of c is added to j.
                for (listener in injectionHandler.c_2 as ArrayList<com.microsoft.clarity.f.b>) {
                    listener.a(exception, type)
                }
                injectionHandler.j.add((this.c as com.microsoft.clarity.g.o).a)
                return Unit
            }

            3 -> {
                // The captured result is set to Failure before the exception is handed to the
                // worker's i, so the failure result is in place even if i throws.
                val exception = p1 as Exception
                (this.b as Ref.ObjectRef<Any?>).element = androidx.work.ListenableWorker.Result.Failure()
                (this.c as BaseWorker).i(exception)
                return Unit
            }

            4 -> {
                val amount = (p1 as Number).toDouble()
                // This acts only when the click guard allows it and a card option was captured.
                // The amount is stored as its Double string, so 250 becomes "250.0", and
                // proceedToPay is called only if the fragment's s is non-null.
                if (MultipleClickHandler.isSafeOnClickListener()) {
                    val sodexoCardOption = this.b as SodexoCardOption?
                    if (sodexoCardOption != null) {
                        val fragment = this.c as com.payu.ui.view.fragments.x
                        sodexoCardOption.setLoadAmount(amount.toString())
                        val viewModel = fragment.s
                        viewModel?.proceedToPay(sodexoCardOption)
                    }
                }
                return Unit
            }

            // The optional b runs first and c second, both with the same argument; a null b is
            // skipped, but c must be non-null.
            5 -> {
                (this.b as ((Any?) -> Any?)?)?.invoke(p1)
                (this.c as (Any?) -> Any?).invoke(p1)
                return Unit
            }

            6 -> {
                val builder = p1 as io.ktor.http.HeadersBuilder
                val headers: io.ktor.util.StringValues = this.b as io.ktor.http.Headers
                // The request headers in b are added before the content's own headers, and both
                // sets go through a com.skydoves.balloon.l built over the same builder with kind
                // 3.
                headers.forEach(com.skydoves.balloon.l(builder, 3))
                (this.c as io.ktor.http.content.OutgoingContent).headers.forEach(com.skydoves.balloon.l(builder, 3))
                return Unit
            }

            7 -> {
                val config = p1 as TLSConfigBuilder
                // The endpoint's CIO config is read by reflection, and its https settings are
                // copied into the builder being configured.
                val source: TLSConfigBuilder = (io.ktor.client.engine.cio.Endpoint::class.java.getDeclaredField("config").apply { isAccessible = true }
                    .get(this.b as io.ktor.client.engine.cio.Endpoint) as io.ktor.client.engine.cio.CIOEngineConfig).https
                config.certificates.addAll(source.certificates)
                config.random = source.random
                config.cipherSuites = source.cipherSuites
                var serverName = source.serverName
                config.serverName = serverName
                val trustManager: TrustManager? = source.trustManager
                // A trust manager that is not an X509TrustManager throws IllegalStateException
                // before anything is assigned to config.trustManager; a null trust manager is
                // copied as null.
                if (trustManager != null && trustManager !is X509TrustManager) {
                    val message = "Failed to set [trustManager]: $trustManager. Only [X509TrustManager] supported."
                    throw IllegalStateException(message)
                }
                config.trustManager = trustManager
                // When the source has no server name, the host name of c is used if c is an
                // InetSocketAddress, and an empty string is used otherwise.
                if (serverName == null) {
                    val address = this.c as SocketAddress?
                    serverName = (address as? InetSocketAddress)?.hostName ?: ""
                }
                config.serverName = serverName
                return Unit
            }

            8 -> {
                // The byte count from a single read is stored in the IntRef; ReadableByteChannel
                // reports -1 at end of stream.
                val buffer = p1 as ByteBuffer
                (this.b as Ref.IntRef).element = (this.c as ReadableByteChannel).read(buffer)
                return Unit
            }

            9, 10, 11, 12 -> {
                // Kinds 9 to 12 delegate to the Throwable overload and always return Unit.
                invoke(p1 as Throwable?)
                return Unit
            }

            else -> {
                val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                // One OBJECT descriptor with no children is built per enum constant. For example,
                // prefix Color and constant RED add an element named RED whose serial name is
                // Color.RED.
                val values = kotlinx.serialization.internal.EnumSerializer::class.java.getDeclaredField("values").apply { isAccessible = true }
                    .get(this.c as kotlinx.serialization.internal.EnumSerializer<*>) as Array<Enum<*>>
                val prefix = this.b as String
                for (entry in values) {
                    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(
                        prefix + "." + entry.name,
                        kotlinx.serialization.descriptors.StructureKind.OBJECT,
                        *emptyArray<kotlinx.serialization.descriptors.SerialDescriptor>(),
                        builder = {}
                    )
                    builder.element(entry.name, descriptor)
                }
                return Unit
            }
        }
    }

    /**
     * Kinds 9 and 10 act only on a non-null cause and treat both channels the same way. Kind 11
     * removes callback c from the handler, and any other kind unlocks mutex b with owner c; these
     * last two run whatever e is.
     */
    fun invoke(e: Throwable?) {
        when (this.a_3) {
            9 -> {
                if (e != null) {
                    (this.b as ByteChannel).cancel(e)
                    (this.c as ByteChannel).cancel(e)
                }
                return
            }

            10 -> {
                if (e != null) {
                    (this.b as ByteWriteChannel).close(e)
                    (this.c as ByteWriteChannel).close(e)
                }
                return
            }

            11 -> {
                (kotlinx.coroutines.android.HandlerContext::class.java.getDeclaredField("handler").apply { isAccessible = true }
                    .get(this.b as kotlinx.coroutines.android.HandlerContext) as android.os.Handler).removeCallbacks(this.c as Runnable)
                return
            }

            else -> {
                (this.b as kotlinx.coroutines.sync.Mutex).unlock(this.c)
                return
            }
        }
    }
}
