// Segment is internal to kotlinx-coroutines; its members are used here as the library's own list code does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package androidx.arch.core.executor

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import com.payu.base.models.PaymentState
import com.payu.india.Model.i0
import com.payu.india.Model.y0
import io.ktor.client.features.HttpClientFeature
import kotlinx.coroutines.internal.Segment

/**
 * Abstract base whose open members throw AbstractMethodError until a subclass overrides them. The
 * companion holds static helpers, including a set of word-array routines that call each other: q
 * multiplies and then reduces, and t repeats square-and-reduce.
 */
abstract class e {

    constructor()

    /**
     * The kind argument is neither stored nor read.
     */
    constructor(kind: Int)

    open fun h(position: Double): Double = throw AbstractMethodError()

    open fun i(position: Double, values: DoubleArray): Unit = throw AbstractMethodError()

    open fun j(position: Double, values: FloatArray): Unit = throw AbstractMethodError()

    open fun k(position: Double): Double = throw AbstractMethodError()

    open fun l(position: Double, values: DoubleArray): Unit = throw AbstractMethodError()

    open fun m(): DoubleArray = throw AbstractMethodError()

    open fun r(target: com.yalantis.ucrop.util.c): Unit = throw AbstractMethodError()

    companion object {
        @JvmField
        val a = com.bridelia.gateway.android.sdk.dialog.AppPrefs(4)

        // Key under which g finds the attribute map of installed features.
        @JvmField
        val b_2: io.ktor.util.AttributeKey<io.ktor.util.Attributes> = io.ktor.client.features.FEATURE_INSTALLED_LIST // "ApplicationFeatureRegistry"

        // Sentinel that d returns as soon as it reads this object in place of a following segment.
        @JvmField
        val c_2 = com.payu.india.Model.h("CLOSED", 1)

        @JvmField
        val d_2 = longArrayOf(2791191049453778211L, 2791191049453778402L, 6L)

        @JvmStatic
        fun a(candidates: ArrayList<Any?>, allowedIds: Array<String>) {
            if (candidates.size > 0) {
                // Removal goes through the iterator so the list can shrink during the walk. Each
                // element must be an i0, or the cast throws, and it stays only when its b is among
                // allowedIds.
                val iterator = candidates.iterator()
                while (iterator.hasNext()) {
                    val detail = iterator.next()
                    (detail as i0).let { productDetails ->
                        if (!allowedIds.contains(productDetails.b)) {
                            iterator.remove()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun b(paymodeInfo: y0): Boolean {
            val supportedModes = arrayOf(
                PaymentState.Default.name,
                PaymentState.INTENT.name,
                PaymentState.VPAEligibility.name,
            )
            // Exact, case-sensitive match against the three state names. A null b gives false.
            return supportedModes.contains(paymodeInfo.b)
        }

        // Walks forward until it reaches a segment whose id is at least targetId and that is not
        // removed, creating missing segments on the way with id current.id + 1. With start id 3
        // and target 5 it passes 3 and 4 and returns segment 5, unless c_2 is met first.
        @JvmStatic
        fun d(
            startSegment: Segment<*>,
            targetId: Long,
            createNext: (Long, Segment<*>) -> Segment<*>
        ): Any {
            var current = startSegment
            while (current.id < targetId || current.isRemoved) {
                val next = kotlinx.coroutines.internal.c.a.get(current)
                if (next === c_2) {
                    return c_2
                }
                var nextSegment = next as Segment<*>?
                if (nextSegment == null) {
                    nextSegment = createNext.invoke(current.id + 1L, current)
                    // install the new segment unless another one was linked meanwhile
                    var installed = false
                    while (true) {
                        val updater = kotlinx.coroutines.internal.c.a
                        if (updater.compareAndSet(current, null, nextSegment)) {
                            installed = true
                            break
                        }
                        // A failed compareAndSet while the link is still null is retried. Once
                        // some other segment is linked, the created one is dropped and the outer
                        // loop rereads the link.
                        if (updater.get(current) != null) {
                            break
                        }
                    }
                    if (!installed) {
                        continue
                    }
                    // A current that is marked removed is removed only after the new segment has
                    // been linked behind it.
                    if (current.isRemoved) {
                        current.remove()
                    }
                }
                current = nextSegment
            }
            return current
        }

        @JvmStatic
        fun f(type: Int, knots: DoubleArray, ctlPoints: Array<DoubleArray>): androidx.constraintlayout.core.motion.utils.CurveFit {
            // A single knot forces type 2 whatever was asked. Every type other than 0 and 2 falls
            // back to LinearCurveFit, so type 1 with two knots is linear.
            val effectiveType = if (knots.size == 1) 2 else type
            return when (effectiveType) {
                0 -> androidx.constraintlayout.core.motion.utils.MonotonicCurveFit(knots, ctlPoints)
                2 -> androidx.constraintlayout.core.motion.utils.CurveFit.get(2, knots, ctlPoints)
                else -> androidx.constraintlayout.core.motion.utils.LinearCurveFit(knots, ctlPoints)
            }
        }

        @JvmStatic
        fun g(instance: io.ktor.client.HttpClient, key: HttpClientFeature<*, *>): Any {
            // A client with no feature registry, or a registry without this key, yields null, and
            // error() then throws IllegalStateException naming the key.
            val feature = instance.attributes.getOrNull(b_2)?.getOrNull(key.key)
            return feature ?: error("Feature $key is not installed. Consider using `install(${key.key})` in client config first.")
        }

        // Carry-less product of two three-word values. Each operand is cut into three 44-bit
        // limbs, o forms five limb products, and these are combined and packed into z[0..4] with
        // z[5] cleared. z also serves as o's multiple table, so it needs at least 8 entries with
        // z[0] zero, as q provides.
        @JvmStatic
        fun n(h: LongArray, x: LongArray, z: LongArray) {
            // split both operands into 44-bit limbs
            val h0 = h[0]
            val h1 = h[1]
            val hHigh = ((h[2] shl 40) xor (h1 ushr 24)) and 0xFFFFFFFFFFFL
            val hMid = ((h1 shl 20) xor (h0 ushr 44)) and 0xFFFFFFFFFFFL
            val hLow = h0 and 0xFFFFFFFFFFFL
            val x0 = x[0]
            val x1 = x[1]
            val xHigh = ((x1 ushr 24) xor (x[2] shl 40)) and 0xFFFFFFFFFFFL
            val xMid = ((x1 shl 20) xor (x0 ushr 44)) and 0xFFFFFFFFFFFL
            val xLow = x0 and 0xFFFFFFFFFFFL
            val prod = LongArray(10)
            o(z, hLow, xLow, prod, 0)
            o(z, hHigh, xHigh, prod, 2)
            // The XOR of all three limbs, and below it the shifted middle and high limbs, give
            // extra products. With them, five calls to o replace the nine limb products a direct
            // multiply would need.
            val hSum = hLow xor hMid xor hHigh
            val xSum = xLow xor xMid xor xHigh
            o(z, hSum, xSum, prod, 4)
            val hShift = (hMid shl 1) xor (hHigh shl 2)
            val xShift = (xMid shl 1) xor (xHigh shl 2)
            o(z, hLow xor hShift, xLow xor xShift, prod, 6)
            o(z, hSum xor hShift, xSum xor xShift, prod, 8)

            val p6 = prod[6]
            val u0 = prod[8] xor p6
            val p7 = prod[7]
            val u1 = prod[9] xor p7
            val p0 = prod[0]
            val p1 = prod[1]
            val v0 = p1 xor p0 xor prod[4]
            val v1 = p1 xor prod[5]
            val p2 = prod[2]
            // The products are combined into three 44-bit-wide sums. Bits past 44 in w0 and w1
            // carry into the next sum through the ushr 44 terms.
            val w0 = (u0 shl 1) xor p6 xor p0 xor (p2 shl 4) xor (p2 shl 1)
            val p3 = prod[3]
            val w1 = v0 xor (u0 xor (u1 shl 1) xor p7) xor (p3 shl 4) xor (p3 shl 1) xor (w0 ushr 44)
            val w2 = v1 xor u1 xor (w1 ushr 44)
            val w1Low = w1 and 0xFFFFFFFFFFFL
            val d0 = ((w0 and 0xFFFFFFFFFFFL) ushr 1) xor ((w1Low and 1L) shl 43)
            val d2 = w2 ushr 1

            var r0 = d0
            // The shift cascade turns each bit into the XOR of itself and every lower bit, so low
            // bits 0101 become 0011. Bit 43 of the result is then carried into the next limb.
            r0 = r0 xor (r0 shl 1)
            r0 = r0 xor (r0 shl 2)
            r0 = r0 xor (r0 shl 4)
            r0 = r0 xor (r0 shl 8)
            r0 = r0 xor (r0 shl 16)
            r0 = (r0 xor (r0 shl 32)) and 0xFFFFFFFFFFFL

            var r1 = (w1Low ushr 1) xor ((w2 and 1L) shl 43) xor (r0 ushr 43)
            r1 = r1 xor (r1 shl 1)
            r1 = r1 xor (r1 shl 2)
            r1 = r1 xor (r1 shl 4)
            r1 = r1 xor (r1 shl 8)
            r1 = r1 xor (r1 shl 16)
            r1 = (r1 xor (r1 shl 32)) and 0xFFFFFFFFFFFL

            var r2 = (r1 ushr 43) xor d2
            r2 = r2 xor (r2 shl 1)
            r2 = r2 xor (r2 shl 2)
            r2 = r2 xor (r2 shl 4)
            r2 = r2 xor (r2 shl 8)
            r2 = r2 xor (r2 shl 16)
            r2 = r2 xor (r2 shl 32)

            z[0] = p0
            z[1] = v0 xor r0 xor p2
            z[2] = v1 xor r1 xor r0 xor p3
            z[3] = r2 xor r1
            z[4] = r2 xor prod[2]
            z[5] = prod[3]

            // pack the 44-bit limbs back into 64-bit words
            val z0 = z[0]
            val z1 = z[1]
            val z2 = z[2]
            val z3 = z[3]
            val z4 = z[4]
            val z5 = z[5]
            // Six 44-bit limbs span 264 bits. They are repacked at offsets 0, 44, 88, 132, 176 and
            // 220 into five 64-bit words.
            z[0] = z0 xor (z1 shl 44)
            z[1] = (z1 ushr 20) xor (z2 shl 24)
            z[2] = (z2 ushr 40) xor (z3 shl 4) xor (z4 shl 48)
            z[3] = (z3 ushr 60) xor (z5 shl 28) xor (z4 ushr 16)
            z[4] = z5 ushr 36
            z[5] = 0L
        }

        // XORs the first five words of x and y into z. All three arrays need at least five
        // entries, and z may be x or y because each index is read before it is written.
        @JvmStatic
        fun c(x: LongArray, y: LongArray, z: LongArray) {
            z[0] = (x[0] xor y[0])
            z[1] = (x[1] xor y[1])
            z[2] = (x[2] xor y[2])
            z[3] = (x[3] xor y[3])
            z[4] = (x[4] xor y[4])
        }

        @JvmStatic
        fun e(currentUpdate: WorkSpec): WorkGenerationalId {
            return androidx.work.impl.model.WorkGenerationalId(currentUpdate.id, currentUpdate.generation)
        }

        // Carry-less product of the 44-bit limb i and y, stored as the low 44 bits in z[off] and
        // the rest in z[off + 1]. x[k] is filled with y times k for k from 1 to 7 and looked up by
        // 3-bit windows of i; x[0] is read for zero windows but never written, so it must stay
        // zero.
        @JvmStatic
        fun o(x: LongArray, i: Long, y: Long, z: LongArray, off: Int) {
            // table of small multiples of y
            x[1] = y
            val y2 = y shl 1
            x[2] = y2
            val y3 = y2 xor y
            x[3] = y3
            x[4] = y2 shl 1
            x[5] = x[4] xor y
            x[6] = y3 shl 1
            x[7] = x[6] xor y

            // The first lookup covers bits 0 to 14 of i. The loop adds bits 30 to 44 at shift 30
            // and bits 15 to 29 at shift 15, and bits pushed past 63 are collected in z1 through
            // the ushr by 64 - shift.
            val u = i.toInt()
            var z0: Long = x[u and 7] xor
                    (x[(u ushr 3) and 7] shl 3) xor
                    (x[(u ushr 6) and 7] shl 6) xor
                    (x[(u ushr 9) and 7] shl 9) xor
                    (x[(u ushr 12) and 7] shl 12)
            var z1: Long = 0L
            var shift = 30
            do {
                val k = (i ushr shift).toInt()
                val v = x[k and 7] xor
                        (x[(k ushr 3) and 7] shl 3) xor
                        (x[(k ushr 6) and 7] shl 6) xor
                        (x[(k ushr 9) and 7] shl 9) xor
                        (x[(k ushr 12) and 7] shl 12)
                z0 = z0 xor (v shl shift)
                z1 = z1 xor (v ushr (64 - shift))
                shift -= 15
            } while (shift > 0)

            z[off] = z0 and 0xFFFFFFFFFFFL
            z[off + 1] = (z0 ushr 44) xor (z1 shl 20)
        }

        @JvmStatic
        fun p(h: LongArray, x: LongArray) {
            // Squares h without carries: expand64To128 moves each bit of h[0] and h[1] to an even
            // position across x[0] to x[3].
            org.bouncycastle.math.raw.Interleave.expand64To128(h, 0, 2, x, 0)
            // spread the low byte of h[2] over the even bit positions
            val top = h[2].toInt() and 0xFF
            // Only the low 8 bits of h[2] are used. For example, 5 (0b101) spreads to 0x11
            // (0b10001).
            val spread4 = (top or (top shl 4)) and 0xF0F
            val spread2 = (spread4 or (spread4 shl 2)) and 0x3333
            x[4] = ((spread2 or (spread2 shl 1)) and 0x5555).toLong() and 0xFFFFFFFFL
        }

        @JvmStatic
        fun q(h: LongArray, x: LongArray, z: LongArray) {
            // One eight-entry scratch array receives both o's multiple table and n's five-word
            // product, which s then reduces into z.
            val zTarget = LongArray(8)
            n(h, x, zTarget)
            s(zTarget, z)
        }

        // Reduces a five-word value into three words, leaving at most 3 bits in x[2]. The top
        // words are folded down by the shifts, and t, the bits of x2 from bit 3 upward, is XORed
        // back in at shifts 0, 2, 3 and 8.
        @JvmStatic
        fun s(z: LongArray, x: LongArray) {
            val x0 = z[0]
            val x1 = z[1]
            var x2 = z[2]
            var x3 = z[3]
            val x4 = z[4]

            x3 = x3 xor (x4 ushr 59)
            x2 = x2 xor ((x4 ushr 3) xor (x4 ushr 1) xor x4 xor (x4 shl 5)) xor (x3 ushr 59)
            val t = x2 ushr 3

            x[0] = x0 xor ((x3 shl 61) xor (x3 shl 63)) xor t xor (t shl 2) xor (t shl 3) xor (t shl 8)
            x[1] = (t ushr 56) xor (x1 xor ((x4 shl 61) xor (x4 shl 63)) xor ((x3 ushr 3) xor (x3 ushr 1) xor x3 xor (x3 shl 5)))
            x[2] = 7L and x2
        }

        // Squares and reduces i times, leaving the result in z. The limit check comes after the
        // first round, so any i below 1 still gives one round, while i = 3 gives three.
        @JvmStatic
        fun t(i: Int, x: LongArray, z: LongArray) {
            var limit = i
            val zTarget = LongArray(5)
            p(x, zTarget)
            while (true) {
                s(zTarget, z)
                limit--
                if (limit <= 0) break
                p(z, zTarget)
            }
        }
    }
}
