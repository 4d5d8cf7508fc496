package androidx.activity

import android.content.res.Resources
import com.bridelia.gateway.android.sdk.models.ActiveMapping
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * One function object whose behaviour is chosen by a_3. Each companion field fixes one branch, and
 * invoke casts p1 to the type that branch expects, so a mismatched argument throws
 * ClassCastException.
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
     * Index 10 matches paymode id 8, and every other index, including 11, matches id 7. A null
     * mapping or paymode gives false.
     */
    fun a(mapping: ActiveMapping?): Boolean {
        return when (a_3) {
            10 -> mapping?.paymode?.paymodeId == 8
            else -> mapping?.paymode?.paymodeId == 7
        }
    }

    fun b(builder: kotlinx.serialization.json.f) {
    }

    override fun invoke(p1: Any?): Any? {
        return when (a_3) {
            // true when the night UI mode is active
            0 -> ((p1 as Resources).configuration.uiMode and 0x30) == 32
            1 -> androidx.lifecycle.t0()
            2 -> (p1 as androidx.sqlite.db.b).h()
            3 -> (p1 as androidx.sqlite.db.b).p0()
            4 -> (p1 as androidx.sqlite.db.b).path
            5 -> null
            6 -> (p1 as androidx.sqlite.db.i).z0()
            7 -> (p1 as androidx.sqlite.db.i).p()
            8 -> {
                val config = p1 as io.ktor.client.features.logging.h
                config.b = io.ktor.client.features.logging.d()
                config.c = io.ktor.client.features.logging.a.ALL
                Unit
            }
            9 -> {
                (p1 as io.ktor.client.e).b(io.ktor.client.features.logging.k.e_2, d)
                Unit
            }
            10 -> a(p1 as ActiveMapping?)
            11 -> a(p1 as ActiveMapping?)
            // An empty string throws NoSuchElementException. "abc" gives "A".
            12 -> (p1 as String).first().toString().uppercase(Locale.ROOT)
            13 -> {
                val client = p1 as io.ktor.client.d
                client.e_2.g(io.ktor.client.request.e.j, io.ktor.client.features.a(1, null))
                val phase = io.ktor.client.statement.e.i
                val interceptor = io.ktor.client.features.i(client, null)
                val pipeline = client.f
                pipeline.g(phase, interceptor)
                pipeline.g(phase, io.ktor.client.features.a(2, null))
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
                b(p1 as kotlinx.serialization.json.f)
                Unit
            }
            20 -> {
                b(p1 as kotlinx.serialization.json.f)
                Unit
            }
            21 -> (p1 as CharSequence).toString()
            22 -> ((p1 as Pair<*, *>).first as String).length
            // E.g. 4 gives 32.
            23 -> (p1 as Number).toInt() * 8
            24 -> (p1 as CharSequence).length
            25 -> (p1 as io.ktor.http.r).a.length
            26 -> Unit
            27 -> {
                val options = p1 as io.ktor.network.sockets.v
                // Only u options get g set. Other v options pass through unchanged.
                if (options is io.ktor.network.sockets.u) {
                    options.g = true
                }
                Unit
            }
            28 -> Unit
            else -> {
                // Index 29 and any unlisted index land here, and they expect a Map.Entry whose key
                // is an io.ktor.util.i.
                val entry = p1 as Map.Entry<*, *>
                io.ktor.util.o((entry.key as io.ktor.util.i).a, entry.value)
            }
        }
    }
}
