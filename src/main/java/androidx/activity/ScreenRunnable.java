/*
 * Runs one of several screen jobs, chosen by kind, against the object held in target. Kind 17
 * decides where the app goes after the splash from the stored session, then closes the splash.
 * Kinds 20 and 21 advance an offer pager and post themselves again on the fragment's handler every
 * 3 s. Such a loop stops only when that handler's callbacks for this same instance are removed.
 * Kinds 18 and 24 adjust the keyboard, 27 redraws a view. Kind 28 sends a blocking HTTPS POST and
 * so belongs off the main thread.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;

import com.customer.sdpay.Activities.CreatempnActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MainActivity;
import com.customer.sdpay.Activities.WelcomeActivity;
import com.customer.sdpay.Fragments.BuyMembershipFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.RechargeFragment;
import com.customer.sdpay.Fragments.TransferFragment;
import com.customer.sdpay.Utils.AppUtils;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Runnable shared by several screens; kind picks the job and the type target is cast to:
 * 17 MainActivity (routing after the splash), 18 BuyMembershipFragment, 20 DashboardFragment and
 * 21 RechargeFragment (offer carousel auto slide), 24 TransferFragment, 27 SnoozeLoaderView
 * (redraw), 28 GPay response activity (back approved: post to paytxn). The gpay intent timer's
 * end is com.customer.sdpay.Utils.GpayTimeoutRunnable.
 */
public final class ScreenRunnable implements Runnable {
    /**
     * run casts this to the type its kind expects, so pairing a target with the wrong kind throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ScreenRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // An unknown kind reaches default and does nothing.
        switch (this.kind) {
            case 17: {
                MainActivity mainActivity = (MainActivity) this.target;
                Context context = mainActivity.getApplicationContext();
                // The session stored by LoginCallback (mobile, app_token) means the user is logged
                // in; it then goes on the way LoginCallback does after a login.
                if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(context, "app_token", null))
                        && !TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(context, "mobile", null))) {
                    // With the ISMPIN flag set, the user goes first to CreatempnActivity with
                    // set_type "2", carrying the stored LOCKMPIN, or "" when none is stored.
                    if (context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getBoolean("ISMPIN", false)) {
                        mainActivity.startActivity(new Intent(mainActivity, CreatempnActivity.class)
                                .putExtra("set_type", "2")
                                .putExtra("isSetMPN", false)
                                .putExtra("mpn", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(context, "LOCKMPIN", "")));
                    } else {
                        Intent intent = new Intent(mainActivity, Home.class);
                        // CLEAR_TOP clears activities above an existing Home in the task rather
                        // than stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("email", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(context, "email", ""));
                        intent.putExtra("busname", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(context, "business_name", ""));
                        intent.putExtra("mob", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(context, "mobile", ""));
                        mainActivity.startActivity(intent);
                    }
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, WelcomeActivity.class));
                }
                // finish runs after every branch, so the splash never stays on the back stack.
                mainActivity.finish();
                return;
            }
            case 18: {
                BuyMembershipFragment fragment = (BuyMembershipFragment) this.target;
                // Hides the keyboard once the resumed screen has settled.
                if (fragment.getActivity() != null) {
                    AppUtils.hideKeyboard(fragment.getActivity());
                }
                return;
            }
            case 20: {
                DashboardFragment fragment = (DashboardFragment) this.target;
                // Moves the offers pager one page on, back to the first after the last, and runs
                // again 3 s later.
                if (fragment.viewPage.getAdapter() != null && fragment.viewPage.getAdapter().getCount() > 0) {
                    // For example, with 4 pages on page 3, (3 + 1) % 4 = 0 wraps to the first
                    // page. A null or empty adapter skips the move but still reposts the runnable.
                    fragment.viewPage.setCurrentItem((fragment.viewPage.getCurrentItem() + 1) % fragment.viewPage.getAdapter().getCount(), true);
                }
                fragment.mHandler.postDelayed(this, 3000);
                return;
            }
            case 21: {
                RechargeFragment fragment = (RechargeFragment) this.target;
                // The reset runs before the post-increment. With 3 offers the pages shown are 0,
                // 1, 2, then 3 >= 3 resets to 0. With an empty list, page 0 is set every 3 s.
                if (fragment.selectedPosition >= fragment.offerList.size()) {
                    fragment.selectedPosition = 0;
                }
                fragment.offersPager.setCurrentItem(fragment.selectedPosition++, true);
                fragment.handler.postDelayed(this, 3000);
                return;
            }
            case 24: {
                TransferFragment fragment = (TransferFragment) this.target;
                // Puts the cursor in the amount field and opens the keyboard for it.
                fragment.edtPv.requestFocus();
                // A detached fragment returns a null activity; focus has already been requested,
                // but the keyboard is skipped.
                if (fragment.getActivity() != null) {
                    ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(fragment.edtPv, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 27:
                ((android.view.View) this.target).invalidate();
                return;
            case 28: {
                // Tells PayU that the user left the payment: posts the session cookies to paytxn.
                try {
                    StringBuilder sb = new StringBuilder();
                    String cookie = CookieManager.getInstance().getCookie("https://secure.payu.in");
                    if (cookie != null) {
                        // For a cookie string like "a=1; b=2", split on ";" gives "a=1" and "
                        // b=2". The limit of 2 keeps any "=" inside a value. Names are trimmed,
                        // and parts without "=" are dropped. The result is "a=1;b=2;".
                        for (String cookiePair : cookie.split(";")) {
                            String[] pairParts = cookiePair.split("=", 2);
                            if (pairParts.length > 1) {
                                sb.append(pairParts[0].trim()).append("=").append(pairParts[1]).append(";");
                            }
                        }
                    }
                    if (sb.length() > 0) {
                        // Drops the trailing ";" so the header becomes "a=1;b=2".
                        sb.setLength(sb.length() - 1);
                    }
                    HttpsURLConnection connection = (HttpsURLConnection) new URL("https://secure.payu.in/paytxn").openConnection();
                    try {
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        connection.setRequestProperty("Cookie", sb.toString());
                        connection.setDoOutput(true);
                        // getResponseCode sends the POST and blocks until the reply arrives.
                        // target is cast to Activity only to name it in the log.
                        Log.d("GPay", "BackButtonClick - post to Paytxn: " + connection.getResponseCode()
                                + " (" + ((Activity) this.target).getClass().getSimpleName() + ")");
                    } finally {
                        // In finally, so the connection is released even when getResponseCode
                        // throws.
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    // Any failure, including network errors and a wrong target type, is only
                    // logged; nothing retries or reports to the user.
                    Log.d("GPay", "BackButtonClick Exception - " + e.getMessage());
                }
                return;
            }
            default:
                return;
        }
    }
}
