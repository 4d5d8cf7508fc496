// SavedStateHandlesVM and ktor's CaseInsensitiveString are internal to their libraries; they are used here as the libraries' own lambdas do.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.activity

import android.content.res.Resources
import com.bridelia.gateway.android.sdk.models.ActiveMapping
import io.ktor.client.features.logging.SIMPLE
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Each instance holds an index in a_3 that picks one of many unrelated one-argument bodies in
 * invoke. The companion keeps one shared instance per stored index, so callers reuse b, c, d and
 * the rest instead of building new ones.
 */
class h0(@JvmField val a_3: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val b = h0(0)

        @JvmField
        val c = h0(1)

        init {
            h0(2)
            h0(3)
            h0(4)
            h0(5)
            h0(6)
            h0(7)
        }

        @JvmField
        val d = h0(8)

        @JvmField
        val e_2 = h0(9)

        @JvmField
        val f = h0(10)

        @JvmField
        val g = h0(11)

        @JvmField
        val h = h0(12)

        @JvmField
        val i = h0(13)

        @JvmField
        val j = h0(14)

        @JvmField
        val k_2 = h0(15)

        @JvmField
        val l = h0(16)

        @JvmField
        val m = h0(17)

        @JvmField
        val n = h0(18)

        init {
            h0(19)
            h0(20)
        }

        @JvmField
        val o = h0(21)

        @JvmField
        val p = h0(22)

        @JvmField
        val q = h0(23)

        @JvmField
        val r = h0(24)

        @JvmField
        val s = h0(25)

        @JvmField
        val t = h0(26)

        @JvmField
        val u = h0(27)

        @JvmField
        val v = h0(28)

        @JvmField
        val w = h0(29)
    }

    /**
     * Index 10 tests for paymode id 8, and every other index tests for id 7. A null mapping or
     * paymode makes the comparison false rather than throwing, so the index 11 instance returns
     * true only for a mapping whose paymode id is 7.
     */
    fun a(mapping: ActiveMapping?): Boolean {
        return when (a_3) {
            10 -> mapping?.paymode?.paymodeId == 8
            else -> mapping?.paymode?.paymodeId == 7
        }
    }

    fun b(builder: kotlinx.serialization.json.JsonBuilder) {
    }

    /**
     * p1 is cast to the type the index expects, so passing the wrong type raises
     * ClassCastException. Several indexes return Unit or null and ignore p1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (a_3) {
            // true when the night UI mode is active
            0 -> ((p1 as Resources).configuration.uiMode and 0x30) == 32
            1 -> androidx.lifecycle.SavedStateHandlesVM()
            2 -> (p1 as androidx.sqlite.db.SupportSQLiteDatabase).isDbLockedByCurrentThread
            3 -> (p1 as androidx.sqlite.db.SupportSQLiteDatabase).isReadOnly
            4 -> (p1 as androidx.sqlite.db.SupportSQLiteDatabase).path
            5 -> null
            // Returns the number of rows the statement changed, as SupportSQLiteStatement reports
            // it. Index 7 instead returns the id of the inserted row.
            6 -> (p1 as androidx.sqlite.db.SupportSQLiteStatement).executeUpdateDelete()
            7 -> (p1 as androidx.sqlite.db.SupportSQLiteStatement).executeInsert()
            8 -> {
                val config = p1 as io.ktor.client.features.logging.Logging.Config
                config.logger = io.ktor.client.features.logging.Logger.SIMPLE
                config.level = io.ktor.client.features.logging.LogLevel.ALL
                Unit
            }
            9 -> {
                (p1 as io.ktor.client.HttpClientConfig<*>).install(io.ktor.client.features.logging.Logging.Companion, d as io.ktor.client.features.logging.Logging.Config.() -> Unit)
                Unit
            }
            10 -> a(p1 as ActiveMapping?)
            11 -> a(p1 as ActiveMapping?)
            // Takes only the first character, so "abc" gives "A". An empty string makes first()
            // throw NoSuchElementException.
            12 -> (p1 as String).first().toString().uppercase(Locale.ROOT)
            13 -> {
                val client = p1 as io.ktor.client.HttpClient
                // One interceptor goes on the request Render phase and two go on the response
                // Parse phase, and Ktor runs interceptors of one phase in the order they were
                // added.
                client.requestPipeline.intercept(io.ktor.client.request.HttpRequestPipeline.Phases.Render, io.ktor.client.features.a(1, null))
                val phase = io.ktor.client.statement.HttpResponsePipeline.Phases.Parse
                val interceptor = io.ktor.client.features.i(client, null)
                val pipeline = client.responsePipeline
                pipeline.intercept(phase, interceptor)
                pipeline.intercept(phase, io.ktor.client.features.a(2, null))
                Unit
            }
            14 -> Unit
            15 -> Unit
            16 -> {
                val (name, value) = p1 as Pair<*, *>
                "$name: $value\n"
            }
            17 -> Unit
            18 -> Unit
            19 -> {
                b(p1 as kotlinx.serialization.json.JsonBuilder)
                Unit
            }
            20 -> {
                b(p1 as kotlinx.serialization.json.JsonBuilder)
                Unit
            }
            21 -> (p1 as CharSequence).toString()
            22 -> ((p1 as Pair<*, *>).first as String).length
            // Multiplies by 8, so 3 gives 24. A Double such as 2.9 is truncated to 2 first, giving
            // 16.
            23 -> (p1 as Number).toInt() * 8
            24 -> (p1 as CharSequence).length
            // Gives the length of the method name, so GET gives 3 and DELETE gives 6.
            25 -> (p1 as io.ktor.http.HttpMethod).value.length
            26 -> Unit
            27 -> {
                val options = p1 as io.ktor.network.sockets.SocketOptions
                // Only TCP client options get noDelay set. Other socket options pass through unchanged.
                if (options is io.ktor.network.sockets.SocketOptions.TCPClientSocketOptions) {
                    options.noDelay = true
                }
                Unit
            }
            28 -> Unit
            else -> {
                // Index 29 and any unlisted index land here, and they expect a Map.Entry whose key
                // is a CaseInsensitiveString.
                val entry = p1 as Map.Entry<*, *>
                // The key is replaced by its content string while the value is kept as is, giving
                // a plain SimpleEntry. A key of any other type throws ClassCastException.
                java.util.AbstractMap.SimpleEntry((entry.key as io.ktor.util.CaseInsensitiveString).content, entry.value)
            }
        }
    }
}
