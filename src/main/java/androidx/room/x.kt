package androidx.room

import android.database.Cursor
import android.os.CancellationSignal
import android.os.Looper

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock

abstract class x {

    @Volatile
    @JvmField
    var a: androidx.sqlite.db.b? = null

    @JvmField
    var b: Executor? = null

    @JvmField
    var c: androidx.sqlite.db.f? = null

    @JvmField
    var e: Boolean = false

    @JvmField
    var f: List<Any?>? = null

    @JvmField
    val d: n = d()

    @JvmField
    val g: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val h: ReentrantReadWriteLock = ReentrantReadWriteLock()

    @JvmField
    val i: ThreadLocal<Any?> = ThreadLocal()

    @JvmField
    val j: LinkedHashMap<Any?, Any?>

    init {
        // The wrapped map is not kept.
        Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
        j = LinkedHashMap()
    }

    /**
     * The check is skipped entirely when e is true; otherwise a call from the main looper's thread
     * throws.
     */
    fun a() {
        if (e) {
            return
        }
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
        }
    }

    fun b() {
        // This throws only when no transaction is open and i holds a value for the current thread.
        if (!c!!.U().k0() && i.get() != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
    }

    fun c() {
        a()
        a()
        val database = c!!.U()
        // d.c sees the database before the transaction begins.
        d.c(database)
        if (database.p0()) {
            database.P()
        } else {
            database.g()
        }
    }

    fun i() {
        c!!.U().Z()
        if (!c!!.U().k0()) {
            val tracker = d
            // compareAndSet lets only one caller queue d.l on the executor until d.e is cleared
            // again.
            if (tracker.e.compareAndSet(false, true)) {
                tracker.a.b!!.execute(tracker.l)
            }
        }
    }

    fun k(query: androidx.sqlite.db.h, signal: CancellationSignal?): Cursor {
        a()
        b()
        val cursor: Cursor
        // The cancellation signal is passed on only when one is given.
        if (signal != null) {
            cursor = c!!.U().z(query, signal)
        } else {
            cursor = c!!.U().g0(query)
        }
        return cursor
    }

    fun <V> l(body: Callable<V?>): V? {
        c()
        val result: V?
        try {
            result = body.call()
            // m runs only if body returns normally; i runs in finally either way, so an exception
            // ends the transaction without m.
            m()
        } finally {
            i()
        }
        return result
    }

    fun m() {
        c!!.U().M()
    }

    abstract fun d(): n

    abstract fun e(config: f): androidx.sqlite.db.f

    open fun f(): List<Any?> {
        return emptyList()
    }

    open fun g(): Set<Any?> {
        return emptySet()
    }

    open fun h(): Map<Any?, Any?> {
        return emptyMap()
    }

    fun j(): Boolean {
        val database = a
        // A null a counts as not open.
        return database?.isOpen == true
    }

    companion object {

        @JvmStatic
        fun n(type: Class<*>, helper: androidx.sqlite.db.f?): Any? {
            // This unwraps g delegates until an instance of type is found, and returns null at the
            // first helper that is neither.
            if (type.isInstance(helper)) {
                return helper
            }
            return if (helper is g) n(type, helper.delegate) else null
        }
    }
}
