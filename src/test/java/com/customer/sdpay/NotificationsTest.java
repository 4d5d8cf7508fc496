/*
 * Exercises the app's push-notification code and the blog's share button.
 * MyFirebaseMessagingService receives messages and tokens, and NotificationReceiver and
 * NotificationIntentService handle the action buttons. setUp starts Backend, keeps its base URL
 * and registers one app process at service importance. deliver builds a fresh service and hands it
 * a RemoteMessage, and latest reads the last posted notification from the shadow
 * NotificationManager. tap starts Home from that notification's content intent and waits for Home
 * to load, after which tests wait for the screen Home shows.
 */
package com.customer.sdpay;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Fragments.BlogFragment;
import com.customer.sdpay.Fragments.NotificationsFragment;
import com.customer.sdpay.Fragments.PostDetailsFragment;
import com.customer.sdpay.notification.MyFirebaseMessagingService;
import com.customer.sdpay.notification.NotificationIntentService;
import com.customer.sdpay.notification.NotificationReceiver;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job F: push messages, the push token, the notification's action buttons and sharing through the file provider. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private Context app;
    private NotificationManager notifications;
    /**
     * Base URL returned by Backend.start; tests check the TTS URL against it and build the push
     * picture's URL from it.
     */
    private String backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        // The app is in the background when the push arrives: its process runs only the messaging service.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        // ActivityManager then reports this single process, at service importance, to any code
        // that checks whether the app is in the foreground.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    /** Delivers a push to the service as Firebase does: data fields, or a notification payload. */
    private static void deliver(Bundle message) {
        // Builds and creates a new service instance for every push, so each message is handled by
        // a freshly created service.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
    }

    private static Bundle data(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Reads arguments in pairs, key then value: data("title", "Bill paid") gives {title=Bill
        // paid}. An odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        return bundle;
    }

    private Notification latest() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        // Fails when nothing was posted, rather than indexing an empty list.
        assertTrue(all.size() > 0);
        return all.get(all.size() - 1);
    }

    /** Taps the notification: the Home activity its content intent opens, once get_userdata and GETPV answered. */
    private Home tap(Notification notification) throws Exception {
        // Reads the Intent wrapped by the PendingIntent, so the test starts Home itself instead of
        // firing the PendingIntent.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        // Home is ready once the balance text is filled and the progress dialog has closed.
        waitFor(() -> home.balanceText.length() > 0 && !home.progressDialog.isShowing());
        return home;
    }

    @Test
    public void dataAndNotificationPushesShowANotificationThatOpensTheNotificationsScreen() throws Exception {
        logIn("9876543210", "Secret@123");
        // The gcm.notification keys make this a notification-payload message. Only the fact that
        // it posted something is checked, and cancelAll then clears it so latest() returns the
        // data push's notification.
        deliver(data("gcm.notification.title", "Offer", "gcm.notification.body", "Cashback today", "gcm.n.e", "1"));
        assertNotNull(latest());
        notifications.cancelAll();
        deliver(data("title", "Bill paid", "msg", "Electricity bill of Rs. 540 paid", "flag", "notification", "id", "7"));
        Notification shown = latest();
        assertEquals("Bill paid", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Electricity bill of Rs. 540 paid", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The text-to-speech URL has to point at the Backend started in setUp.
        assertTrue(MyFirebaseMessagingService.ttsUrl().startsWith(backend));

        Home home = tap(shown);
        // The "notification" flag routes the tap to NotificationsFragment, whose list is loaded
        // from Backend.
        waitForScreen(home, NotificationsFragment.class);
        waitFor(() -> text(home.getWindow().getDecorView()).contains("Your wallet was credited with Rs. 100.00"));
    }

    @Test
    public void pushWithAPictureNamingAPostOpensThatPost() throws Exception {
        logIn("9876543210", "Secret@123");
        // The "post" flag with id 101, plus an img URL on Backend, is expected to open that post
        // with a big-picture notification.
        deliver(data("title", "Five rules", "msg", "<b>Stay safe</b>", "flag", "post", "id", "101",
                "img", backend + "media/push.png"));
        Notification shown = latest();
        // The compat template extra names the style class that NotificationCompat used.
        assertEquals(NotificationCompat.BigPictureStyle.class.getName(), shown.extras.getString(NotificationCompat.EXTRA_COMPAT_TEMPLATE));
        assertNotNull(shown.extras.getParcelable(Notification.EXTRA_PICTURE));

        Home home = tap(shown);
        waitForScreen(home, PostDetailsFragment.class);
        waitFor(() -> text(home.getWindow().getDecorView()).contains("Never share your UPI PIN"));
    }

    @Test
    public void aNewTokenIsKeptAndSentWithTheNextLogin() throws Exception {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("push-token-42");
        // Idling runs any work the service posted before the stored token is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("push-token-42", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(app, "TOKEN", ""));
        logIn("9876543210", "Secret@123");
        // Reads the user record back with the app token saved at login, to see which push token
        // the login sent.
        String reply = post("customer/login/get_userdata", "login_id=1001&app_token="
                + com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(app, "app_token", ""));
        assertTrue(reply, reply.contains("\"device_firbase_token\": \"push-token-42\""));
    }

    @Test
    public void actionButtonsReachTheReceiverAndTheIntentService() {
        deliver(data("title", "Transfer", "msg", "Accept the request?"));
        // The id of the notification just posted, which the broadcast below passes along.
        int posted = shadowOf(notifications).getActiveNotifications()[0].getId();
        // An explicit broadcast with the Accept action; the active list being empty afterwards
        // shows the receiver cancelled the notification.
        app.sendBroadcast(new Intent("Accept").setClass(app, NotificationReceiver.class).putExtra("notificationId", posted));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getActiveNotifications().length);

        // onHandleIntent is called directly, and the "left" and "right" actions are told apart by
        // the toast text.
        Robolectric.buildService(NotificationIntentService.class).create().get().onHandleIntent(new Intent("left"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("You clicked the left button", ShadowToast.getTextOfLatestToast());
        Robolectric.buildService(NotificationIntentService.class).create().get().onHandleIntent(new Intent("right"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("You clicked the right button", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingABlogPostHandsItsPictureOverThroughTheFileProvider() throws Exception {
        Home home = homeOfVerifiedUser();
        // Drawer group 27 opens the blog screen.
        tapDrawerGroup(home, 27);
        BlogFragment blog = waitForScreen(home, BlogFragment.class);
        RecyclerView posts = (RecyclerView) blog.binding.c;
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows, so the
        // holder at position 0 exists.
        posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1080, 1920);
        View row = posts.findViewHolderForAdapterPosition(0).itemView;
        // The row's picture has loaded.
        ((ImageView) row.findViewById(R.id.imgpost)).setImageDrawable(new BitmapDrawable(app.getResources(),
                Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
        // A 40 by 20 bitmap is set first so the share has a loaded picture to write.
        row.findViewById(R.id.llshare).performClick();

        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser does.
        Intent share = nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.customer.sdpay.my.package.name.provider/external/temporary_file.jpg", picture.toString());
        byte[] jpeg = java.nio.file.Files.readAllBytes(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "temporary_file.jpg").toPath());
        // Every JPEG file begins with the bytes 0xFF 0xD8, so this checks that a JPEG was written
        // at the root of external storage.
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
    }
}
