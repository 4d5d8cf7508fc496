// PlatformVersion is internal to ktor-network-tls; it is built here as the library's own lazy value does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient

// Function0 whose result is selected by [a]; the shared instances cover the indexes 0 to 15.
class y0(
    @JvmField val a: Int,
) : Function0<Any?> {

    /**
     * Indexes 0 to 10 are handled here; every other value, including 15 and negatives, goes to
     * a(). Index 0 returns the shared Empty object, while 1 to 6 and 9 create a new object on each
     * call.
     */
    override fun invoke(): Any? =
        when (a) {
            0 -> androidx.lifecycle.viewmodel.CreationExtras.Empty
            1 -> OkHttpClient()
            2 -> Handler(Looper.getMainLooper())
            3 -> io.ktor.util.Attributes(true)
            4 -> {
                // read only so that the class gets loaded
                io.ktor.util.StringValues.Companion
                // Returns a new, empty, insertion-ordered map.
                LinkedHashMap<Any?, Any?>()
            }
            5 -> ArrayList<Any?>()
            // Indexes 5 and 6 behave the same, each returning a new empty list.
            6 -> ArrayList<Any?>()
            7 -> {
                val property = System.getProperty("java.version")
                try {
                    // "1.8.0_292" splits into two parts and gives version 292. "17.0.2" has one
                    // part and gets -1, as does "1.8.0_292-b10" with three parts. "11.0.2-ea"
                    // fails toInt, and a null property fails split; both fall to the catch.
                    val parts = property.split('-', '_')
                    if (parts.size == 2) {
                        io.ktor.network.tls.platform.PlatformVersion(parts[0], parts[1].toInt())
                    } else {
                        io.ktor.network.tls.platform.PlatformVersion(property, -1)
                    }
                } catch (error: Throwable) {
                    // The fallback reads the static MINIMAL_SUPPORTED field reflectively, and
                    // get(null) works because the field is static; reflection errors here are not
                    // caught.
                    io.ktor.network.tls.platform.PlatformVersion::class.java.getDeclaredField("MINIMAL_SUPPORTED").apply { isAccessible = true }.get(null)
                }
            }
            8 -> {
                // read only so that the class gets loaded
                io.ktor.util.date.GMTDate.Companion
                // The result is the current wall-clock time in epoch milliseconds, as a Long.
                System.currentTimeMillis()
            }
            9 -> {
                val result = io.ktor.utils.io.ByteChannel(false)
                // Closing with a null cause ends the new channel normally, so it is returned
                // already closed with nothing written.
                result.close(null)
                result
            }
            10 -> try {
                Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
            } catch (error: Throwable) {
                // Any lookup failure yields null instead of a Method.
                null
            }
            else -> a()
        }

    /**
     * Indexes 11 to 14 pick a specific descriptor; any other value, including 15, yields the
     * JsonArray descriptor.
     */
    fun a(): kotlinx.serialization.descriptors.SerialDescriptor =
        when (a) {
            11 -> kotlinx.serialization.json.JsonPrimitive.serializer().descriptor
            12 -> kotlinx.serialization.json.JsonNull.serializer().descriptor
            // Builds a new STRING-kind primitive descriptor with this serial name on each call.
            13 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING)
            14 -> kotlinx.serialization.json.JsonObject.serializer().descriptor
            else -> kotlinx.serialization.json.JsonArray.serializer().descriptor
        }

    companion object {
        /**
         * Created with the companion, one per index from 0 to 15, in order b to q, so each name's
         * index is its alphabet position minus two, for example d is 2.
         */
        @JvmField
        val b = y0(0)
        @JvmField
        val c = y0(1)
        @JvmField
        val d = y0(2)
        @JvmField
        val e = y0(3)
        @JvmField
        val f = y0(4)
        @JvmField
        val g = y0(5)
        @JvmField
        val h = y0(6)
        @JvmField
        val i = y0(7)
        @JvmField
        val j = y0(8)
        @JvmField
        val k = y0(9)
        @JvmField
        val l = y0(10)
        @JvmField
        val m = y0(11)
        @JvmField
        val n = y0(12)
        @JvmField
        val o = y0(13)
        @JvmField
        val p = y0(14)
        @JvmField
        val q = y0(15)
    }
}
