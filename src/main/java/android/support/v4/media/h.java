/*
 * Runs one of many unrelated deferred tasks. run() switches on kind and casts receiver and payload
 * to the types that branch needs, so kind must match the objects given at construction or a
 * ClassCastException follows. The branches cover: menu and tab UI updates, activity recreation
 * steps, loader and background-work completion, request queuing, thread setup before running a
 * task, ML Kit task completion, and UPI socket events, which go to handleSocketEvent. Many
 * branches reach non-public library state through field, setField, call and construct. These look
 * members up by class name on every use and turn lookup failures into IllegalStateException.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.work.Worker;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkForegroundUpdater;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import com.payu.socketverification.interfaces.PayUSocketEventListener;

import io.socket.client.Socket;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable that performs one of several small deferred tasks, chosen by {@link #kind}.
 */
public final class h implements Runnable {
    /**
     * Selects the branch in run(). It is not final, so it can change between construction and
     * run(). Values with no case, such as 25 or 29, reach the default branch.
     */
    public int kind;
    /**
     * First object for the chosen branch. Depending on kind it is a presenter, a tab container, a
     * work wrapper, a completion source or a socket event; each branch casts it to what it
     * expects.
     */
    public final Object receiver;
    /**
     * Second object for the chosen branch. For example, it is the Runnable to execute for kinds 16
     * and 17, a Callable for 22 and a work spec id string for 12.
     */
    public final Object payload;

    /**
     * Takes kind first; the other constructor takes payload first and kind last. Callers must
     * order arguments to match the overload they pick, or receiver and payload swap roles.
     */
    public h(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Stores the same three values as the first constructor; only the parameter order differs.
     */
    public h(Object payload, Object receiver, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        // Case order does not affect matching: default is listed before case 17 but is taken only
        // for kinds with no case.
        switch (this.kind) {
            case 0:
                if (!k.b) {
                    AppHelpers.castToUnimplementedType(this.receiver);
                    throw null;
                }
                Objects.toString((ComponentName) this.payload);
                AppHelpers.castToUnimplementedType(this.receiver);
                throw null;
            case 1:
                androidx.appcompat.view.menu.BaseMenuPresenter presenter = (androidx.appcompat.view.menu.BaseMenuPresenter) this.receiver;
                // The presenter's menu, when present, is switched by changeMenuMode() before any
                // popup is tried; a null menu is skipped rather than failing.
                MenuBuilder menu = (MenuBuilder) field("androidx.appcompat.view.menu.BaseMenuPresenter", presenter, "mMenu");
                if (menu != null) {
                    menu.changeMenuMode();
                }

                View menuView = (View) field("androidx.appcompat.view.menu.BaseMenuPresenter", presenter, "mMenuView");
                if (menuView != null) {
                    // A null window token means the menu view is not attached to a window. In that
                    // case no popup is tried and only mPostedOpenRunnable is cleared below.
                    if (menuView.getWindowToken() != null) {
                        MenuPopupHelper popup = (MenuPopupHelper) this.payload;
                        boolean shown = popup.isShowing();
                        // When isShowing() returns false, showPopup(0, 0, false, false) is tried only if
                        // mAnchorView is set; mOverflowPopup records the popup only when one of these paths gave true.
                        if (!shown) {
                            if (field("androidx.appcompat.view.menu.MenuPopupHelper", popup, "mAnchorView") == null) {
                                shown = false;
                            } else {
                                call("androidx.appcompat.view.menu.MenuPopupHelper", popup, "showPopup", 0, 0, false, false);
                                shown = true;
                            }
                        }
                        if (shown) setField("androidx.appcompat.widget.ActionMenuPresenter", presenter, "mOverflowPopup", popup);
                    }
                }
                // mPostedOpenRunnable is cleared on every path, including when no popup was shown.
                setField("androidx.appcompat.widget.ActionMenuPresenter", presenter, "mPostedOpenRunnable", null);
                break;
            case 2:
                View tabView = (View) this.payload;
                ScrollingTabContainerView tabContainer = (ScrollingTabContainerView) this.receiver;
                // Centres the tab in the container. With tab left 300, container width 400 and tab
                // width 100, the target is 300 - (400 - 100) / 2 = 150, so the visible range
                // 150..550 has the tab's 300..400 in its middle.
                tabContainer.smoothScrollTo(tabView.getLeft() - ((tabContainer.getWidth() - tabView.getWidth()) / 2), 0);
                // mTabSelector is cleared only after the scroll has been started, on every call of
                // this branch.
                setField("androidx.appcompat.widget.ScrollingTabContainerView", tabContainer, "mTabSelector", null);
                break;
            case 3:
                ((androidx.browser.customtabs.CustomTabsCallback) field("androidx.browser.customtabs.CustomTabsClient$2", this.receiver, "val$callback")).onMessageChannelReady((Bundle) this.payload);
                break;
            case 4:
                // Here payload is the lifecycle callbacks object and receiver is the value stored
                // as its currentlyRecreatingToken. This is the reverse of the roles in kind 5.
                setField("androidx.core.app.ActivityRecreator$LifecycleCheckCallbacks", this.payload, "currentlyRecreatingToken", this.receiver);
                break;
            case 5:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.receiver);
                break;
            case 6:
                // Only the platform's own "Unable to stop" failure is rethrown; other errors are swallowed.
                try {
                    // The three-parameter stop method is preferred when its static field is
                    // non-null and gets a reason string. Otherwise the two-parameter one is used;
                    // if that is null too, the NullPointerException lands in the RuntimeException
                    // branch.
                    Method performStopWithReason = (Method) field("androidx.core.app.ActivityRecreator", null, "performStopActivity3ParamsMethod");
                    if (performStopWithReason != null) {
                        // Payload is the object the method is invoked on and receiver its first
                        // argument, followed by false.
                        performStopWithReason.invoke(this.payload, this.receiver, false, "AppCompat recreation");
                    } else {
                        ((Method) field("androidx.core.app.ActivityRecreator", null, "performStopActivity2ParamsMethod")).invoke(this.payload, this.receiver, false);
                    }
                } catch (RuntimeException runtimeException) {
                    // The class must be exactly RuntimeException. Subclasses, such as the
                    // IllegalStateException from field() or a NullPointerException, end the case
                    // without the log that other throwables get.
                    if (!Objects.equals(runtimeException.getClass(), RuntimeException.class) ||
                            !Objects.toString(runtimeException.getMessage()).startsWith("Unable to stop")) {
                        break;
                    }

                    throw runtimeException;
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                break;
            case 7:
                Object loaderTask = this.receiver;
                Object loaderResult = this.payload;
                // mCancelled is read once at this moment. A cancelled task reports through
                // dispatchOnCancelled, otherwise the result goes to dispatchOnLoadComplete; this$0
                // is the loader owning the task.
                if (((AtomicBoolean) field("androidx.loader.content.ModernAsyncTask", loaderTask, "mCancelled")).get()) {
                    call("androidx.loader.content.AsyncTaskLoader", field("androidx.loader.content.AsyncTaskLoader$LoadTask", loaderTask, "this$0"), "dispatchOnCancelled", loaderTask, loaderResult);
                } else {
                    call("androidx.loader.content.AsyncTaskLoader", field("androidx.loader.content.AsyncTaskLoader$LoadTask", loaderTask, "this$0"), "dispatchOnLoadComplete", loaderTask, loaderResult);
                }
                // mStatus becomes FINISHED only after dispatch returns, since call() lets runtime
                // exceptions from either dispatch method escape run() first.
                setField("androidx.loader.content.ModernAsyncTask", loaderTask, "mStatus", field("androidx.loader.content.ModernAsyncTask$Status", null, "FINISHED"));
                break;
            case 8:
                // The exception is caught at once, so the failure reaches the future through setException()
                // rather than escaping run(); getClass() throws on a null worker, and that is
                // routed the same way.
                try {
                    Worker worker = (Worker) this.receiver;
                    worker.getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n " + "`getForegroundInfo()`");
                } catch (Throwable failure) {
                    ((SettableFuture) this.payload).setException(failure);
                    break;
                }
            case 9:
                // Nothing is done once mWorkerResultFuture is cancelled. Otherwise get() blocks
                // until the payload future completes, and only then is the worker started.
                if (!((SettableFuture) field("androidx.work.impl.WorkerWrapper", this.receiver, "mWorkerResultFuture")).isCancelled()) {
                    try {
                        ((com.google.common.util.concurrent.ListenableFuture) this.payload).get();
                        // After the payload future succeeds, mWorkerResultFuture is bound to the
                        // future from startWork(), so it completes when the worker does. A failed
                        // payload future makes get() throw ExecutionException, which fails
                        // mWorkerResultFuture instead.
                        Logger.get().debug((String) field("androidx.work.impl.WorkerWrapper", null, "TAG"), "Starting work for " + ((WorkerWrapper) this.receiver).getWorkSpec().workerClassName);
                        ((SettableFuture) field("androidx.work.impl.WorkerWrapper", this.receiver, "mWorkerResultFuture")).setFuture(((ListenableWorker) field("androidx.work.impl.WorkerWrapper", this.receiver, "mWorker")).startWork());
                    } catch (Throwable e) {
                        ((SettableFuture) field("androidx.work.impl.WorkerWrapper", this.receiver, "mWorkerResultFuture")).setException(e);
                    }
                }
                break;
            case 10:
                Object workerName = this.payload;
                Object workWrapper = this.receiver;
                try {
                    try {
                        // get() blocks until mWorkerResultFuture completes, and its outcome picks
                        // a branch below. The finally block calls onWorkFinished on every path,
                        // including the break after a cancellation. workerName is the payload and
                        // appears only in log text.
                        ListenableWorker.Result workResult = (ListenableWorker.Result) ((SettableFuture) field("androidx.work.impl.WorkerWrapper", workWrapper, "mWorkerResultFuture")).get();
                        // A null result is logged as a failure and mResult keeps whatever value it
                        // already had.
                        if (workResult == null) {
                            Logger.get().error((String) field("androidx.work.impl.WorkerWrapper", null, "TAG"), ((WorkerWrapper) workWrapper).getWorkSpec().workerClassName + " returned a null result. Treating it as a failure.");
                        } else {
                            Logger.get().debug((String) field("androidx.work.impl.WorkerWrapper", null, "TAG"), ((WorkerWrapper) workWrapper).getWorkSpec().workerClassName + " returned a " + workResult + ".");
                            setField("androidx.work.impl.WorkerWrapper", workWrapper, "mResult", workResult);
                        }
                    } catch (CancellationException cancelled) {
                        Logger cancelLogger = Logger.get();
                        String cancelTag = (String) field("androidx.work.impl.WorkerWrapper", null, "TAG");
                        String cancelMessage = (String) workerName + " was cancelled";
                        // The cancellation is logged only when the logger's
                        // level is INFO or lower.
                        if ((Integer) field("androidx.work.Logger$LogcatLogger", cancelLogger, "mLoggingLevel") <= Log.INFO) {
                            Log.i(cancelTag, cancelMessage, cancelled);
                        }
                        break;
                    } catch (InterruptedException interrupted) {
                        // Interrupted and failed results are logged as errors but, as with a null
                        // result, leave mResult unchanged.
                        Logger.get().error((String) field("androidx.work.impl.WorkerWrapper", null, "TAG"), (String) workerName + " failed because it threw an exception/error", interrupted);
                    } catch (ExecutionException failed) {
                        Logger.get().error((String) field("androidx.work.impl.WorkerWrapper", null, "TAG"), (String) workerName + " failed because it threw an exception/error", failed);
                    }
                } finally {
                    call("androidx.work.impl.WorkerWrapper", workWrapper, "onWorkFinished");
                }
                break;
            case 11:
                Logger schedulerLogger = Logger.get();
                String schedulerTag = (String) field("androidx.work.impl.background.greedy.DelayedWorkTracker", null, "TAG");
                WorkSpec scheduledSpec = (WorkSpec) this.payload;
                // Only logs and forwards: the spec goes straight to mImmediateScheduler, with no
                // delay applied in this branch.
                schedulerLogger.debug(schedulerTag, "Scheduling work " + scheduledSpec.id);
                ((androidx.work.impl.Scheduler) field("androidx.work.impl.background.greedy.DelayedWorkTracker", this.receiver, "mImmediateScheduler")).schedule(scheduledSpec);
                break;
            case 12:
                // Payload is the work spec id; the lookup below uses the processor obtained
                // through the receiver's WorkManagerImpl.
                Processor processor = ((WorkManagerImpl) field("androidx.work.impl.foreground.SystemForegroundDispatcher", this.receiver, "mWorkManagerImpl")).getProcessor();
                String workSpecId = (String) this.payload;
                WorkSpec foregroundSpec = null;
                // The lookup checks mForegroundWorkMap before mEnqueuedWorkMap under the processor lock, which is released before
                // the dispatcher lock is taken, so the two locks are never held together.
                synchronized (field("androidx.work.impl.Processor", processor, "mLock")) {
                    WorkerWrapper runningWrapper = (WorkerWrapper) ((java.util.Map) field("androidx.work.impl.Processor", processor, "mForegroundWorkMap")).get(workSpecId);
                    if (runningWrapper == null) {
                        runningWrapper = (WorkerWrapper) ((java.util.Map) field("androidx.work.impl.Processor", processor, "mEnqueuedWorkMap")).get(workSpecId);
                    }

                    if (runningWrapper != null) {
                        foregroundSpec = runningWrapper.getWorkSpec();
                    }
                }
                // Work whose spec is not found, or which has no constraints, is not tracked. Both
                // maps are keyed by a WorkGenerationalId made from the spec's id and generation,
                // and the receiver itself is passed as the constraint-change listener.
                if (foregroundSpec != null && foregroundSpec.hasConstraints()) {
                    // The two map puts share one lock so readers never see the maps out of step.
                    synchronized (field("androidx.work.impl.foreground.SystemForegroundDispatcher", this.receiver, "mLock")) {
                        ((java.util.Map) field("androidx.work.impl.foreground.SystemForegroundDispatcher", this.receiver, "mWorkSpecById")).put(new androidx.work.impl.model.WorkGenerationalId(foregroundSpec.id, foregroundSpec.getGeneration()), foregroundSpec);
                        // WorkManager 2.9.1 tracks each spec by its own constraint-listening job.
                        ((java.util.Map) field("androidx.work.impl.foreground.SystemForegroundDispatcher", this.receiver, "mTrackedWorkSpecs")).put(new androidx.work.impl.model.WorkGenerationalId(foregroundSpec.id, foregroundSpec.getGeneration()),
                                androidx.work.impl.constraints.WorkConstraintsTrackerKt.listen((androidx.work.impl.constraints.WorkConstraintsTracker) field("androidx.work.impl.foreground.SystemForegroundDispatcher", this.receiver, "mConstraintsTracker"), foregroundSpec, ((TaskExecutor) field("androidx.work.impl.foreground.SystemForegroundDispatcher", this.receiver, "mTaskExecutor")).getTaskCoroutineDispatcher(), (androidx.work.impl.constraints.OnConstraintsStateChangedListener) this.receiver));
                    }
                }
                break;
            case 13:
                // Receiver is the queued task and payload the serial executor. The next task is
                // scheduled from here only after this one has returned or thrown.
                try {
                    ((Runnable) this.receiver).run();
                } finally {
                    // scheduleNext() runs under mLock even when the receiver throws.
                    synchronized (field("androidx.work.impl.utils.SerialExecutorImpl", this.payload, "mLock")) {
                        call("androidx.work.impl.utils.SerialExecutorImpl", this.payload, "scheduleNext");
                    }
                }
                break;
            case 14:
                Object foregroundInfoFuture = this.payload;
                // Nothing is done once mFuture is cancelled. Payload is the future holding the
                // worker's ForegroundInfo, and get() blocks until it completes.
                if (!((SettableFuture) field("androidx.work.impl.utils.WorkForegroundRunnable", this.receiver, "mFuture")).isCancelled()) {
                    try {
                        ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableFuture) foregroundInfoFuture).get();
                        // A null ForegroundInfo throws here and the catch below fails mFuture
                        // with it.
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((WorkSpec) field("androidx.work.impl.utils.WorkForegroundRunnable", this.receiver, "mWorkSpec")).workerClassName + ") but did not provide ForegroundInfo");
                        }

                        Logger.get().debug((String) field("androidx.work.impl.utils.WorkForegroundRunnable", null, "TAG"), "Updating notification for " + ((WorkSpec) field("androidx.work.impl.utils.WorkForegroundRunnable", this.receiver, "mWorkSpec")).workerClassName);
                        SettableFuture resultFuture = (SettableFuture) field("androidx.work.impl.utils.WorkForegroundRunnable", this.receiver, "mFuture");
                        androidx.work.ForegroundUpdater updater = (androidx.work.ForegroundUpdater) field("androidx.work.impl.utils.WorkForegroundRunnable", this.receiver, "mForegroundUpdater");
                        Context context = (Context) field("androidx.work.impl.utils.WorkForegroundRunnable", this.receiver, "mContext");
                        // The worker's id and the context are read from the receiver and handed to
                        // the update task built below.
                        UUID workId = ((ListenableWorker) field("androidx.work.impl.utils.WorkForegroundRunnable", this.receiver, "mWorker")).getId();
                        WorkForegroundUpdater foregroundUpdater = (WorkForegroundUpdater) updater;
                        foregroundUpdater.getClass();
                        SettableFuture updateFuture = SettableFuture.create();
                        // construct() picks the WorkForegroundUpdater$1 constructor by argument
                        // count alone, passing the updater first, then the new future, the id, the
                        // info and the context.
                        Runnable updateTask = (Runnable) construct("androidx.work.impl.utils.WorkForegroundUpdater$1", foregroundUpdater, updateFuture, workId, foregroundInfo, context);
                        ((TaskExecutor) field("androidx.work.impl.utils.WorkForegroundUpdater", foregroundUpdater, "mTaskExecutor")).executeOnTaskThread(updateTask);
                        // The result future follows updateFuture, which completes once the update
                        // task posted through the updater's task executor runs.
                        resultFuture.setFuture(updateFuture);
                    } catch (Throwable failure) {
                        ((SettableFuture) field("androidx.work.impl.utils.WorkForegroundRunnable", this.receiver, "mFuture")).setException(failure);
                    }
                }
                break;
            case 15:
                // put() can block until the network queue has room. If the thread is interrupted
                // while waiting, the request is not queued and the interrupt flag is restored for
                // the caller.
                try {
                    ((java.util.concurrent.BlockingQueue) field("com.android.volley.CacheDispatcher", this.receiver, "mNetworkQueue")).put((com.android.volley.Request) this.payload);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
                break;
            case 16:
                // The priority change applies to the thread calling run() and is not reset here,
                // so it remains after the payload returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.payload).run();
                break;
            default:
                // Reached for kinds with no case. Payload must be a Message, otherwise a
                // ClassCastException is thrown in place of the AssertionError.
                throw new AssertionError("Unknown handler message received: " + ((Message) this.payload).what);
            case 17:
                Object glideExecutor = this.receiver;
                // With preventNetworkOperations set, any network access on this thread ends the process.
                if ((Boolean) field("com.bumptech.glide.load.engine.executor.GlideExecutor$DefaultThreadFactory", glideExecutor, "preventNetworkOperations")) {
                    // The policy is set on the thread calling run() before the payload runs and is
                    // not reset afterwards.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                // Any throwable from the payload goes to the strategy below instead of propagating
                // as is.
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable failure) {
                    // The strategy chooses the handling: 19 (IGNORE) ignores the throwable, 20 (LOG) logs it
                    // when ERROR (6) is loggable, any other value rethrows it wrapped.
                    Object strategy = field("com.bumptech.glide.load.engine.executor.GlideExecutor$DefaultThreadFactory", glideExecutor, "uncaughtThrowableStrategy");
                    switch (strategy == com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy.IGNORE ? 19 : strategy == com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy.LOG ? 20 : 0) {
                        case 19:
                            break;
                        case 20:
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", failure);
                            }
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", failure);
                    }
                }
                break;
            case 20:
                ((View.OnClickListener) ((androidx.appcompat.widget.DialogButtonClickListener) this.receiver).owner).onClick((View) this.payload);
                break;
            case 21:
                ReferenceQueue queue = (ReferenceQueue) this.payload;
                Set pending = (Set) this.receiver;

                // Each pass blocks in queue.remove() until a reference is enqueued; an interrupt
                // is ignored and the wait resumes. The loop ends only when the receiver set is
                // empty, while removals here go to each reference's own zza set.
                while (!pending.isEmpty()) {
                    try {
                        java.lang.ref.Reference reference = queue.remove();
                        // remove() returns true only the first time a reference is removed, so its
                        // zzb action runs at most once even if the reference is dequeued again.
                        if (((Set) field("com.google.mlkit.common.sdkinternal.zzd", reference, "zza")).remove(reference)) {
                            reference.clear();
                            ((Runnable) field("com.google.mlkit.common.sdkinternal.zzd", reference, "zzb")).run();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                break;
            case 22:
                Callable task = (Callable) this.payload;
                TaskCompletionSource completion = (TaskCompletionSource) this.receiver;
                Object taskResult;
                try {
                    // An MlKitException reaches the completion source unchanged, and other
                    // Exceptions are wrapped with code INTERNAL. An Error escapes run() and leaves
                    // the source incomplete. The return statements keep setResult from running
                    // after a failure.
                    taskResult = task.call();
                } catch (MlKitException mlKitException) {
                    completion.setException(mlKitException);
                    return;
                } catch (Exception failure) {
                    completion.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", MlKitException.INTERNAL, failure));
                    return;
                }

                completion.setResult(taskResult);
                break;
            case 23:
                com.google.mlkit.common.sdkinternal.ModelResource taskGroup = (com.google.mlkit.common.sdkinternal.ModelResource) this.payload;
                TaskCompletionSource groupCompletion = (TaskCompletionSource) this.receiver;
                // The counter must never drop below zero; checkState throws IllegalStateException
                // if it does. With 2 outstanding, this leaves 1 and nothing is released; only the
                // call that reaches 0 runs release() and clears the flag.
                int remaining = ((AtomicInteger) field("com.google.mlkit.common.sdkinternal.ModelResource", taskGroup, "zza")).decrementAndGet();
                Preconditions.checkState(remaining >= 0);
                if (remaining == 0) {
                    call("com.google.mlkit.common.sdkinternal.ModelResource", taskGroup, "release");
                    ((AtomicBoolean) field("com.google.mlkit.common.sdkinternal.ModelResource", taskGroup, "zzb")).set(false);
                }

                zzrr.zza();
                // The completion source gets a null result on every path that reaches here,
                // whether or not the counter hit zero.
                groupCompletion.setResult(null);
                break;
            case 24:
                coil.disk.BackPressExitHandler diskEntry = (coil.disk.BackPressExitHandler) this.payload;
                Runnable guardedAction = (Runnable) this.receiver;
                // The closeable wraps the payload and is closed after the receiver runs, whether
                // it returns or throws.
                com.airbnb.lottie.network.a closeable = new com.airbnb.lottie.network.a(diskEntry);
                Throwable failure = null;

                try {
                    guardedAction.run();
                } catch (Throwable thrown) {
                    failure = thrown;
                    throw thrown;
                } finally {
                    if (closeable != null) {
                        // After a failure, a close error is attached to the original throwable
                        // through addSuppressed, found by reflection, so the original is what
                        // propagates. After success, a close error propagates itself.
                        if (failure != null) {
                            try {
                                closeable.close();
                            } catch (Throwable closeError) {
                                try {
                                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(failure, closeError);
                                } catch (Exception ignored) {
                                }
                            }
                        } else {
                            closeable.close();
                        }
                    }
                }
                break;
            case 26:
                // Socket events are handled in a separate method; receiver is the event and
                // payload its arguments.
                this.handleSocketEvent();
                break;
            case 27:
                com.payu.upisdk.upi.a upiHandler = (com.payu.upisdk.upi.a) this.receiver;
                // Nothing is done when a_3 is already finishing or destroyed.
                if (upiHandler.a_3.isFinishing() || upiHandler.a_3.isDestroyed()) {
                    break;
                }

                Intent upiResultIntent = new Intent();
                // The payload string is stored under the key read from the cb_result string
                // resource and returned with result code 0. The payment type is reset to "none"
                // before finish() is called.
                upiResultIntent.putExtra(upiHandler.a_3.getString(com.customer.sdpay.R.string.cb_result), (String) this.payload);
                upiHandler.a_3.setResult(0, upiResultIntent);
                upiHandler.g.setPaymentType("none");
                if (!upiHandler.a_3.isFinishing() && !upiHandler.a_3.isDestroyed()) {
                    upiHandler.a_3.finish();
                }
                break;
            case 28:
                AppHelpers.castToUnimplementedType(this.payload);
                throw null;
        }
    }

    /** Handles a UPI socket event; the event kind is the ordinal of the event's type. */
    private void handleSocketEvent() {
        // The event's b_2 gives the event type and c the client that the branches work on; payload
        // carries the event's arguments.
        com.payu.socketverification.socket.f event = (com.payu.socketverification.socket.f) this.receiver;
        com.payu.socketverification.socket.e client = (com.payu.socketverification.socket.e) event.c;

        // Ordinals 0 to 4 each have a branch; any other ordinal does nothing.
        switch (((com.payu.socketverification.socket.d) event.b_2).ordinal()) {
            case 0:
                // Ordinal 0 needs i to be non-null. When it is null, only "Socket is Null..." is
                // logged and no listener, poller or task is set up.
                if (client.i != null) {
                    if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                        client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(), "upi_socket",
                                "socket_connected", client.o, client.p));
                    }

                    io.socket.emitter.Emitter socket = client.i;
                    // Two listeners are registered on i, each a new f built with kind 0, the
                    // client and the matching d constant.
                    socket.on("upi-update", new com.payu.socketverification.socket.f(0, client,
                            com.payu.socketverification.socket.d.ON_UPI_UPDATE));
                    client.i.on("upi-verification-response", new com.payu.socketverification.socket.f(0, client,
                            com.payu.socketverification.socket.d.ON_UPI_VERIFICATION_RESPONSE));
                    // A new poller always replaces m, but it is configured and started only when g
                    // is non-null and neither finishing nor destroyed.
                    client.m = new com.payu.socketverification.polling.b();
                    if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                        com.payu.socketverification.polling.b poller = client.m;
                        com.payu.socketverification.util.a.f("Start short polling....");
                        poller.m = client.n;
                        poller.h = client.l;
                        poller.g = client.g;
                        com.payu.socketverification.util.b pollingConfig = poller.i = client.q;
                        poller.p = client.o;
                        poller.q = client.p;
                        poller.n = poller.d();
                        Handler pollingHandler = poller.l = new Handler();
                        poller.j = poller;
                        // The first poll runs after the configured e seconds, multiplied into
                        // milliseconds: e of 5 gives 5000 ms.
                        pollingHandler.postDelayed(poller.s, Long.valueOf(pollingConfig.e).longValue() * 1000L);
                        if (poller.g != null && !poller.g.isFinishing() && !poller.g.isDestroyed()) {
                            poller.c("socket_short_polling", client.o, client.p);
                        }
                    }

                    Handler socketHandler = client.j;
                    // Both delayed tasks are posted only when handlers j and k and tasks s and r
                    // are all present: s waits q.c seconds and r waits q.d seconds. If any is
                    // missing, neither is posted and "Null Handler..." is logged instead of
                    // returning.
                    if (socketHandler != null && client.k != null) {
                        com.payu.socketverification.socket.c delayedTask = client.s;
                        if (delayedTask != null && client.r != null) {
                            socketHandler.postDelayed(delayedTask, client.q.c * 1000L);
                            client.k.postDelayed(client.r, client.q.d * 1000L);
                            com.payu.socketverification.util.a.f("Socket connected...");
                            return;
                        }
                    }

                    com.payu.socketverification.util.a.f(h.class.getCanonicalName() + " Null Handler...");
                } else {
                    com.payu.socketverification.util.a.f(h.class.getCanonicalName() + " Socket is Null...");
                }
                break;
            case 1:
                if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                    client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(), "upi_socket",
                            "socket_connection_error", client.o, client.p));
                }

                // u is static, so it counts connection errors across all clients, not just this
                // one.
                com.payu.socketverification.socket.e.u++;
                Object[] errorArgs = (Object[]) this.payload;
                // Worked cases: arguments [an IOException] go to e.b. Null, empty or [an
                // UnknownHostException] fall to the check on g. When a.g(client.g) is false, d is
                // called with ON_CONNECT_ERROR; otherwise e.b is called.
                if (errorArgs != null && errorArgs.length > 0 && !(errorArgs[0] instanceof UnknownHostException)) {
                    com.payu.socketverification.socket.e.b(client);
                } else if (!com.payu.socketverification.util.a.g(client.g)) {
                    client.d(null, com.payu.socketverification.socket.d.ON_CONNECT_ERROR);
                } else {
                    com.payu.socketverification.socket.e.b(client);
                }
                break;
            case 2:
                com.payu.socketverification.util.a.f("Verify Handler Socket disconnected...");
                if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                    client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(), "upi_socket",
                            "socket_disconnected", client.o, client.p));
                }

                // Unlike ordinal 0, this branch does not check i for null before closing it.
                client.i.close();
                break;
            case 3:
                if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                    client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(), "upi_socket",
                            com.payu.socketverification.socket.d.ON_UPI_UPDATE.name(), client.o, client.p));
                }

                try {
                    com.payu.socketverification.polling.b updatePoller = client.m;
                    // a() is called and h cleared before the payload is read, so both happen even
                    // when reading it then fails. A null m throws inside the try and is reported
                    // as error 1003 too.
                    updatePoller.a();
                    if (updatePoller.h != null) {
                        updatePoller.h = null;
                    }
                    // The payload must be an Object[] whose first element is a JSONObject; an
                    // empty array or other type throws here and is reported as error 1003.
                    org.json.JSONObject updateResponse = (org.json.JSONObject) ((Object[]) this.payload)[0];
                    com.payu.socketverification.util.a.f("onUpiUpdateEvent " + updateResponse);
                    com.payu.socketverification.socket.e.c(client, updateResponse,
                            com.payu.socketverification.socket.d.ON_UPI_UPDATE);
                } catch (Exception updateError) {
                    if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                        client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(),
                                com.payu.socketverification.socket.d.ON_UPI_UPDATE.name(), updateError.getMessage(),
                                client.o, client.p));
                    }

                    // The listener comes from a shared singleton and may be null, in which case
                    // the failure is only logged.
                    PayUSocketEventListener updateListener = com.payu.socketverification.bean.a.SINGLETON.a;
                    if (updateListener != null) {
                        updateListener.errorReceived(1003, "OnUpiUpdate " + updateError.getMessage());
                    }

                    com.payu.socketverification.util.a.f("Exception onUpiUpdate " + updateError.getMessage()
                            + h.class.getCanonicalName());
                }
                break;
            case 4:
                if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                    client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(), "upi_socket",
                            com.payu.socketverification.socket.d.ON_UPI_VERIFICATION_RESPONSE.name(), client.o, client.p));
                }

                try {
                    com.payu.socketverification.polling.b verificationPoller = client.m;
                    // Same steps as ordinal 3 for the verification response. Here the exception is
                    // logged before n.d and the listener report, and the same code 1003 is used.
                    verificationPoller.a();
                    if (verificationPoller.h != null) {
                        verificationPoller.h = null;
                    }
                    org.json.JSONObject verificationResponse = (org.json.JSONObject) ((Object[]) this.payload)[0];
                    com.payu.socketverification.util.a.f("onUpiVerificationResponseEvent " + verificationResponse);
                    com.payu.socketverification.socket.e.c(client, verificationResponse,
                            com.payu.socketverification.socket.d.ON_UPI_VERIFICATION_RESPONSE);
                } catch (Exception verificationError) {
                    com.payu.socketverification.util.a.f("Exception onUpiVerification response  "
                            + verificationError.getMessage() + h.class.getCanonicalName());
                    if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                        client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(),
                                com.payu.socketverification.socket.d.ON_UPI_VERIFICATION_RESPONSE.name(),
                                verificationError.getMessage(), client.o, client.p));
                    }

                    PayUSocketEventListener verificationListener = com.payu.socketverification.bean.a.SINGLETON.a;
                    if (verificationListener != null) {
                        verificationListener.errorReceived(1003,
                                "onUpiVerificationResponseEvent " + verificationError.getMessage());
                    }
                }
                break;
        }
    }

    /** Reads a field that the library keeps private or package-private (static when target is null). */
    private static Object field(String owner, Object target, String name) {
        try {
            // The class and field are looked up on every call with no caching. Only fields
            // declared by owner itself are found, not inherited ones, and a null target reads a
            // static field.
            java.lang.reflect.Field field = Class.forName(owner).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Missing classes or fields and access failures become IllegalStateException with the
            // original as cause.
            throw new IllegalStateException(e);
        }
    }

    /** Sets a field that the library keeps private or package-private. */
    private static void setField(String owner, Object target, String name, Object value) {
        try {
            java.lang.reflect.Field field = Class.forName(owner).getDeclaredField(name);
            field.setAccessible(true);
            // Field.set unboxes values for primitive fields, so a null value for such a field
            // throws IllegalArgumentException, which is not caught here.
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a method that the library keeps private or package-private (by name and argument count); its own exceptions pass through. */
    private static Object call(String owner, Object target, String name, Object... args) {
        try {
            // The first declared method whose name and parameter count match is used.
            // getDeclaredMethods returns no fixed order, so overloads with the same count are not
            // told apart, and argument types are not checked before invoke.
            for (Method method : Class.forName(owner).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(owner + "." + name);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Exceptions thrown by the invoked method are unwrapped: a RuntimeException or Error
            // propagates as is, and a checked exception is wrapped in IllegalStateException.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds an instance of a class that the library keeps package-private (by argument count). */
    private static Object construct(String owner, Object... args) {
        try {
            // As in call(), the first constructor with a matching parameter count is chosen, in no
            // fixed order, and argument types are not checked first.
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(owner).getDeclaredConstructors()) {
                if (constructor.getParameterTypes().length == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
            throw new NoSuchMethodException(owner + ".<init>");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
