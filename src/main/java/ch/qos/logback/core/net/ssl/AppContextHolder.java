package ch.qos.logback.core.net.ssl;

import android.content.Context;

/**
 * The application context for SDK code that has no context handed to it (R8 merged into this
 * package): looked up once through ActivityThread, then cached.
 */
public final class AppContextHolder {
    private static Context applicationContext;

    /**
     * The running application; reflection failures are thrown as IllegalStateException.
     */
    public static Context get() {
        Context context = applicationContext;
        if (context == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                context = (Context) activityThread.getDeclaredMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application context", e);
            }
            applicationContext = context;
        }
        return context;
    }
}
