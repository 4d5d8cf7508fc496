package androidx.lifecycle

import android.os.Bundle

class s0(
    @JvmField val a: androidx.savedstate.e,
    viewModelStoreOwner: g1,
) : androidx.savedstate.d {

    @JvmField
    val d = lazy(r0(viewModelStoreOwner, 0))
    @JvmField
    var c: Bundle? = null
    @JvmField
    var b = false

    override fun a(): Bundle {
        val bundle = Bundle()
        // Values from [c] go in first, so a provider's bundle replaces any entry with the same
        // key.
        c?.let { bundle.putAll(it) }
        for ((key, entry) in b().a as Map<*, *>) {
            val saved = (entry as q0).e.a()
            // Bundle does not override equals, so only the shared Bundle.EMPTY instance is left
            // out.
            if (saved != Bundle.EMPTY) {
                bundle.putBundle(key as String, saved)
            }
        }
        b = false
        return bundle
    }

    fun b(): t0 = d.value as t0
}
