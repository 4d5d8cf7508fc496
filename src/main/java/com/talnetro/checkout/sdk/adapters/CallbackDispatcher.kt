/*
 * A single class implements many unrelated callback interfaces, and the constructor value select
 * decides which branch several of them run. That lets one type act as a database cursor mapper, a
 * task continuation, a version extractor or an insets listener. Callers must pass the input type
 * that matches their select, because apply and extract cast their argument and throw
 * ClassCastException otherwise. The select-11 branch creates a second instance with select 15 to
 * turn its cursor into transport contexts; no other state is shared.
 */
package com.talnetro.checkout.sdk.adapters

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.Editable
import android.util.Base64
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent

// Shared callback object; select picks the behaviour each callback runs
class CallbackDispatcher(val select: Int) : Response.Listener<org.json.JSONObject>,
    TextInputLayout.LengthCounter,
    Response.ErrorListener,
    LibraryVersionComponent.VersionExtractor<Any?>,
    OnApplyWindowInsetsListener,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    OnFailureListener {

    /**
     * Only absolute corner sizes are wrapped in a clamped corner size; every other kind is
     * returned unchanged.
     */
    override fun apply(model: CornerSize): CornerSize = if (model is com.google.android.material.shape.AbsoluteCornerSize) com.google.android.material.shape.ClampedCornerSize.createFromCornerSize(model) else model
    /**
     * The task is never inspected: select 26 gives ServiceStarter.SUCCESS and every other select
     * gives 403.
     */
    override fun then(task: Task<Any?>): Any? {
        when (select) {
            26 -> return com.google.firebase.messaging.ServiceStarter.SUCCESS
            else -> return 403 // ServiceStarter.ERROR_ILLEGAL_STATE_EXCEPTION_FALLBACK_TO_BIND (not public)
        }
    }
    override fun onFailure(e: Exception) {
        // A null message is concatenated as the text null.
        com.payu.otpparser.a.a("Consent SmsRetriever failure" + e.message)
    }
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Every select takes the same path: the view is padded by the insets read for mask 7, and
        // the same insets object is returned.
        when (select) {
            4 -> {
                val c = insets.getInsets(7)
                v.setPadding(c.left, c.top, c.right, c.bottom)
                return insets
            }
            5 -> {
                val c = insets.getInsets(7)
                v.setPadding(c.left, c.top, c.right, c.bottom)
                return insets
            }
            6 -> {
                val c = insets.getInsets(7)
                v.setPadding(c.left, c.top, c.right, c.bottom)
                return insets
            }
            else -> {
                val c = insets.getInsets(7)
                v.setPadding(c.left, c.top, c.right, c.bottom)
                return insets
            }
        }
    }

    override fun apply(list: Any?): Any? {
        val nullLong: Long? = null
        var b = true;
        when (select) {
            11 -> {
                var db = list as SQLiteDatabase
                // Lists each transport context that at least one event refers to; DISTINCT keeps a
                // context with many events from appearing more than once.
                var pref =
                    db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>())
                var backendBarrier = CallbackDispatcher(15)
                // use closes the cursor even if mapping throws, and the select-15 instance
                // converts the rows into contexts.
                return pref.use { backendBarrier.apply(it) } as List<*>
            }
            12 -> {
                var ex = list as Throwable
                // Selects 12 and 14 never return; each wraps the given cause in a
                // SynchronizationException with its own timeout message.
                throw SynchronizationException("Timed out while trying to open db.", ex)
            }
            13 -> {
                var cursor = list as Cursor
                // Reads only the first column of the first row; an empty cursor gives 0L here,
                // whereas select 16 gives null.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0)
                }
                return 0L
            }
            14 -> {
                var ex = list as Throwable
                throw SynchronizationException("Timed out while trying to acquire the lock.", ex)
            }
            15 -> {
                var cursor = list as Cursor
                var list = ArrayList<Any?>();
                while (cursor.moveToNext()) {
                    val builder = com.google.android.datatransport.runtime.TransportContext.builder();
                    builder.setBackendName(cursor.getString(1))
                    // The stored integer priority is turned back into a priority value through
                    // PriorityMapping.valueOf.
                    builder.setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    // A NULL extras column stays null and is not decoded.
                    builder.setExtras(if (string == null) null else Base64.decode(string, Base64.DEFAULT))
                    list.add(builder.build())
                }
                return list
            }
            16 -> {
                var cursor = list as Cursor
                if (cursor.moveToNext()) {
                    return cursor.getLong(0)
                }
                return nullLong
            }
            17 -> {
                var cursor = list as Cursor
                // Yields true only when the cursor reports at least one row.
                if (cursor.getCount() <= 0) {
                    b = false
                }
                return b
            }
            18 -> {
                var cursor = list as Cursor
                // True if a first row exists, and the cursor is left positioned on it.
                return cursor.moveToNext()
            }
            19 -> {
                var cursor = list as Cursor
                var list = ArrayList<ByteArray>()
                var length = 0
                // All blobs are collected first so the total size is known before the single
                // result array is allocated.
                while (cursor.moveToNext()) {
                    var blob = cursor.getBlob(0)
                    list.add(blob)
                    length += blob.size
                }
                var result = ByteArray(length)
                var i = 0
                for (j in 0 until list.size) {
                    var byteArray = list.get(j)
                    // Each blob is copied at offset i in row order, so blobs of 3 and 5 bytes give
                    // an 8-byte array with the second starting at index 3; an empty cursor gives
                    // an empty array.
                    System.arraycopy(byteArray, 0, result, i, byteArray.size)
                    i += byteArray.size
                }
                return result
            }
            else -> {
                // Any select not matched above reaches this cast and serializes the event to
                // bytes.
                var messagingClientEvent = list as MessagingClientEventExtension
                return messagingClientEvent.toByteArray()
            }
        }
    }

    override fun extract(context: Any?): String {
        when (select) {
            // minSdkVersion exists only from API 24 (N), so older devices get an empty string.
            22 -> return (context as Context).applicationInfo?.let { if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) it.minSdkVersion.toString() else null } ?: ""
            // Features are checked in list order and the first match wins, so a device with the
            // television feature returns tv and a device with none returns an empty string.
            23 -> return listOf("television" to "tv", "watch" to "watch", "automotive" to "auto", "embedded" to "embedded").firstOrNull { (context as Context).packageManager.hasSystemFeature("android.hardware.type." + it.first) }?.second ?: ""
            // Spaces and slashes become underscores, so an installer named a b/c yields a_b_c; a
            // null installer gives an empty string.
            24 -> return (context as Context).packageManager.getInstallerPackageName(context.packageName)?.replace(' ', '_')?.replace('/', '_') ?: ""
            else -> return (context as Context).applicationInfo?.targetSdkVersion?.toString() ?: ""
        }
    }

    override fun countLength(editable: Editable?): Int {
        // A null editable counts as length zero.
        return editable?.length ?: 0
    }

    /**
     * Errors are ignored, and onResponse below does nothing for any select.
     */
    override fun onErrorResponse(error: VolleyError?) {}
    override fun onResponse(response: org.json.JSONObject?) {
        when (select) {
            0 -> {}
            else -> {}
        }
    }
}
