/*
 * Turns incoming push messages into status-bar notifications and relays new messaging tokens to
 * the rest of the app. onMessageReceived reads the data map and builds an Intent for Home, copying
 * payload values into extras when the app is not in the foreground. It then calls
 * showNotification, or showBigNotification when the img field yields a bitmap. Both share the
 * manager, channel and PendingIntent fields and the notificationId chosen once per instance, and
 * both end by playing a spoken title fetched from the address ttsUrl returns.
 */
package com.customer.sdpay.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import kotlin.text.Charsets;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Created on the first notification of this instance and reused afterwards, so its name comes
     * from whichever display method runs first. showNotification names it after the app,
     * showBigNotification after the message title.
     */
    public NotificationChannel notificationChannel;

    /**
     * Fetched lazily by both display methods; the pre-O branches look up their own
     * NotificationManager instead of using this field.
     */
    public NotificationManager notificationManager;
    public PendingIntent pendingIntent = null;
    /**
     * Replaced on every message in onMessageReceived and passed to whichever display method runs.
     */
    public Intent homeIntent;
    /**
     * Picked once per service instance, from 0 to 59999, and used as the channel id, the
     * PendingIntent request code and the notification id. Within one instance, each new message
     * replaces the previous notification. A new instance picks a fresh id and so registers a new
     * channel.
     */
    public final int notificationId = new Random().nextInt(60000);

    /**
     * The data map drives the output: msg, title, lan_g, img, flag and id are read from it, and
     * any absent key yields null.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        Log.e("MyFirebaseMessagingService", "From: " + from);

        System.out.println("Remote Messsage==============>" + remoteMessage.toString());
        String message = "";
        String title = "";
        String str_img = "";
        remoteMessage.getNotification();

        Objects.toString(remoteMessage.getData());
        Map<String, String> params = remoteMessage.getData();
        for (String key : params.keySet()) {
            String value = params.get(key);
        }

        boolean isBackground;
        Context context = getApplicationContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        isBackground = true;
        // The app counts as being in the foreground only if some process with
        // IMPORTANCE_FOREGROUND lists this package name. Otherwise isBackground stays true.
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isBackground = false;
                    }
                }
            }
        }
        // In the foreground the Intent carries no extras. Otherwise Home receives
        // pushnotification=true together with the flag, id, msg and title values from the payload.
        if (!isBackground) {
            homeIntent = new Intent(getApplicationContext(), Home.class);
        } else {
            homeIntent = new Intent(getApplicationContext(), Home.class);
            homeIntent.putExtra("flag", params.get("flag"));
            homeIntent.putExtra("pushnotification", true);
            homeIntent.putExtra("id", params.get("id"));
            homeIntent.putExtra("msg", params.get("msg"));
            homeIntent.putExtra("title", params.get("title"));
        }
        getApplicationContext();
        Bitmap bitmap = null;

        ArrayList<String> arrayList = new ArrayList<String>();
        ArrayList<String> ReportId = new ArrayList<String>();
        ArrayList<String> ReportData = new ArrayList<String>();
        Notification notif = new Notification();
        notif.when = System.currentTimeMillis();
        notif.audioStreamType = -1;
        ArrayList<Notification> notifications = new ArrayList<Notification>();

        str_img = params.get("img");

        // TextUtils.isEmpty treats a missing img key (null) the same as an empty string, so both
        // go straight to the plain notification.
        if (TextUtils.isEmpty(str_img)) {
            showNotification(params.get("msg"), params.get("title"), params.get("lan_g"), homeIntent);

        } else {
            // The image is fetched only for strings longer than four characters that match
            // Patterns.WEB_URL. Anything else leaves bitmap null and falls through to the plain
            // notification below.
            if (str_img != null && str_img.length() > 4 && Patterns.WEB_URL.matcher(str_img).matches()) {
                try {
                    // The download runs on the thread that called onMessageReceived. The stream is
                    // closed before the connection is disconnected, and any IOException, including
                    // a malformed URL, is printed and leaves bitmap null.
                    URL url = new URL(str_img);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    try {
                        connection.setDoInput(true);
                        connection.connect();
                        try (InputStream input = connection.getInputStream()) {
                            bitmap = BitmapFactory.decodeStream(input);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // bitmap is null when the check failed, the download threw, or decodeStream could not
            // decode the bytes; in each case the message is shown as a plain notification.
            if (bitmap == null) {
                showNotification(params.get("msg"), params.get("title"), params.get("lan_g"), homeIntent);
            } else {
                // Only the big-picture path adds CLEAR_TOP and SINGLE_TOP, so tapping that
                // notification reuses a running Home at the top of its task instead of stacking a
                // new one.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext()
                        , 0, homeIntent, PendingIntent.FLAG_IMMUTABLE);
                message = params.get("msg");
                title = params.get("title");
                String lan_g = params.get("lan_g");
                showBigNotification(message, bitmap, homeIntent, title, lan_g);
            }
        }


    }

    /**
     * The text-to-speech service that speaks the title: the setting (system property) "sdpay.tts.url", by default the
     * address the first commit called (runs and tests point it at stubs/backend's translate_tts, a short tone).
     */
    public static String ttsUrl() {
        // The property is read on every call, so changing it affects only notifications shown
        // afterwards.
        return System.getProperty("sdpay.tts.url", "https://translate.google.com/translate_tts");
    }

    @Override
    public void onNewToken(String s) {
        // Only receivers registered with LocalBroadcastManager in this process for the
        // tokenReceiver action get the new token, under the token extra.
        Intent intent = new Intent("tokenReceiver");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        intent.putExtra("token", s);
        localBroadcastManager.sendBroadcast(intent);
    }

    public final void showNotification(String message, String title, String lang_key, Intent
            homeIntentFinal) {
        // Posts a notification whose tap launches homeIntentFinal, then plays the spoken title.
        // onMessageReceived calls it whenever no bitmap is available.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        String encodedUrl = null;
        // Encodes the title, or the app name when the title is null or empty, as UTF-8 form data,
        // where spaces become plus signs. Java platforms must support UTF-8, so the rethrow is not
        // expected to run.
        try {
            if (!TextUtils.isEmpty(title)) {
                encodedUrl = URLEncoder.encode(title, Charsets.UTF_8.name());
            } else {
                encodedUrl = URLEncoder.encode(getString(R.string.app_name), Charsets.UTF_8.name());
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        // Construct the url for text to speech
        String url = null;
        // For the title "Bill paid" and no lan_g, the address becomes ttsUrl() +
        // "?ie=UTF-8&client=gtx&q=Bill+paid&tl=gu-in". A given lang_key is appended as is, without
        // encoding.
        if (!TextUtils.isEmpty(lang_key)) {
            url = ttsUrl() + "?ie=UTF-8&client=gtx&q="
                    + encodedUrl + "&tl=" + lang_key;
        } else {
            // Default language: gu-in
            url = ttsUrl() + "?ie=UTF-8&client=gtx&q="
                    + encodedUrl + "&tl=gu-in";
        }
        // Create the Uri
        Uri voice = Uri.parse(url);
        // From Android O on, a notification must belong to a channel, so the channel is created on
        // first use and the builder is tied to its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(String.valueOf(notificationId), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(message);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, String.valueOf(notificationId));
            // The notification's id is the request code, so each notification keeps its own extras;
            // FLAG_UPDATE_CURRENT refreshes them when the same id is shown again.
            pendingIntent = PendingIntent.getActivity(this, notificationId, homeIntentFinal, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setSmallIcon(R.drawable.notification_logo);
            notificationBuilder.setContentText(message);
            // -1 is Notification.DEFAULT_ALL, which requests the default sound, vibration and
            // lights; setSound below names the default notification sound explicitly as well.
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            android.app.Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
        } else {
            // Before Android O there are no channels, so the builder gets a null channel id. This
            // branch also sets the app icon as the large icon, which the O branch does not.
            pendingIntent = PendingIntent.getActivity(this, notificationId, homeIntentFinal, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Uri soundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                    MyFirebaseMessagingService.this, (String) null);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(message);
            mBuilder.setAutoCancel(true);
            mBuilder.setSound(soundUri);
            mBuilder.setSmallIcon(R.drawable.notification_logo);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                    R.drawable.appicon));
            mBuilder.setContentIntent(pendingIntent);
            NotificationManager mNotificationManager = (NotificationManager) MyFirebaseMessagingService.this
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            android.app.Notification status = mBuilder.build();
            mNotificationManager.notify(notificationId, status);
        }
        // Speak the title by playing the text-to-speech url
        try {
            // Runs after the notification is posted. If getRingtone returns null or playback
            // fails, the exception is only printed and the notification stays.
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), voice);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as showNotification but adds a BigPictureStyle that shows the bitmap
     * when the notification is expanded. onMessageReceived calls it only with a non-null bitmap.
     */
    private void showBigNotification(String message, Bitmap bitmap, Intent homeIntent, String title, String lang_key) {

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        String encodedUrl = null;
        try {
            if (!TextUtils.isEmpty(title)) {
                encodedUrl = URLEncoder.encode(title, Charsets.UTF_8.name());
            } else {
                encodedUrl = URLEncoder.encode(getString(R.string.app_name), Charsets.UTF_8.name());
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        // Construct the url for text to speech
        String url = null;
        if (!TextUtils.isEmpty(lang_key)) {
            url = ttsUrl() + "?ie=UTF-8&client=gtx&q="
                    + encodedUrl + "&tl=" + lang_key;
        } else {
            // Default language: gu-in
            url = ttsUrl() + "?ie=UTF-8&client=gtx&q="
                    + encodedUrl + "&tl=gu-in";
        }
        // Create the Uri
        Uri voice = Uri.parse(url);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationChannel == null) {
                // Unlike showNotification, this names a newly created channel after the message
                // title rather than the app name.
                notificationChannel = new NotificationChannel(String.valueOf(notificationId), title, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(message);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, String.valueOf(notificationId));

            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

            bigPictureStyle.setBigContentTitle(title);
            // The summary is the message with HTML markup removed, so "<b>Paid</b> now" becomes
            // "Paid now". A null message is replaced by an empty string before parsing.
            bigPictureStyle.setSummaryText(Html.fromHtml(message == null ? "" : message).toString());
            bigPictureStyle.bigPicture(bitmap);
            pendingIntent = PendingIntent.getActivity(this, notificationId, homeIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setSmallIcon(R.drawable.notification_logo);
            notificationBuilder.setContentText(message);
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setStyle(bigPictureStyle);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            android.app.Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
        } else {
            // The pre-O branch builds the same picture style again and also sets the app icon as
            // the large icon.
            pendingIntent = PendingIntent.getActivity(this, notificationId, homeIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

            bigPictureStyle.setBigContentTitle(title);
            bigPictureStyle.setSummaryText(Html.fromHtml(message == null ? "" : message).toString());
            bigPictureStyle.bigPicture(bitmap);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                    this, (String) null);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(message);
            mBuilder.setAutoCancel(true);
            mBuilder.setSound(soundUri);
            mBuilder.setStyle(bigPictureStyle);
            mBuilder.setSmallIcon(R.drawable.notification_logo);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                    R.drawable.appicon));
            mBuilder.setContentIntent(pendingIntent);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            android.app.Notification status = mBuilder.build();
            mNotificationManager.notify(notificationId, status);
        }
        // Speak the title by playing the text-to-speech url
        try {
            // Same speech step as in showNotification; any failure is only printed.
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), voice);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
