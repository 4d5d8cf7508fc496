/*
 * Wraps an OnBackPressedDispatcher as a no-argument function, and each invoke runs a() once and
 * returns Unit. The kind, fixed at construction together with the dispatcher, decides whether the
 * dispatcher handles a back press or has its in-progress callback reset.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class x(dispatcher: OnBackPressedDispatcher, kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: OnBackPressedDispatcher = dispatcher

    /**
     * Kind 1 clears the current callback. Every other kind calls dispatcher.onBackPressed().
     */
    fun a() {
        val dispatcher = b
        when (a) {
            0 -> dispatcher.onBackPressed()
            1 -> {
                callbacks(dispatcher).lastOrNull { it.isEnabled }
                dispatcherField("inProgressCallback").set(dispatcher, null)
            }
            else -> dispatcher.onBackPressed()
        }
    }

    override fun invoke(): Any? {
        a()
        return Unit
    }
}
