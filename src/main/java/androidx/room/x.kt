// InvalidationTracker.syncTriggers is internal to Room.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.room

import android.database.Cursor
import android.os.CancellationSignal
import android.os.Looper

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Keeps the open helper c, runs transactions on its writable database through c, m and i, and
 * queues invalidation refreshes on d once the outermost transaction ends.
 */
abstract class x {

    @Volatile
    @JvmField
    var a: androidx.sqlite.db.SupportSQLiteDatabase? = null

    @JvmField
    var b: Executor? = null

    @JvmField
    var c: androidx.sqlite.db.SupportSQLiteOpenHelper? = null

    @JvmField
    var e: Boolean = false

    @JvmField
    var f: List<Any?>? = null

    /**
     * This is filled by calling the abstract d() while the base constructor runs, so a subclass
     * override executes before that subclass's own fields are initialized.
     */
    @JvmField
    val d: InvalidationTracker = d()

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
     * Setting e turns off the main-thread check entirely; otherwise any call from the main
     * looper's thread throws.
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
        // Throws only when the thread-local i holds a value while no transaction is open on the
        // writable database.
        if (!c!!.writableDatabase.inTransaction() && i.get() != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
    }

    fun c() {
        a()
        a()
        val database = c!!.writableDatabase
        // d.syncTriggers sees the database before the transaction begins.
        d.syncTriggers(database)
        // With write-ahead logging a non-exclusive transaction is begun, so readers can proceed;
        // otherwise an exclusive transaction is begun.
        if (database.isWriteAheadLoggingEnabled) {
            database.beginTransactionNonExclusive()
        } else {
            database.beginTransaction()
        }
    }

    /**
     * With nested transactions, inTransaction turns false only after the outermost one ends, so
     * inner calls to i do not queue a refresh.
     */
    fun i() {
        c!!.writableDatabase.endTransaction()
        if (!c!!.writableDatabase.inTransaction()) {
            // Only one caller queues the tracker's refresh until its pending flag is cleared again.
            d.refreshVersionsAsync()
        }
    }

    /**
     * The checks a and b run before querying, and the overload taking a signal is used only when a
     * signal is given.
     */
    fun k(query: androidx.sqlite.db.SupportSQLiteQuery, signal: CancellationSignal?): Cursor {
        a()
        b()
        val cursor: Cursor
        if (signal != null) {
            cursor = c!!.writableDatabase.query(query, signal)
        } else {
            cursor = c!!.writableDatabase.query(query)
        }
        return cursor
    }

    /**
     * m runs only if body returns normally. A thrown exception skips setTransactionSuccessful, so
     * the i call in finally ends the transaction without committing, and the exception then
     * propagates.
     */
    fun <V> l(body: Callable<V?>): V? {
        c()
        val result: V?
        try {
            result = body.call()
            m()
        } finally {
            i()
        }
        return result
    }

    fun m() {
        c!!.writableDatabase.setTransactionSuccessful()
    }

    abstract fun d(): InvalidationTracker

    abstract fun e(config: DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper

    open fun f(): List<Any?> {
        return emptyList()
    }

    open fun g(): Set<Any?> {
        return emptySet()
    }

    open fun h(): Map<Any?, Any?> {
        return emptyMap()
    }

    /**
     * Only a is checked, not the helper c, so this is false when a is null or closed.
     */
    fun j(): Boolean {
        val database = a
        return database?.isOpen == true
    }

    companion object {

        @JvmStatic
        fun n(type: Class<*>, helper: androidx.sqlite.db.SupportSQLiteOpenHelper?): Any? {
            // This unwraps DelegatingOpenHelper delegates until an instance of type is found, and returns null at the
            // first helper that is neither.
            if (type.isInstance(helper)) {
                return helper
            }
            // For example, a DelegatingOpenHelper that wraps a helper of the given type returns
            // that inner helper after one recursive step.
            return if (helper is DelegatingOpenHelper) n(type, helper.delegate) else null
        }
    }
}
