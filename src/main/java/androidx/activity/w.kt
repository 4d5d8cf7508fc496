package androidx.activity

import kotlin.jvm.internal.Lambda

class w(dispatcher: e0, kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: e0 = dispatcher

    /**
     * Kind 0 makes the last enabled callback in dispatcher.b current. Other kinds leave
     * dispatcher.c unchanged.
     */
    fun a() {
        val dispatcher = b
        when (a) {
            0 -> {
                // last enabled callback becomes the current one
                dispatcher.c = dispatcher.b.lastOrNull { it.a }
            }
            else -> {
                dispatcher.b.lastOrNull { it.a }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        a()
        return Unit
    }
}
