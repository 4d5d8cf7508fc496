package com.customer.sdpay;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.Login;
import com.customer.sdpay.Activities.MainActivity;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Activities.WebActivity;
import com.customer.sdpay.Activities.WelcomeActivity;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Model.MenuModel;
import com.customer.sdpay.retrofit.RetrofitClient;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Test helper: runs the backend stand-in (stubs/backend/server.py, with the tests' billing switch: src/test/python/backend.py)
 * on a free loopback port and waits on the app.
 */
public final class Backend {
    private static String url;

    private Backend() {
    }

    /**
     * Starts the stand-in once per test JVM and points the app's settings sdpay.api.url and sdpay.tts.url (its
     * translate_tts) at it. Also creates the content provider the manifest declares for Firebase, as Android does when
     * the app's process starts (Robolectric doesn't), and gives the package a signing certificate, as an installed app has.
     */
    public static synchronized String start() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.customer.sdpay.firebaseinitprovider");
        android.content.Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("30820122300d06092a864886f70d01010105000382010f00")};
        if (url == null) {
            Process process = new ProcessBuilder(new File("/usr/bin/python3").exists() ? "/usr/bin/python3" : "python3",
                    new File("src/test/python/backend.py").getAbsolutePath(), "--port", "0")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line = out.readLine();
            if (line == null || !line.contains("listening on")) throw new IllegalStateException("backend did not start: " + line);
            url = "http://" + line.substring(line.lastIndexOf(' ') + 1) + "/";
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        }
        System.setProperty("sdpay.api.url", url);
        System.setProperty("sdpay.tts.url", url + "translate_tts");
        // Robolectric keeps its main thread between tests, and with it the animation clock a long test left far ahead of
        // the next test's clock; list scrolls in that test would then never finish.
        Object animations = ((ThreadLocal<?>) ReflectionHelpers.getStaticField(AnimationUtils.class, "sAnimationState")).get();
        ReflectionHelpers.setField(animations, "lastReportedTimeMillis", 0L);
        return url;
    }

    /** Runs the main looper, advancing its clock, until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper until the app's server calls in flight have answered and their callbacks have run. */
    public static void waitForReplies() throws InterruptedException {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RetrofitClient.getClient().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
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

    /** A POST of a urlencoded form to the stand-in (for test set-up and checks the app does not show); the reply body. */
    public static String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The OTP the stand-in last "sent by SMS" for key (login_id or mobile) and purpose (server.issue_otp), once the app's calls in flight have answered. */
    public static String otp(String key, String purpose) throws Exception {
        waitForReplies();
        String body = post("debug/otp", "key=" + key + "&purpose=" + purpose);
        Matcher m = Pattern.compile("\"otp\": \"(\\d{6})\"").matcher(body);
        assertTrue(body, m.find());
        return m.group(1);
    }

    /** The wallet balance the stand-in holds for the customer logged in on the app (its session Home.loginId/appToken). */
    public static double balance() throws Exception {
        return balanceIn(post("withdrawal/get_pv/", "login_id=" + Home.loginId + "&app_token=" + Home.appToken));
    }

    /** The wallet balance the stand-in holds for a customer, through a login of its own (as another phone would). */
    public static double balance(String mobile, String password) throws Exception {
        String login = post("customer/login/", "email_mobile=" + mobile + "&password=" + password + "&device_id=probe");
        Matcher token = Pattern.compile("\"app_token\": \"(\\w+)\"").matcher(login);
        Matcher id = Pattern.compile("\"login_id\": \"(\\d+)\"").matcher(login);
        assertTrue(login, token.find() && id.find());
        return balanceIn(post("withdrawal/get_pv/", "login_id=" + id.group(1) + "&app_token=" + token.group(1)));
    }

    private static double balanceIn(String pv) {
        Matcher m = Pattern.compile("\"balance\": \"([\\d.]+)\"").matcher(pv);
        assertTrue(pv, m.find());
        return Double.parseDouble(m.group(1));
    }

    /** The next screen the app started, passing over Home's notification permission request. */
    public static Intent nextActivity() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    public static Intent waitForNextActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextActivity()) != null);
        return next[0];
    }

    /** Launcher → Welcome → Login → typed credentials; returns the activity the login reply starts. */
    public static Intent logIn(String user, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        // FileProvider keeps each authority's folders in a static map, and each test has its own data folder.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, waitForNextActivity()).setup().get();
        welcome.findViewById(R.id.btnlogin).performClick();
        Login login = Robolectric.buildActivity(Login.class, nextActivity()).setup().get();
        ((EditText) login.findViewById(R.id.edtmobmail)).setText(user);
        ((EditText) login.findViewById(R.id.edtpwd)).setText(password);
        login.findViewById(R.id.btnlogin).performClick();
        return waitForNextActivity();
    }

    /** Opens Home with the intent given and waits until get_userdata and GETPV have answered and the dashboard shows. */
    public static Home openHome(Intent intent) throws Exception {
        assertEquals(Home.class.getName(), intent.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        waitFor(() -> home.balanceText.length() > 0 && !home.progressDialog.isShowing());
        waitForScreen(home, DashboardFragment.class);
        return home;
    }

    /** Home of the seeded KYC-verified customer 9876543210 (MPIN off), through the login screen. */
    public static Home homeOfVerifiedUser() throws Exception {
        return openHome(logIn("9876543210", "Secret@123"));
    }

    /** The fragment Home shows in its content frame, once it is of the type given and has its view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T waitForScreen(Home home, Class<T> type) throws InterruptedException {
        Fragment[] shown = new Fragment[1];
        waitFor(() -> type.isInstance(shown[0] = home.getSupportFragmentManager().findFragmentById(R.id.content_frame))
                && shown[0].getView() != null);
        return (T) shown[0];
    }

    public static int groupOf(Home home, int menuId) {
        for (int g = 0; g < home.menuItems.size(); g++) {
            if (home.menuItems.get(g).id == menuId) return g;
        }
        throw new AssertionError("no drawer entry with id " + menuId);
    }

    /** Opens the drawer and taps the group row, as the user does. */
    public static void tapDrawerGroup(Home home, int menuId) {
        home.drawerLayout.openDrawer(GravityCompat.START, false);
        ExpandableListView list = home.navList;
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupOf(home, menuId)));
        list.performItemClick(null, flat, list.getItemIdAtPosition(flat));
    }

    /** Opens the drawer, taps the parent group when it is collapsed (which expands it) and then its child row. */
    public static void tapDrawerChild(Home home, int parentId, int childId) {
        int group = groupOf(home, parentId);
        if (home.navList.isGroupExpanded(group)) home.drawerLayout.openDrawer(GravityCompat.START, false);
        else tapDrawerGroup(home, parentId);
        assertTrue(home.navList.isGroupExpanded(group));
        List<MenuModel> children = home.submenus.get(home.menuItems.get(group));
        int child = -1;
        for (int c = 0; c < children.size(); c++) {
            if (children.get(c).id == childId) child = c;
        }
        ExpandableListView list = home.navList;
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(null, flat, list.getItemIdAtPosition(flat));
    }

    /**
     * Pays in the payment hub the app started (hubIntent) with PhonePe net banking: the pay page (served by the stand-in)
     * is closed and the hub asks the billing stand-in for the status. Returns the hub, finished when paid.
     */
    public static PhonePayActivity payInHub(Intent hubIntent) throws Exception {
        PhonePayActivity hub = hubAt(hubIntent, 0);
        assertEquals("3", hub.paymentType);
        ShadowToast.reset();
        hub.viewBinding.netBankingButton.performClick();
        Intent pageIntent = waitForNextActivity();
        assertEquals(WebActivity.class.getName(), pageIntent.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, pageIntent).setup().get();
        String loaded = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(System.getProperty("sdpay.api.url") + "pg/page?txn=" + hub.merchantTxnId));
        page.finish();
        shadowOf(hub).receiveResult(pageIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> hub.isFinishing() || "Payment declined".equals(ShadowToast.getTextOfLatestToast()));
        return hub;
    }

    /** Opens the payment hub the app started (hubIntent) and, once its gateways have loaded, taps the one at row. */
    public static PhonePayActivity hubAt(Intent hubIntent, int row) throws InterruptedException {
        assertEquals(PhonePayActivity.class.getName(), hubIntent.getComponent().getClassName());
        PhonePayActivity hub = Robolectric.buildActivity(PhonePayActivity.class, hubIntent).setup().get();
        waitFor(() -> hub.paymentAdapter != null);
        tapGridItem(hub.viewBinding.gatewayRecyclerView, row);
        return hub;
    }

    /** The hub closes (backed out of when still open) and its result goes back to the screen that started it. */
    public static void closeHub(Activity caller, PhonePayActivity hub) {
        if (!hub.isFinishing()) hub.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(hub.isFinishing());
        shadowOf(caller).receiveResult(hub.getIntent(), shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }

    public static void tapGridItem(RecyclerView grid, int position) throws InterruptedException {
        grid.scrollToPosition(position);
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
