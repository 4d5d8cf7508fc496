package androidx.activity

import kotlin.jvm.internal.Lambda

class w(dispatcher: OnBackPressedDispatcher, kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: OnBackPressedDispatcher = dispatcher

    /**
     * Kind 0 makes the last enabled callback of the dispatcher current. Other kinds leave
     * the current callback unchanged.
     */
    fun a() {
        val dispatcher = b
        when (a) {
            0 -> {
                // last enabled callback becomes the current one
                dispatcherField("inProgressCallback").set(dispatcher, callbacks(dispatcher).lastOrNull { it.isEnabled })
            }
            else -> {
                callbacks(dispatcher).lastOrNull { it.isEnabled }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        a()
        return Unit
    }
}
