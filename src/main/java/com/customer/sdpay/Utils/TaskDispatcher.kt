/*
 * A TimerTask whose run picks one of three jobs by taskType and casts taskData to the type that
 * job expects. Type 1 advances a counter on a SnoozeLoaderView, sets three of its fields from two
 * others according to that counter, and posts a runnable to the view's activity. When the view's n
 * flag is false, the task cancels itself instead. Type 2 uses the shared flag q.d, set under the
 * lock q.c, so that one run at a time gathers pending JSON events and launches an IO coroutine to
 * handle them. Any other type posts a runnable to an activity held by taskData while that activity
 * is still alive.
 */
package com.customer.sdpay.Utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import com.google.mlkit.common.sdkinternal.q
import com.payu.custombrowser.widgets.SnoozeLoaderView
import com.payu.upisdk.upiintent.d
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

/**
 * Each branch casts taskData without a check, so the taskType given here decides what it must
 * hold: 1 needs a SnoozeLoaderView, 2 needs the manager c, and anything else needs a d. A mismatch
 * throws ClassCastException inside the timer thread.
 */
class TaskDispatcher(
    @JvmField val taskData:Any?,
    @JvmField val taskType:Int
) : TimerTask(){

    override fun run() {
        when(taskType){
            //snooze_loader_anim
            1 -> {
                val gpayx = taskData as SnoozeLoaderView

                // r steps 1, 2, 3, 4, 0, 1 and so on: at 4 it wraps to 0, otherwise it increments.
                // It advances before n is checked, so it moves even on the tick that cancels the
                // task.
                if(gpayx.r==4)
                    gpayx.r = 0
                else
                    gpayx.r++

                if(gpayx.n){
                    // With r from 0 to 4 the fields come out as follows: 0 sets g, h and i to c_2;
                    // 1 sets g to b and h and i to c_2; 2 sets g and h to b and i to c_2; 3 sets
                    // all three to b; 4 falls to else and matches 0.
                    when (gpayx.r) {
                        0 -> {
                            gpayx.i = gpayx.c_2
                            gpayx.h = gpayx.i
                            gpayx.g = gpayx.h
                        }
                        1 -> {
                            gpayx.i = gpayx.c_2
                            gpayx.h = gpayx.i
                            gpayx.g = gpayx.b
                        }
                        2 -> {
                            gpayx.i = gpayx.c_2
                            gpayx.h = gpayx.b
                            gpayx.g = gpayx.b
                        }
                        3 -> {
                            gpayx.i = gpayx.b
                            gpayx.h = gpayx.i
                            gpayx.g = gpayx.h
                        }
                        else -> {
                            gpayx.i = gpayx.c_2
                            gpayx.h = gpayx.i
                            gpayx.g = gpayx.h
                        }
                    }
                    // The runnable is posted only while the activity exists and is not finishing,
                    // but the fields above change on every tick either way.
                    if(gpayx.a!=null&&!gpayx.a!!.isFinishing)
                        gpayx.a!!.runOnUiThread(
                            androidx.activity.ScreenRunnable(gpayx,27)
                        )
                }else
                    this.cancel()
            }

            //data_manager
            2 -> {
                val manager = taskData as com.payu.payuanalytics.analytics.manager.c

                val synchronizer = q.c // Lock shared by all instances
                // Skip when the flag is already set
                if (!q.d) {
                    // Synchronize the object using the synchronizer
                    synchronized(synchronizer) {
                        // Inside synchronized block check again whether the class is already synchronized elsewhere, then wait till it gets released
                        while (q.d) {
                        }
                        // At this point, the class must be unsynchronized, so mark it synchronized
                        q.d = true
                    }
                    androidx.work.impl.model.e(null as String?)
                    // If the holder has no application context, connectivityManager becomes null
                    // and isConnected falls back to false, which takes the offline branch that
                    // releases q.d.
                    val applicationContext: Context? = ch.qos.logback.core.net.ssl.AppContextHolder.get().applicationContext
                    val connectivityManager =
                        applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
                    // isConnectedOrConnecting also counts a network that is still coming up as
                    // connected.
                    val isConnected = activeNetwork?.isConnectedOrConnecting ?: false
                    // If the device is connected to internet
                    if (isConnected) {
                        var data_sim1: String? = "";

                        // Load the pending data when the flag is set
                        try {
                            // data_sim1 stays the empty string unless manager.c is true, so the
                            // parse below then starts from an empty array.
                            if (manager.c) {
                                data_sim1 =
                                    manager.f(
                                        ch.qos.logback.core.net.ssl.AppContextHolder.get(),
                                        manager.f as String
                                    )
                            }
                        } catch (e: Throwable) {
                            // Still process the data when loading fails, then return
                            try {
                                var sim0Obj = org.json.JSONArray()
                                if (!"".equals("", ignoreCase = true)) {
                                    sim0Obj = org.json.JSONArray("")
                                }
                                var sim1Json: org.json.JSONArray
                                // The stored value must be longer than one character. "[]" passes
                                // this test and parses to an empty array, while a single character
                                // is skipped.
                                if (androidx.work.impl.model.e(manager.f as String).D(manager.g_2 as String).length > 1) {
                                    sim1Json = org.json.JSONArray(
                                        androidx.work.impl.model.e(manager.f as String).D(manager.g_2 as String)
                                    )
                                    // When manager.c is true the loaded and stored arrays are
                                    // combined by manager.c(...). Otherwise the stored array alone
                                    // is used, and u is called with the same key.
                                    if (manager.c) {
                                        sim0Obj = manager.c(sim0Obj, sim1Json)
                                    } else {
                                        sim0Obj = sim1Json
                                        androidx.work.impl.model.e(manager.f as String).u(manager.g_2 as String)
                                    }
                                }
                                if (sim0Obj.length() > 0) {
                                    // The array is wrapped in an ObjectRef so that it can be
                                    // handed to the coroutine body b as a shared reference.
                                    val events = Ref.ObjectRef<org.json.JSONArray>()
                                    events.element = sim0Obj
                                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.launchWithDefaults(
                                        kotlinx.coroutines.CoroutineScope(Dispatchers.IO),
                                        null, null,
                                        com.payu.payuanalytics.analytics.manager.b(manager, events, null), 3
                                    )
                                } else {
                                    // With nothing to send, manager.b() runs and q.d is cleared so
                                    // the next tick can try again.
                                    manager.b()
                                    q.d = false
                                }
                            } catch (e1: Exception) {
                                // On a parse or storage error the message is logged under
                                // manager.e as the tag and manager.g() is called. This path does
                                // not reset q.d.
                                Log.d(manager.e as String, e1.message.toString())
                                manager.g()
                            }
                            // After the fallback attempt the run returns, so the code below is
                            // skipped and the timer keeps running its tasks.
                            return
                        }
                        try {
                            var sim0Obj: org.json.JSONArray
                            var sim1Json: org.json.JSONArray? = null
                            // A null or empty result from manager.f gives an empty array instead
                            // of a JSONException.
                            if (data_sim1 != null && !data_sim1.equals("", ignoreCase = true)) {
                                sim0Obj = org.json.JSONArray(data_sim1)
                            } else {
                                sim0Obj = org.json.JSONArray()
                            }
                            // Merge in any separately stored data
                            if (androidx.work.impl.model.e(manager.f as String).D(manager.g_2 as String).length > 1) {
                                sim1Json = org.json.JSONArray(
                                    androidx.work.impl.model.e(manager.f as String).D(manager.g_2 as String)
                                )
                                if (manager.c) {
                                    // This is the same merge as the fallback path: combine when
                                    // manager.c is true, otherwise replace with the stored array
                                    // and call u.
                                    sim0Obj = manager.c(sim0Obj, sim1Json!!)
                                } else {
                                    sim0Obj = sim1Json!!
                                    androidx.work.impl.model.e(manager.f as String).u(manager.g_2 as String)
                                }
                            }

                            // Launch the coroutine only when there is data
                            if (sim0Obj.length() > 0) {
                                val events = Ref.ObjectRef<org.json.JSONArray>()
                                events.element = sim0Obj
                                // The launch runs on a new IO scope and this run returns without
                                // clearing q.d. Until the flag is reset, later ticks skip the
                                // whole branch.
                                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.launchWithDefaults(
                                    kotlinx.coroutines.CoroutineScope(Dispatchers.IO),
                                    null, null,
                                    com.payu.payuanalytics.analytics.manager.b(manager, events, null), 3
                                )
                            } else {
                                manager.b()
                                q.d = false
                            }
                        } catch (e: Exception) {
                            // Same handling as the fallback path: the error is logged, manager.g()
                            // is called, and q.d is left as it is.
                            Log.d(manager.e as String, e.message.toString())
                            manager.g()
                        }
                    } else {
                        // When offline, the flag set above is released at once so that a later
                        // tick can retry.
                        q.d = false
                    }
                }
            }

            //Post to the UPI intent activity's UI thread
            else ->{
                val holder_01 = taskData as d
                // All three checks must pass (a_3 not null, not finishing, not destroyed), or
                // nothing is posted this tick. The runnable receives this task with code 6, not
                // the holder.
                if (holder_01.a_3!=null && !holder_01.a_3.isFinishing && !holder_01.a_3.isDestroyed) {
                    holder_01.a_3.runOnUiThread(
                        com.payu.gpay.intent.DispatchRunnable(this, 6)
                    )
                }
            }
        }
    }
}
