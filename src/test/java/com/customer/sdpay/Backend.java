package com.customer.sdpay;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Test helper: runs the backend stand-in (stubs/backend/server.py) on a free loopback port and waits on the app. */
public final class Backend {
    private static String url;

    private Backend() {
    }

    /**
     * Starts the stand-in once per test JVM and points the app's setting sdpay.api.url at it. Also creates the content
     * provider the manifest declares for Firebase, as Android does when the app's process starts (Robolectric doesn't),
     * and gives the package a signing certificate, as an installed app has.
     */
    public static synchronized String start() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.customer.sdpay.firebaseinitprovider");
        android.content.Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("30820122300d06092a864886f70d01010105000382010f00")};
        if (url == null) {
            Process process = new ProcessBuilder("python3", new File("stubs/backend/server.py").getAbsolutePath(), "--port", "0")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line = out.readLine();
            if (line == null || !line.contains("listening on")) throw new IllegalStateException("backend did not start: " + line);
            url = "http://" + line.substring(line.lastIndexOf(' ') + 1) + "/";
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        }
        System.setProperty("sdpay.api.url", url);
        return url;
    }

    /** Runs the main looper, advancing its clock, until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** All text shown in the latest dialog, or "" when none is showing. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    public static String text(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }
}
