/*
 * Static helpers shared by the app's screens: letter icons, date formatting, remote media loading,
 * keyboard hiding, location settings and connectivity checks, in-app link spans, alert dialogs,
 * window screenshots, uri-to-file resolution and small text checks. Work that finishes later is
 * handed to callback objects: loadMediaInto queues a request that MediaImageCallback completes,
 * and requestLocationSettings passes the settings result to LocationSettingsCallback before
 * disconnecting its client. The dialogs share showAlert, whose OK button uses
 * DismissClickListener.
 */
package com.customer.sdpay.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.shapes.OvalShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.customer.sdpay.Fragments.ViewPagerTouchListener;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public abstract class AppUtils {

    public static String defaultValue = "";

    // Round 40x40 letter icon whose color is picked from the name's hash
    public static com.amulyakhare.textdrawable.b createTextDrawable(Context context, String name) {
        com.amulyakhare.textdrawable.util.a generator = com.amulyakhare.textdrawable.util.a.b;
        // name must not be null. The remainder wraps the hash into the list's range, so a hash of
        // 1234 with 10 entries picks entry 4, and a given name keeps getting the same color.
        int hash = Math.abs(name.hashCode());
        List colors = generator.a;
        int color = (Integer) colors.get(hash % colors.size());
        com.amulyakhare.textdrawable.a builder = new com.amulyakhare.textdrawable.a();
        builder.g = -1;
        builder.h = 15;
        builder.c = 40;
        builder.d = 40;
        builder.f = new OvalShape();
        String text = "" + name;
        builder.b = color;
        builder.a = text;
        return new com.amulyakhare.textdrawable.b(builder);
    }


    public static String currentDateTime() {
        // Uses a 12-hour clock with no leading zero on the hour, in the device's default locale
        // and time zone.
        String pattern = "h:mm a, d MMM yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date());
    }

    public static void loadMediaInto(Context context, ImageView imageView, String mediaID) {
        // One-slot holder that the callback fills with the fetched URL. The call is queued, so
        // this method returns before the image arrives.
        String[] resultUrls = new String[]{""};
        RetrofitClient.getClient().create(ApiInterface.class).GetMediabyID(mediaID).enqueue(new MediaImageCallback(resultUrls, context, imageView, mediaID));
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void requestLocationSettings(Activity activity) {
        final GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .build();
        // The settings check runs on this client. The result callback below disconnects it, so
        // each call opens one client and closes it after its single result.
        mGoogleApiClient.connect();
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval((long) 30000);
        mLocationRequest.setFastestInterval((long) 5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        final LocationSettingsCallback settingsCallback = new LocationSettingsCallback(activity);
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult settingsResult) {
                settingsCallback.onResult(settingsResult);
                mGoogleApiClient.disconnect();
            }
        });
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True whenever the system reports an active network, whether or not that network can
        // reach the internet.
        return activeNetworkInfo != null;
    }

    /**
     * Parses date_time with inputPattern and rewrites it with outputPattern, both in the default
     * locale. Returns null when the text does not match inputPattern; the failure is only printed.
     */
    public static String reformatDate(String date_time, String inputPattern, String outputPattern) {
        Log.e("TAG", "parseDate >> date_time >>" + date_time + "inputPattern >>" + inputPattern);
        String str = null;

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        try {
            date = inputFormat.parse(date_time);
            str = outputFormat.format(date);
            Log.e("TAG", "str >>" + str);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    public static void setHtmlText(TextView textView, String html, Context context) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            // The new span takes the link's exact range and flags, so taps on that text go to
            // LinkClickSpan instead of plain URL handling. The old span is removed so only one
            // handler remains.
            ClickableSpan clickable = new LinkClickSpan(span, context);
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }
        textView.setText(strBuilder);
        // Without this movement method the TextView would not pass taps on to clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setupKeyboardHiding(final FragmentActivity activity, View view) {
        // EditText views are skipped so typing fields keep their own touch handling. Every other
        // view, groups included, gets a ViewPagerTouchListener built with the value 2.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new ViewPagerTouchListener(activity,2));
        }

        if (view instanceof ViewGroup) {
            // Recurses into every child, so one call on a layout's root covers the whole tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupKeyboardHiding(activity, innerView);
            }
        }
    }

    public static void showAlert(String title, String message, Activity activity, DialogInterface.OnClickListener onClickListener) {
        AlertDialog dialog;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(message);
            // OK only dismisses the dialog. Retry is added only when a listener is given, so
            // passing null gives a one-button dialog.
            builder.setPositiveButton("OK", new DismissClickListener());
            if(onClickListener!=null) {
                builder.setNegativeButton("Retry", onClickListener);
            }
            dialog = builder.create();
            // A dialog is not shown over a finishing activity. Any other failure is printed and
            // swallowed, and the caller is not told.
            if (!activity.isFinishing() && dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ef) {
            ef.printStackTrace();
        }
    }

    /**
     * Shows an "Error" alert with the message and an OK button that dismisses it.
     */
    public static void showErrorDialog(String message, Activity activity) {
        showAlert("Error", message, activity, null);
    }

    /**
     * Draws the activity's window content into a bitmap of its size. Returns null when the view
     * has not been laid out yet or the bitmap cannot be made.
     */
    public static Bitmap takeScreenShot(Activity activity) {
        try {
            View view = activity.getWindow().getDecorView().getRootView();
            // Before layout the size is zero, and Bitmap.createBitmap would reject it, so null is
            // returned early.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True for a 10-digit mobile number, for example "9876543210".
     */
    public static boolean isValidNumber(String number) {
        // matches checks the whole string, so "98765 43210" or an 11-digit number gives false.
        return number != null && number.matches("\\d{10}");
    }

    /**
     * The file behind a MediaStore image uri, from its DATA column; the fragments that take slips and
     * photos share it. A uri with no file path (a document provider's) is copied to a file of the
     * app's cache. The cursor is always closed.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        try {
            // getColumnIndex gives -1 when the provider has no DATA column, which sends the uri
            // down the copy path.
            int columnIndex = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String path = columnIndex >= 0 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
            // The copy path throws UncheckedIOException when the content cannot be read or the
            // cache file cannot be written.
            return path != null ? new File(path) : copyToCache(context, uri);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Copies the content behind uri to a new file of the app's cache. */
    private static File copyToCache(Context context, Uri uri) {
        try {
            // createTempFile gives each call its own uniquely named file; nothing here deletes it.
            File copy = File.createTempFile("picked_", ".jpg", context.getCacheDir());
            try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
                 java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return copy;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * True for text that parses as a double, for example "12.5"; false for "" or a lone ".".
     */
    public static boolean isNumber(String s) {
        try {
            // Also true for forms such as "1e3", "NaN" or " 7 " with surrounding spaces. A null
            // string throws NullPointerException, which is not caught here.
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Uppercases the first non-space character of each word and lowercases the rest, keeping
     * whitespace as it is: "hELLO  wORLD" becomes "Hello  World". A null input returns null.
     */
    public static String toTitleCase(String str) {

        if (str == null) {
            return null;
        }

        // space is true while the scan sits at the start of a word; any whitespace character sets
        // it again.
        boolean space = true;
        StringBuilder builder = new StringBuilder(str);
        final int len = builder.length();

        for (int i = 0; i < len; ++i) {
            char c = builder.charAt(i);
            if (space) {
                if (!Character.isWhitespace(c)) {
                    builder.setCharAt(i, Character.toTitleCase(c));
                    space = false;
                }
            } else if (Character.isWhitespace(c)) {
                space = true;
            } else {
                builder.setCharAt(i, Character.toLowerCase(c));
            }
        }

        return builder.toString();
    }

}
