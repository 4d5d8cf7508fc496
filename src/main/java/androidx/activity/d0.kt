package androidx.activity

/**
 * This references e0.updateEnabledCallbacks() with no arguments, and invoking it calls d() on the
 * receiver.
 */
class d0(receiver: e0, @JvmField val a: Int) : kotlin.jvm.internal.a0(0, receiver,
    e0::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0), kotlin.jvm.functions.a {
    override fun invoke() = (receiver as e0).d()
}
