package ch.qos.logback.core.net.ssl;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers: the server-message toasts, the empty RAW key prefix, the install-referrer client's log lines and the
 * coroutine launch with default arguments.
 */
public final class ToastAndLaunchHelpers {
    private static final String REFERRER_TAG = "InstallReferrerClient";

    /** The output prefix of RAW keys: none. */
    public static final byte[] EMPTY_PREFIX = new byte[0];

    /**
     * launch(scope, context, start, block) where bit 1 of defaults stands for the default context
     * and bit 2 for the default start.
     */
    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Logs an install-referrer client message (verbose). */
    public static void logReferrerVerbose(String message) {
        if (Log.isLoggable(REFERRER_TAG, Log.VERBOSE)) {
            Log.v(REFERRER_TAG, message);
        }
    }

    /** Logs an install-referrer client warning. */
    public static void logReferrerWarning(String message) {
        if (Log.isLoggable(REFERRER_TAG, Log.WARN)) {
            Log.w(REFERRER_TAG, message);
        }
    }

    /** Shows the message in a short toast. */
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the message in a long toast. */
    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Runs logback's Groovy configurator (GafferConfigurator, there only with Groovy on the class path) on url for
     * context; when it cannot be made or run, an error status from origin is recorded instead.
     */
    public static void runGroovyConfigurator(ch.qos.logback.classic.LoggerContext context, Object origin, java.net.URL url) {
        try {
            Object configurator = Class.forName("ch.qos.logback.classic.gaffer.GafferConfigurator")
                    .getConstructor(ch.qos.logback.classic.LoggerContext.class).newInstance(context);
            configurator.getClass().getMethod("run", java.net.URL.class).invoke(configurator, url);
        } catch (ReflectiveOperationException e) {
            context.getStatusManager().add(new ch.qos.logback.core.status.ErrorStatus(
                    "Failed to instantiate ch.qos.logback.classic.gaffer.GafferConfigurator", origin, e));
        }
    }
}
