package androidx.activity

/**
 * This references OnBackPressedDispatcher.updateEnabledCallbacks() with no arguments, and invoking it
 * calls it on the receiver.
 */
class d0(receiver: OnBackPressedDispatcher, @JvmField val a: Int) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver,
    OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0), Function0<Any?> {
    // updateEnabledCallbacks() is private to the dispatcher, so it is called by reflection.
    override fun invoke(): Any? {
        OnBackPressedDispatcher::class.java.getDeclaredMethod("updateEnabledCallbacks")
            .apply { isAccessible = true }.invoke(receiver)
        return Unit
    }
}
