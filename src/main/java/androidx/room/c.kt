/*
 * Callback holding two ints: kind 0 sets a SupportSQLiteDatabase's version to b, and any other
 * kind replaces a string containing @ with b asterisks.
 */
package androidx.room

import kotlin.jvm.internal.Lambda

class c(length: Int, kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    @JvmField
    val a: Int = kind

    @JvmField
    val b: Int = length

    override operator fun invoke(p1: Any?): Any? {
        val length = this.b
        when (this.a) {
            0 -> {
                (p1 as androidx.sqlite.db.SupportSQLiteDatabase).version = length
                return null
            }

            else -> {
                val original = p1 as String
                return if (original.contains("@")) {
                    "*".repeat(length)
                } else original
            }
        }
    }
}
