package androidx.activity

import kotlin.jvm.internal.Lambda

class x(dispatcher: e0, kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: e0 = dispatcher

    /**
     * Kind 1 clears the current callback. Every other kind calls dispatcher.b().
     */
    fun a() {
        val dispatcher = b
        when (a) {
            0 -> dispatcher.b()
            1 -> {
                dispatcher.b.lastOrNull { it.a }
                dispatcher.c = null
            }
            else -> dispatcher.b()
        }
    }

    override fun invoke(): Any? {
        a()
        return Unit
    }
}
