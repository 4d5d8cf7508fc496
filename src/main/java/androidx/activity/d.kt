// Private and internal members of the libraries (activity, core, lifecycle, room, work, datatransport, firebase, zxing) are reached by reflection or as the libraries' own lambdas do.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.activity

import android.app.Activity
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import androidx.appcompat.app.u0
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.talnetro.checkout.sdk.OTPScreenWebView
import com.talnetro.checkout.sdk.BottomSheetGridFragment
import com.talnetro.checkout.sdk.AppConfig
import com.talnetro.checkout.sdk.BottomSheetListFragment
import com.talnetro.checkout.sdk.OtpStatusPollBlock
import com.customer.sdpay.Fragments.CategoryListener
import com.customer.sdpay.codescanner.ScannerCallback
import com.google.firebase.installations.FirebaseInstallations
import com.journeyapps.barcodescanner.CameraPreview
import com.microsoft.clarity.models.telemetry.ErrorType
import com.payu.threedsui.view.activities.FallbackActivity
import com.payu.ui.model.managers.HashManager
import com.payu.ui.model.widgets.ViewToolTip
import com.bridelia.gateway.android.sdk.activity.WebViewActivity

import java.io.IOException
import java.net.URL
import java.util.Arrays
import java.util.zip.GZIPInputStream

import javax.net.ssl.HttpsURLConnection

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers

/** Runs one of several tasks on [b_2], selected by [a_3]. */
class d(@JvmField val b_2: Any?, @JvmField val a_3: Int) : Runnable
{
    // Picks the task by a_3 alone. Every branch first casts b_2 to the type it needs, so pairing a
    // tag with the wrong object throws ClassCastException before any work is done. Branches that
    // use libField or libMethod also throw if the named private member is not found.
    override fun run() {
        // Any tag with no branch, including 3, 6, 14, 18, 24 and 25, falls into else and casts b_2 to
        // WebViewActivity; a wrong type throws ClassCastException.
        when (a_3) {
            // Tag 0 only asks the activity to rebuild its options menu; nothing else is touched.
            0 -> (b_2 as ComponentActivity).invalidateMenu()
            1 -> {
                // The pending runnable is run once and then cleared, so running this task again on
                // the same executor does nothing.
                val target = b_2 as ComponentActivity.ReportFullyDrawnExecutorApi16Impl
                val runnable = target.mRunnable
                if (runnable != null) {
                    runnable.run()
                    target.mRunnable = null
                }
            }
            // The dialog's back-press lambda is static and takes the dialog as its only argument,
            // so it is invoked with a null receiver.
            2 -> libMethod(ComponentDialog::class.java, "onBackPressedDispatcher\$lambda\$1", ComponentDialog::class.java).invoke(null, b_2 as ComponentDialog)
            4 -> (b_2 as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            // This is also a static lambda, passed the future as its single argument.
            5 -> libMethod(DeferrableSurfaces::class.java, "lambda\$surfaceListWithTimeout\$0", com.google.common.util.concurrent.ListenableFuture::class.java).invoke(null, b_2 as com.google.common.util.concurrent.ListenableFuture<*>)
            7 -> {
                val activity = b_2 as Activity
                // A finishing activity is skipped entirely, so neither the recreate path nor the
                // fallback runs.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // Below API 28 the recreate is wrapped with lifecycle callbacks, using reflection on API 26/27;
                    // if that cannot be done, Activity.recreate() is called directly
                    val recreated = run recreate@{
                        // From API 28 the plain recreate is used and no reflection is needed.
                        if (sdkInt >= 28) {
                            activity.recreate()
                            return@recreate true
                        }
                        val isApi26Or27 = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = recreator("requestRelaunchActivityMethod") as java.lang.reflect.Method?
                        if (isApi26Or27 && relaunchMethod == null || recreator("performStopActivity2ParamsMethod") == null && recreator("performStopActivity3ParamsMethod") == null) {
                            return@recreate false
                        }
                        try {
                            // A null token or main-thread object also yields false, which leads to
                            // the plain recreate.
                            val token = (recreator("tokenField") as java.lang.reflect.Field).get(activity) ?: return@recreate false
                            val methodReceiver = (recreator("mainThreadField") as java.lang.reflect.Field).get(activity) ?: return@recreate false
                            val application = activity.application
                            // The callbacks object is built by reflection through its Activity
                            // constructor, so it is tied to this one activity.
                            val callbacks = Class.forName("androidx.core.app.ActivityRecreator\$LifecycleCheckCallbacks").getDeclaredConstructor(Activity::class.java).apply { isAccessible = true }.newInstance(activity) as android.app.Application.ActivityLifecycleCallbacks
                            // The callbacks are registered before the recreate or relaunch, so
                            // they can observe it.
                            application.registerActivityLifecycleCallbacks(callbacks)
                            val handler = recreator("mainHandler") as android.os.Handler
                            // This task is built from the callbacks and the token and is queued on
                            // the main handler ahead of the relaunch call.
                            handler.post(android.support.v4.media.h(callbacks, token, 4))
                            try {
                                if (isApi26Or27) {
                                    // On API 26/27 the relaunch goes through the reflected method
                                    // on the main-thread object, with the token and fixed null, 0
                                    // and false arguments.
                                    relaunchMethod!!.invoke(methodReceiver, token, null, null, 0, false, null, null, false, false)
                                } else {
                                    activity.recreate()
                                }
                            } finally {
                                // This task is in finally, so it is queued on the main handler
                                // even when the relaunch throws.
                                handler.post(android.support.v4.media.h(application, callbacks, 5))
                            }
                            true
                        } catch (th: Throwable) {
                            // Any failure in the reflective path, including one from the relaunch
                            // itself, returns false. The activity is then recreated directly.
                            false
                        }
                    }
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            8 -> {
                // Tag 8 sends ON_PAUSE only when no activity is resumed, and ON_STOP only when
                // none is started and a pause was already sent. For example, resumed 0 and started
                // 0 send both events in that order. Resumed 0 and started 1 send only ON_PAUSE.
                val processOwner = b_2 as ProcessLifecycleOwner
                var counter = libField(ProcessLifecycleOwner::class.java, "resumedCounter").getInt(processOwner)
                if (counter == 0) {
                    libField(ProcessLifecycleOwner::class.java, "pauseSent").setBoolean(processOwner, true)
                    (processOwner.lifecycle as androidx.lifecycle.LifecycleRegistry).handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                // The same local is reused for the started count. The pauseSent check below may
                // read the flag set just above.
                counter = libField(ProcessLifecycleOwner::class.java, "startedCounter").getInt(processOwner)
                if (counter == 0 && libField(ProcessLifecycleOwner::class.java, "pauseSent").getBoolean(processOwner)) {
                    (processOwner.lifecycle as androidx.lifecycle.LifecycleRegistry).handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    libField(ProcessLifecycleOwner::class.java, "stopSent").setBoolean(processOwner, true)
                }
            }
            9 -> {
                val target = b_2 as androidx.room.InvalidationTracker
                // The tracker lock is taken first, then the table tracker's own monitor, always in
                // this nesting order.
                synchronized(libField(androidx.room.InvalidationTracker::class.java, "trackerLock").get(target)!!) {
                    // Clearing initialized, resetting every trigger state to false and setting
                    // needsSync together mark the tracker for a full resync.
                    libField(androidx.room.InvalidationTracker::class.java, "initialized").setBoolean(target, false)
                    val tracker = libField(androidx.room.InvalidationTracker::class.java, "observedTableTracker").get(target)!!
                    synchronized(tracker) {
                        Arrays.fill(libField(tracker.javaClass, "triggerStates").get(tracker) as BooleanArray, false)
                        libField(tracker.javaClass, "needsSync").setBoolean(tracker, true)
                    }
                }
            }
            10 -> {
                val target = b_2 as CoroutineWorker
                // The coroutine job is cancelled only if the future was cancelled; otherwise this
                // task has no effect.
                if (target.future.isCancelled) {
                    target.job.cancel(null)
                }
            }
            11 -> {
                val target = b_2 as ConstraintTrackingWorker
                // A future that is already cancelled is left as it is, and no result is set.
                if (ctwFuture(target).isCancelled) {
                    return
                }
                val className = target.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = androidx.work.Logger.get()
                // A missing or empty delegate class name ends the work with failure.
                if (className == null || className.isEmpty()) {
                    logger.error(ctwTag(), "No worker to delegate to.")
                    ctwFuture(target).set(androidx.work.ListenableWorker.Result.failure())
                    return
                }
                val context = target.applicationContext
                val workerParameters = libField(ConstraintTrackingWorker::class.java, "workerParameters").get(target) as androidx.work.WorkerParameters
                // The factory's result is written into the private field and then read back
                // through the delegate property. A null result fails the work.
                libField(ConstraintTrackingWorker::class.java, "delegate").set(target, target.workerFactory.createWorkerWithDefaultFallback(context, className, workerParameters))
                if (target.delegate == null) {
                    logger.debug(ctwTag(), "No worker to delegate to.")
                    ctwFuture(target).set(androidx.work.ListenableWorker.Result.failure())
                    return
                }
                val workManager = androidx.work.impl.WorkManagerImpl.getInstance(target.applicationContext)
                // The WorkSpec is looked up by this worker's id string. If no row exists, the work
                // fails.
                val workSpec = workManager.workDatabase.workSpecDao().getWorkSpec(target.id.toString())
                if (workSpec == null) {
                    ctwFuture(target).set(androidx.work.ListenableWorker.Result.failure())
                    return
                }
                val constraintsTracker = androidx.work.impl.constraints.WorkConstraintsTracker(workManager.trackers)
                // Starts listening for constraint changes, with this worker as the listener, and
                // returns the listening Job.
                val job = libMethod(Class.forName("androidx.work.impl.constraints.WorkConstraintsTrackerKt"), "listen", androidx.work.impl.constraints.WorkConstraintsTracker::class.java, androidx.work.impl.model.WorkSpec::class.java, kotlinx.coroutines.CoroutineDispatcher::class.java, androidx.work.impl.constraints.OnConstraintsStateChangedListener::class.java)
                    .invoke(null, constraintsTracker, workSpec, workManager.workTaskExecutor.taskCoroutineDispatcher, target) as kotlinx.coroutines.Job
                // The listener runs on whichever thread completes the future. Any outcome, whether
                // success, failure, retry or cancel, stops the constraint listening.
                ctwFuture(target).addListener({ job.cancel(null) }, androidx.work.impl.utils.SynchronousExecutor())
                // Constraints that are unmet at start give a retry result, not a failure, and the
                // delegate is never started.
                if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
                    logger.debug(ctwTag(), "Constraints not met for delegate " + className + ". Requesting retry.")
                    ctwFuture(target).set(androidx.work.ListenableWorker.Result.retry())
                    return
                }
                logger.debug(ctwTag(), "Constraints met for delegate " + className)
                try {
                    val listenableFutureC = target.delegate!!.startWork()
                    // The completion listener is attached on the worker's background executor.
                    listenableFutureC.addListener(u0(11, target, listenableFutureC), target.backgroundExecutor)
                } catch (th: Throwable) {
                    val tag = ctwTag()
                    val message = android.support.v4.media.AppHelpers.concat("Delegated worker ", className, " threw exception in startWork.")
                    // The stack trace goes to Log.d only when the logger's level is at most 3,
                    // which is Log.DEBUG.
                    if (libField(androidx.work.Logger.LogcatLogger::class.java, "mLoggingLevel").getInt(logger) <= 3) {
                        Log.d(tag, message, th)
                    }
                    // Under the worker's lock, a constraint change seen while startWork was
                    // throwing turns the failure into a retry.
                    synchronized(libField(ConstraintTrackingWorker::class.java, "lock").get(target)!!) {
                        if (libField(ConstraintTrackingWorker::class.java, "areConstraintsUnmet").getBoolean(target)) {
                            logger.debug(tag, "Constraints were unmet, Retrying.")
                            ctwFuture(target).set(androidx.work.ListenableWorker.Result.retry())
                        } else {
                            ctwFuture(target).set(androidx.work.ListenableWorker.Result.failure())
                        }
                    }
                }
            }
            12 -> {
                val bottomSheet = b_2 as AppConfig
                // Up to four child sheets are looked up by tag and dismissed before this sheet
                // closes. Each one is skipped when it is absent or of another type. The card sheet
                // is dismissed only while it is resumed.
                val fragment = bottomSheet.parentFragmentManager.findFragmentByTag("AddCardBottomSheet")
                val addCardSheet = if (fragment is com.talnetro.checkout.sdk.CardFormFragment) fragment else null
                if (addCardSheet != null && addCardSheet.isResumed()) {
                    addCardSheet.dismiss()
                }
                val fragment2 = bottomSheet.parentFragmentManager.findFragmentByTag("AddUPIBottomSheet")
                val addUpiSheet = if (fragment2 is com.talnetro.checkout.sdk.AddUpiBottomSheet) fragment2 else null
                addUpiSheet?.dismiss()

                val fragment3 = bottomSheet.parentFragmentManager.findFragmentByTag("WalletBottomSheet")
                val walletSheet = if (fragment3 is BottomSheetGridFragment) fragment3 else null
                walletSheet?.dismiss()

                val fragment4 = bottomSheet.parentFragmentManager.findFragmentByTag("NetBankingBottomSheet")
                val netBankingSheet = if (fragment4 is BottomSheetListFragment) fragment4 else null
                netBankingSheet?.dismiss()
                bottomSheet.dismiss()
            }
            13 -> {
                val viewOtpWebView = b_2 as OTPScreenWebView
                // Every request here uses code 101, so the
                // result handler sees them all under one code.
                var permissionState = androidx.core.content.ContextCompat.checkSelfPermission(viewOtpWebView, viewOtpWebView.d)
                // The two permissions are checked and requested one at a time, so up to three
                // requests can be issued in one run.
                val primaryPermission = viewOtpWebView.d
                // A non-zero result means the permission is not granted, since PERMISSION_GRANTED
                // is 0.
                if (permissionState != 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(viewOtpWebView, arrayOf<String>(primaryPermission), 101)
                }
                val secondaryPermission = viewOtpWebView.e
                permissionState = androidx.core.content.ContextCompat.checkSelfPermission(viewOtpWebView, secondaryPermission)
                if (permissionState != 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(viewOtpWebView, arrayOf<String>(secondaryPermission), 101)
                }
                // The SMS receiver is registered, and s() called, only once both permissions are
                // granted. Otherwise both are requested again in one call.
                if ((androidx.core.content.ContextCompat.checkSelfPermission(viewOtpWebView, secondaryPermission) == android.content.pm.PackageManager.PERMISSION_GRANTED) && (androidx.core.content.ContextCompat.checkSelfPermission(viewOtpWebView, primaryPermission) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    viewOtpWebView.registerReceiver(viewOtpWebView.f, intentFilter, 1)
                    viewOtpWebView.s()
                } else androidx.core.app.ActivityCompat.requestPermissions(viewOtpWebView, arrayOf<String>(secondaryPermission, primaryPermission), 101)
                // The status-poll block is started on the IO dispatcher whatever the permission
                // outcome, and its result is stored in h_2.
                viewOtpWebView.h_2 = ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.launchWithDefaults(kotlinx.coroutines.CoroutineScope(Dispatchers.IO), null, null, OtpStatusPollBlock(viewOtpWebView, null), 3)
            }
            15 -> {
                val target = b_2 as com.esafirm.imagepicker.adapter.e
                // The adapter's list c is emptied and then redrawn.
                target.c.clear()
                target.notifyDataSetChanged()
            }
            16 -> ((b_2 as androidx.work.impl.model.n).b as com.esafirm.imagepicker.features.h).k(true)
            17 -> {
                val target = b_2 as com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
                // The task is built from the initializer, and the event store from its private
                // guard field runs it as a critical section.
                val task = androidx.camera.camera2.internal.compat.workaround.a(target, 15)
                (libField(target.javaClass, "guard").get(target) as com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore).runCriticalSection(task)
            }
            // This lambda is an instance method, so it is invoked on the installation object with
            // no arguments.
            19 -> libMethod(FirebaseInstallations::class.java, "lambda\$getId\$1").invoke(b_2 as FirebaseInstallations)
            // The listener's target is cast to the preview, and its private rotationChanged is
            // called.
            20 -> libMethod(CameraPreview::class.java, "rotationChanged").invoke((b_2 as CategoryListener).target as CameraPreview)
            21 -> {
                val camera = (b_2 as CategoryListener).target as com.journeyapps.barcodescanner.camera.AutoFocusManager
                // The focusing flag is cleared before the next focus is scheduled.
                libField(camera.javaClass, "focusing").setBoolean(camera, false)
                libMethod(camera.javaClass, "autoFocusAgainLater").invoke(camera)
            }
            22 -> {
                val target = b_2 as com.microsoft.clarity.e.q
                // take() blocks until the queue has an item, and the loop has no exit. The thread
                // running this task never returns unless an exception escapes.
                while (true) {
                    val item = target.e.take() as com.microsoft.clarity.e.o
                    // Each item is handed to j.a together with an error callback built from the
                    // same item.
                    io.ktor.util.pipeline.j.a(com.microsoft.clarity.a.q(1, target, item), androidx.room.a(item, 3) as (Throwable) -> Unit, null, 10)
                }
            }
            23 -> {
                val target = b_2 as com.microsoft.clarity.f.h
                while (true) {
                    // Fresh refs are made on each pass. The two lambdas share them, and objectRef2
                    // starts as EventProcessing.
                    val objectRef = Ref.ObjectRef<Any?>()
                    val objectRef2 = Ref.ObjectRef<Any?>()
                    objectRef2.element = ErrorType.EventProcessing
                    io.ktor.util.pipeline.j.a(com.microsoft.clarity.f.f(target, objectRef2, objectRef, 0), com.microsoft.clarity.f.g(target, objectRef2, objectRef), null, 10)
                }
            }
            26 -> {
                val fallbackActivity = b_2 as FallbackActivity
                val holder = com.payu.gpay.utils.Base64Codec.e_2
                // If opening the connection fails, it stays null, the download is skipped, and
                // only an earlier saved file can be read.
                var httpsURLConnection: HttpsURLConnection? = null
                try {
                    val openedConnection = URL("https://cbjs.payu.in/js/sdk_js/v3/initialize.js").openConnection() as HttpsURLConnection
                    openedConnection.requestMethod = "GET"
                    openedConnection.sslSocketFactory = com.payu.custombrowser.util.g(3)
                    openedConnection.setRequestProperty("Accept-Charset", "UTF-8")
                    httpsURLConnection = openedConnection
                } catch (e2: Exception) {
                }
                try {
                    // Only a 200 response is saved. Any other code, or any exception, leaves
                    // earlier files as they are.
                    if (httpsURLConnection != null && httpsURLConnection.responseCode == 200) {
                        val inputStream = httpsURLConnection.inputStream
                        val context = holder.d as Activity
                        var gzipStream: GZIPInputStream? = null
                        var outputStream: java.io.FileOutputStream? = null
                        try {
                            // The response body is gunzipped before saving. Mode 0 is
                            // MODE_PRIVATE. The copy goes to a temporary file that replaces any
                            // earlier "initialize" file only once the copy completes.
                            gzipStream = GZIPInputStream(inputStream)
                            val buffer = ByteArray(1024)
                            // The download is written to the files of holder.d. The read below
                            // uses the fallback activity's files, which both belong to the app.
                            outputStream = context.openFileOutput("initialize.tmp", 0)
                            while (true) {
                                val read = gzipStream.read(buffer)
                                // At end of stream read returns -1, which stops the copy.
                                if (read <= 0) {
                                    break
                                }
                                outputStream.write(buffer, 0, read)
                            }
                            gzipStream.close()
                            outputStream.close()
                            // The rename runs only after both streams closed without error. An
                            // IOException leaves the temporary file and keeps the earlier
                            // "initialize".
                            context.getFileStreamPath("initialize.tmp").renameTo(context.getFileStreamPath("initialize"))
                        } catch (e2: IOException) {
                        } finally {
                            gzipStream?.close()
                            outputStream?.close()
                        }
                    }
                } catch (e2: Exception) {
                } finally {
                    // The connection is disconnected in every case, including after a failed
                    // download.
                    httpsURLConnection?.disconnect()
                }
                // This read needs an "initialize" file from this run or an earlier one. Without
                // one, the task ends here.
                val fileInput = try {
                    fallbackActivity.openFileInput("initialize")
                } catch (e3: java.io.FileNotFoundException) {
                    return
                }
                val stringBuilder = StringBuilder()
                // The index counts bytes from 0 across the whole file. For example, byte 100 at
                // index 0 becomes 99, at index 1 becomes 102, and at index 5 becomes 101, since 5
                // % 5 is 0 and 5 is odd.
                var index = 0
                try {
                    while (true) {
                        val read = fileInput.read()
                        if (read == -1) {
                            break
                        }
                        // Each byte is shifted by (index % 5 + 1): down at even positions, up at odd ones
                        if (index % 2 == 0) {
                            stringBuilder.append((read - ((index % 5) + 1)).toChar())
                        } else {
                            stringBuilder.append(((index % 5) + 1 + read).toChar())
                        }
                        index++
                    }
                    // An IOException partway keeps the characters read so far.
                    fileInput.close()
                } catch (e3: IOException) {
                }
                val json = stringBuilder.toString()
                // The text must parse as JSON. JSONObject throws otherwise, and nothing here
                // catches that.
                fallbackActivity.d_2 = org.json.JSONObject(json)
            }
            // A static a is called with the manager instance as its argument.
            27 -> com.payu.ui.model.managers.HashManager.a(b_2 as HashManager)
            // A static a is called with the tooltip view as its argument.
            28 -> ViewToolTip.Companion.TooltipView.a(b_2 as ViewToolTip.Companion.TooltipView)
            else -> {
                val target = b_2 as WebViewActivity
                // J is called with q and "Force url" only while the flag u is false.
                if (!target.u) {
                    target.J(target.q, "Force url")
                }
            }
        }
    }
}

/**
 * getDeclaredField searches only the exact class given, not its superclasses. A name found nowhere
 * there throws NoSuchFieldException.
 */
private fun libField(owner: Class<*>, name: String) =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * The method must be declared on that exact class with exactly these parameter types, or
 * NoSuchMethodException is thrown.
 */
private fun libMethod(owner: Class<*>, name: String, vararg types: Class<*>) =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }

/**
 * Reads static fields of the recreator class, which is why the receiver is null.
 */
private fun recreator(name: String): Any? =
    libField(Class.forName("androidx.core.app.ActivityRecreator"), name).get(null)

/**
 * Returns the worker's private settable future. Every result in tag 11 is set through it.
 */
private fun ctwFuture(worker: ConstraintTrackingWorker) =
    libField(ConstraintTrackingWorker::class.java, "future").get(worker) as androidx.work.impl.utils.futures.SettableFuture<androidx.work.ListenableWorker.Result>

/**
 * TAG is a static field of the file-level class, read with a null receiver.
 */
private fun ctwTag() =
    libField(Class.forName("androidx.work.impl.workers.ConstraintTrackingWorkerKt"), "TAG").get(null) as String
