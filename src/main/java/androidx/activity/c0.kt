// Cancellable is internal to the activity library; it is implemented here as the library does.
@file:Suppress("INVISIBLE_REFERENCE")

package androidx.activity

class c0(
    @JvmField val b: OnBackPressedDispatcher,
    @JvmField val a: OnBackPressedCallback,
) : Cancellable
{
    // Detaches both ways: removed from b's list and its current slot, then from a's list. The
    // callback is cleared after it runs, so a second cancel skips it.
    // The dispatcher's callback list and current slot are private, so they are reached by reflection.
    override fun cancel() {
        callbacks(b).remove(a)
        if (dispatcherField("inProgressCallback").get(b) == a) {
            a.handleOnBackCancelled()
            dispatcherField("inProgressCallback").set(b, null)
        }
        a.removeCancellable(this)
        a.enabledChangedCallback?.invoke()
        a.enabledChangedCallback = null
    }
}

internal fun dispatcherField(name: String) =
    OnBackPressedDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
internal fun callbacks(dispatcher: OnBackPressedDispatcher) =
    dispatcherField("onBackPressedCallbacks").get(dispatcher) as ArrayDeque<OnBackPressedCallback>
