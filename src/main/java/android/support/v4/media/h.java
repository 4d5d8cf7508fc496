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

import androidx.appcompat.view.menu.o;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.core.view.a2;
import androidx.work.Worker;
import androidx.work.impl.c0;
import androidx.work.impl.model.q;
import androidx.work.impl.p;
import androidx.work.impl.utils.u;
import androidx.work.s;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzpj;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import com.payu.socketverification.interfaces.PayUSocketEventListener;

import io.socket.client.t;
import io.socket.client.v;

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
    public int kind;
    public final Object receiver;
    public final Object payload;

    public h(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Argument order differs from the three-argument constructor above: payload comes first and
     * kind last, so swapping the two object arguments silently hands each case the wrong casts.
     */
    public h(Object payload, Object receiver, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.receiver = receiver;
    }

    /**
     * Each case casts receiver and payload to its own types; a mismatch throws ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (!k.b) {
                    c.v(this.receiver);
                    throw null;
                }
                Objects.toString((ComponentName) this.payload);
                c.v(this.receiver);
                throw null;
            case 1:
                androidx.appcompat.widget.m presenter = (androidx.appcompat.widget.m) this.receiver;
                o menu = presenter.c;
                if (menu != null) {
                    menu.changeMenuMode();
                }

                View menuView = (View) presenter.h;
                if (menuView != null) {
                    // A popup can only be anchored to a view that is attached to a window.
                    if (menuView.getWindowToken() != null) {
                        androidx.appcompat.widget.h popup = (androidx.appcompat.widget.h) this.payload;
                        boolean shown = popup.b();
                        // When b() returns false, d(0, 0, false, false) is tried only if f is set;
                        // t records the popup only when one of these paths gave true.
                        if (!shown) {
                            if (popup.f == null) {
                                shown = false;
                            } else {
                                popup.d(0, 0, false, false);
                                shown = true;
                            }
                        }
                        if (shown) presenter.t = popup;
                    }
                }
                // v is cleared on every path, including when no popup was shown.
                presenter.v = null;
                break;
            case 2:
                View tabView = (View) this.payload;
                ScrollingTabContainerView tabContainer = (ScrollingTabContainerView) this.receiver;
                // Centers the tab in the container. Example: tab left 300, tab width 100,
                // container width 400 gives 300 - (400 - 100) / 2 = 150, so the tab sits at
                // 150..250 of the 400-wide view.
                tabContainer.smoothScrollTo(tabView.getLeft() - ((tabContainer.getWidth() - tabView.getWidth()) / 2), 0);
                tabContainer.a_3 = null;
                break;
            case 3:
                ((androidx.browser.customtabs.c) this.receiver).c.N((Bundle) this.payload);
                break;
            case 4:
                ((androidx.core.app.i) this.payload).a = this.receiver;
                break;
            case 5:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((androidx.core.app.i) this.receiver);
                break;
            case 6:
                // Only the platform's own "Unable to stop" failure is rethrown; other errors are swallowed.
                try {
                    // When d is null the call falls back to e, which takes no reason string, so
                    // the two methods must keep their differing parameter lists.
                    Method performStopWithReason = androidx.core.app.j.d;
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(this.payload, this.receiver, false, "AppCompat recreation");
                    } else {
                        androidx.core.app.j.e.invoke(this.payload, this.receiver, false);
                    }
                } catch (RuntimeException runtimeException) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown; subclasses and other messages end
                    // the case quietly.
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
                androidx.loader.content.a loaderTask = (androidx.loader.content.a) this.receiver;
                Object loaderResult = this.payload;
                if (loaderTask.c.get()) {
                    loaderTask.f.dispatchOnCancelled(loaderTask, loaderResult);
                } else {
                    loaderTask.f.dispatchOnLoadComplete(loaderTask, loaderResult);
                }
                // The state becomes FINISHED only after the cancel or complete callback has run,
                // so the callback still sees the earlier state.
                loaderTask.b = androidx.loader.content.i.FINISHED;
                break;
            case 8:
                // The exception is caught at once, so the failure reaches the future through i()
                // rather than escaping run(); getClass() throws on a null worker, and that is
                // routed the same way.
                try {
                    Worker worker = (Worker) this.receiver;
                    worker.getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n " + "`getForegroundInfo()`");
                } catch (Throwable failure) {
                    ((androidx.work.impl.utils.futures.j) this.payload).i(failure);
                    break;
                }
            case 9:
                if (!(((c0) this.receiver).p.a_3 instanceof androidx.work.impl.utils.futures.a)) {
                    try {
                        ((com.google.common.util.concurrent.a) this.payload).get();
                        s.d().a(c0.r, "Starting work for " + ((c0) this.receiver).d.c);
                        ((c0) this.receiver).p.j(((c0) this.receiver).e.c());
                    } catch (Throwable e) {
                        ((c0) this.receiver).p.i(e);
                    }
                }
                break;
            case 10:
                Object workerName = this.payload;
                Object workWrapper = this.receiver;
                try {
                    try {
                        androidx.work.q workResult = (androidx.work.q) ((c0) workWrapper).p.get();
                        // A null result is logged as a failure and g keeps whatever value it
                        // already had.
                        if (workResult == null) {
                            s.d().b(c0.r, ((c0) workWrapper).d.c + " returned a null result. Treating it as a failure.");
                        } else {
                            s.d().a(c0.r, ((c0) workWrapper).d.c + " returned a " + workResult + ".");
                            ((c0) workWrapper).g = workResult;
                        }
                    } catch (CancellationException cancelled) {
                        s cancelLogger = s.d();
                        String cancelTag = c0.r;
                        String cancelMessage = (String) workerName + " was cancelled";
                        // 4 is Log.INFO, so the cancellation is logged only when the logger's
                        // level is INFO or lower.
                        if (cancelLogger.a <= 4) {
                            Log.i(cancelTag, cancelMessage, cancelled);
                        }
                        break;
                    } catch (InterruptedException interrupted) {
                        s.d().c(c0.r, (String) workerName + " failed because it threw an exception/error", interrupted);
                    } catch (ExecutionException failed) {
                        s.d().c(c0.r, (String) workerName + " failed because it threw an exception/error", failed);
                    }
                } finally {
                    ((c0) workWrapper).b();
                }
                break;
            case 11:
                s schedulerLogger = s.d();
                String schedulerTag = androidx.work.impl.background.greedy.a.d;
                q scheduledSpec = (q) this.payload;
                schedulerLogger.a(schedulerTag, "Scheduling work " + scheduledSpec.a_3);
                ((androidx.work.impl.background.greedy.a) this.receiver).a.a(scheduledSpec);
                break;
            case 12:
                p processor = ((androidx.work.impl.foreground.c) this.receiver).a.j_2;
                String workSpecId = (String) this.payload;
                q foregroundSpec = null;
                // The lookup checks f before g under the processor lock, which is released before
                // c_2 is taken, so the two locks are never held together.
                synchronized (processor.l) {
                    c0 runningWrapper = (c0) processor.f.get(workSpecId);
                    if (runningWrapper == null) {
                        runningWrapper = (c0) processor.g.get(workSpecId);
                    }

                    if (runningWrapper != null) {
                        foregroundSpec = runningWrapper.d;
                    }
                }
                if (foregroundSpec != null && foregroundSpec.b()) {
                    // The map put, the set add and the h notification share one lock so readers
                    // never see the map and set out of step.
                    synchronized (((androidx.work.impl.foreground.c) this.receiver).c_2) {
                        ((androidx.work.impl.foreground.c) this.receiver).f.put(new androidx.work.impl.model.j(foregroundSpec.a_3, foregroundSpec.t), foregroundSpec);
                        ((androidx.work.impl.foreground.c) this.receiver).g.add(foregroundSpec);
                        ((androidx.work.impl.foreground.c) this.receiver).h.b(((androidx.work.impl.foreground.c) this.receiver).g);
                    }
                }
                break;
            case 13:
                try {
                    ((Runnable) this.receiver).run();
                } finally {
                    // a() runs under d's lock even when the receiver throws.
                    synchronized (((androidx.work.impl.utils.o) this.payload).d) {
                        ((androidx.work.impl.utils.o) this.payload).a();
                    }
                }
                break;
            case 14:
                Object foregroundInfoFuture = this.payload;
                if (!(((androidx.work.impl.utils.t) this.receiver).a.a_3 instanceof androidx.work.impl.utils.futures.a)) {
                    try {
                        androidx.work.j foregroundInfo = (androidx.work.j) ((androidx.work.impl.utils.futures.j) foregroundInfoFuture).get();
                        // A null ForegroundInfo throws here and the catch below fails future a
                        // with it.
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((androidx.work.impl.utils.t) this.receiver).c.c + ") but did not provide ForegroundInfo");
                        }

                        s.d().a(androidx.work.impl.utils.t.g, "Updating notification for " + ((androidx.work.impl.utils.t) this.receiver).c.c);
                        androidx.work.impl.utils.futures.j resultFuture = ((androidx.work.impl.utils.t) this.receiver).a;
                        androidx.work.k updater = ((androidx.work.impl.utils.t) this.receiver).e;
                        Context context = ((androidx.work.impl.utils.t) this.receiver).b;
                        UUID workId = ((androidx.work.impl.utils.t) this.receiver).d.b_2.a;
                        u foregroundUpdater = (u) updater;
                        foregroundUpdater.getClass();
                        androidx.work.impl.utils.futures.j updateFuture = new androidx.work.impl.utils.futures.j();
                        a2 updateTask = new a2(foregroundUpdater, updateFuture, workId, foregroundInfo, context, 1);
                        foregroundUpdater.a.a(updateTask);
                        // The result future follows updateFuture, which completes once the update
                        // task posted through foregroundUpdater.a runs.
                        resultFuture.j(updateFuture);
                    } catch (Throwable failure) {
                        ((androidx.work.impl.utils.t) this.receiver).a.i(failure);
                    }
                }
                break;
            case 15:
                try {
                    ((com.android.volley.b) this.receiver).b.put((com.android.volley.j) this.payload);
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt flag; the request is not queued in that case.
                    Thread.currentThread().interrupt();
                }
                break;
            case 16:
                // The lowered priority stays on the calling thread after the task returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.payload).run();
                break;
            default:
                // Any kind not listed ends in an exception; the message reads what from the
                // payload, so the payload must be a Message here.
                throw new AssertionError("Unknown handler message received: " + ((Message) this.payload).what);
            case 17:
                com.bumptech.glide.load.engine.executor.b glideExecutor = (com.bumptech.glide.load.engine.executor.b) this.receiver;
                // With d set, any network access on this thread ends the process.
                if (glideExecutor.d) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable failure) {
                    // a_3 chooses the handling: 19 ignores the throwable, 20 logs it when ERROR
                    // (6) is loggable, any other value rethrows it wrapped.
                    switch (((com.microsoft.clarity.l.d) glideExecutor.c_2).a_3) {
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
                ((View.OnClickListener) ((androidx.appcompat.widget.c) this.receiver).b_2).onClick((View) this.payload);
                break;
            case 21:
                ReferenceQueue queue = (ReferenceQueue) this.payload;
                Set pending = (Set) this.receiver;

                // Loops until every pending reference has been handled; remove() blocks, and
                // interrupts are swallowed, so an interrupt does not end the loop while the set is
                // non-empty.
                while (!pending.isEmpty()) {
                    try {
                        com.google.mlkit.common.sdkinternal.m reference = (com.google.mlkit.common.sdkinternal.m) queue.remove();
                        // Only the call that actually removes the reference from its set clears it
                        // and runs its action, so each action runs at most once.
                        if (reference.a.remove(reference)) {
                            reference.clear();
                            reference.b.run();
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
                    taskResult = task.call();
                } catch (MlKitException mlKitException) {
                    completion.setException(mlKitException);
                    return;
                } catch (Exception failure) {
                    completion.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", failure));
                    return;
                }

                completion.setResult(taskResult);
                break;
            case 23:
                androidx.appcompat.view.menu.d taskGroup = (androidx.appcompat.view.menu.d) this.payload;
                TaskCompletionSource groupCompletion = (TaskCompletionSource) this.receiver;
                // The counter must never drop below zero; checkState throws IllegalStateException
                // if it does. With 2 outstanding, this leaves 1 and nothing is released; only the
                // call that reaches 0 runs p() and clears the flag.
                int remaining = ((AtomicInteger) taskGroup.b_2).decrementAndGet();
                Preconditions.checkState(remaining >= 0);
                if (remaining == 0) {
                    taskGroup.p();
                    ((AtomicBoolean) taskGroup.c_2).set(false);
                }

                zzpj.zza();
                // The completion gets its result whatever the remaining count is.
                groupCompletion.setResult(null);
                break;
            case 24:
                coil.disk.c diskEntry = (coil.disk.c) this.payload;
                Runnable guardedAction = (Runnable) this.receiver;
                com.airbnb.lottie.network.a closeable = new com.airbnb.lottie.network.a(diskEntry);
                Throwable failure = null;

                // Follows try-with-resources: a close error after a failure is attached to it as
                // suppressed and the original is rethrown; a close error after success propagates
                // itself.
                try {
                    guardedAction.run();
                } catch (Throwable thrown) {
                    failure = thrown;
                    throw thrown;
                } finally {
                    if (closeable != null) {
                        if (failure != null) {
                            try {
                                closeable.close();
                            } catch (Throwable closeError) {
                                try {
                                    // Reflection adds the suppressed error; if that lookup or call
                                    // fails, the close error is dropped.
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
                this.handleSocketEvent();
                break;
            case 27:
                com.payu.upisdk.upi.a upiHandler = (com.payu.upisdk.upi.a) this.receiver;
                if (upiHandler.a_3.isFinishing() || upiHandler.a_3.isDestroyed()) {
                    break;
                }

                Intent upiResultIntent = new Intent();
                upiResultIntent.putExtra(upiHandler.a_3.getString(com.payu.upisdk.g.cb_result), (String) this.payload);
                upiHandler.a_3.setResult(0, upiResultIntent);
                // The payment type is reset only when the activity is still live; an ending
                // activity leaves it and the result untouched.
                upiHandler.g.setPaymentType("none");
                if (!upiHandler.a_3.isFinishing() && !upiHandler.a_3.isDestroyed()) {
                    upiHandler.a_3.finish();
                }
                break;
            case 28:
                c.v(this.payload);
                throw null;
        }
    }

    /** Handles a UPI socket event; the event kind is the ordinal of the event's type. */
    private void handleSocketEvent() {
        com.payu.socketverification.socket.f event = (com.payu.socketverification.socket.f) this.receiver;
        com.payu.socketverification.socket.e client = (com.payu.socketverification.socket.e) event.c;

        // The ordinal picks the event: 0 connect, 1 connection error, 2 disconnect, 3 UPI update,
        // 4 verification response.
        switch (((com.payu.socketverification.socket.d) event.b_2).ordinal()) {
            case 0:
                if (client.i != null) {
                    if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                        client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(), "upi_socket",
                                "socket_connected", client.o, client.p));
                    }

                    androidx.core.text.h socket = client.i;
                    // Both event listeners are registered before polling and the timeouts are set
                    // up.
                    socket.x("upi-update", new com.payu.socketverification.socket.f(0, client,
                            com.payu.socketverification.socket.d.ON_UPI_UPDATE));
                    client.i.x("upi-verification-response", new com.payu.socketverification.socket.f(0, client,
                            com.payu.socketverification.socket.d.ON_UPI_VERIFICATION_RESPONSE));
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
                        // The configured delay is in seconds; a value of 5 posts the first poll
                        // after 5000 ms.
                        pollingHandler.postDelayed(poller.s, Long.valueOf(pollingConfig.e).longValue() * 1000L);
                        if (poller.g != null && !poller.g.isFinishing() && !poller.g.isDestroyed()) {
                            poller.c("socket_short_polling", client.o, client.p);
                        }
                    }

                    Handler socketHandler = client.j;
                    if (socketHandler != null && client.k != null) {
                        com.payu.socketverification.socket.c delayedTask = client.s;
                        if (delayedTask != null && client.r != null) {
                            // c and d are also seconds, multiplied by 1000 for the two handlers.
                            socketHandler.postDelayed(delayedTask, client.q.c * 1000L);
                            client.k.postDelayed(client.r, client.q.d * 1000L);
                            com.payu.socketverification.util.a.f("Socket connected...");
                            // Returns only when both handlers and both delayed tasks exist; if any
                            // is missing, "Null Handler" is logged instead.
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

                // u is static, so the count is shared by every client instance.
                com.payu.socketverification.socket.e.u++;
                Object[] errorArgs = (Object[]) this.payload;
                // A first argument other than UnknownHostException always goes to b(client); with
                // no arguments or an unknown host, d(null, ON_CONNECT_ERROR) is used when
                // g(activity) is false, else b(client).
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

                v disconnectedSocket = client.i;
                io.socket.thread.a.a(new t(disconnectedSocket, 1));
                break;
            case 3:
                if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                    client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(), "upi_socket",
                            com.payu.socketverification.socket.d.ON_UPI_UPDATE.name(), client.o, client.p));
                }

                try {
                    com.payu.socketverification.polling.b updatePoller = client.m;
                    // The poller's a() runs and its h is cleared before the response is handed on.
                    updatePoller.a();
                    if (updatePoller.h != null) {
                        updatePoller.h = null;
                    }
                    // The payload must be an Object[] whose first element is an org.json.c; an
                    // empty array or other type throws here and is reported as error 1003.
                    org.json.c updateResponse = (org.json.c) ((Object[]) this.payload)[0];
                    com.payu.socketverification.util.a.f("onUpiUpdateEvent " + updateResponse);
                    com.payu.socketverification.socket.e.c(client, updateResponse,
                            com.payu.socketverification.socket.d.ON_UPI_UPDATE);
                } catch (Exception updateError) {
                    if (client.g != null && !client.g.isFinishing() && !client.g.isDestroyed()) {
                        client.n.d(com.payu.socketverification.util.a.d(client.g.getApplicationContext(),
                                com.payu.socketverification.socket.d.ON_UPI_UPDATE.name(), updateError.getMessage(),
                                client.o, client.p));
                    }

                    // Both update and verification failures are reported to the listener with code
                    // 1003, and only when one is registered.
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
                    verificationPoller.a();
                    if (verificationPoller.h != null) {
                        verificationPoller.h = null;
                    }
                    org.json.c verificationResponse = (org.json.c) ((Object[]) this.payload)[0];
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
}
