/*
 * Supplies state to a SavedStateRegistry by merging the restored bundle c with the non-empty
 * bundles saved by each handle of the lazily created view model, keyed by handle key, and then
 * clears b.
 */
package androidx.lifecycle

import android.os.Bundle

class s0(
    @JvmField val a: androidx.savedstate.SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner,
) : androidx.savedstate.SavedStateRegistry.SavedStateProvider {

    @JvmField
    val d = lazy(r0(viewModelStoreOwner, 0))
    @JvmField
    var c: Bundle? = null
    @JvmField
    var b = false

    override fun saveState(): Bundle {
        val bundle = Bundle()
        // Restored values go in first, so a live handle saving under the same key replaces them.
        c?.let { bundle.putAll(it) }
        for ((key, entry) in r0.handles(b())) {
            val saved = entry.savedStateProvider().saveState()
            if (saved != Bundle.EMPTY) {
                bundle.putBundle(key as String, saved)
            }
        }
        b = false
        return bundle
    }

    // The view model is a SavedStateHandlesVM, internal to the lifecycle library.
    fun b(): ViewModel = d.value as ViewModel
}
