/*
 * Shows a recharge receipt. onCreate inflates the layout and looks up ten required TextViews one
 * by one, throwing with the first missing view's resource name. When all are found it builds the
 * binding, fills the views from Intent extras (adding a rupee sign to both amounts and a heading
 * to the delivery text), and then enqueues a GETPV request whose result goes to
 * RechargeStatusCallback. Every value read from the Intent is also kept in a public field.
 */
package com.customer.sdpay.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.customer.sdpay.R;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

/**
 * A plain Activity rather than AppCompatActivity; every value shown is also kept in a public
 * String field after onCreate.
 */
public class RechargeSuccessfull extends Activity {
    /**
     * Assigned once in onCreate, only after all ten views have been found.
     */
    public com.android.volley.k binding;
    public String mobileNumber, paidUsing, paidSubtitle, paidSubtitlePrice, rechargeDate, rechargeDeliver,
            rechargePlan, successTagline, reference, totalAmount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the night mode for the whole app, forcing light mode before the layout is inflated.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);

        // 1. Setup ViewBinding; the id of the first missing view is reported
        View view = getLayoutInflater().inflate(R.layout.activity_recharge_successfull, null, false);
        // missingId is reassigned before each lookup so that it names the view that failed; for
        // example, if txtrechargedate is absent, the first four lookups pass and the exception
        // names txtrechargedate.
        int missingId = R.id.txtmobno;
        TextView txtMobNo = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtmobno, view);
        if (txtMobNo != null) {
            missingId = R.id.txtpaidusing;
            TextView txtPaidUsing = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtpaidusing, view);
            if (txtPaidUsing != null) {
                missingId = R.id.txtpaidusingsubtitle;
                TextView txtPaidUsingSubtitle = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtpaidusingsubtitle, view);
                if (txtPaidUsingSubtitle != null) {
                    missingId = R.id.txtpaidusingsubtitleprice;
                    TextView txtPaidUsingSubtitlePrice = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtpaidusingsubtitleprice, view);
                    if (txtPaidUsingSubtitlePrice != null) {
                        missingId = R.id.txtrechargedate;
                        TextView txtRechargeDate = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtrechargedate, view);
                        if (txtRechargeDate != null) {
                            missingId = R.id.txtrechargedeliver;
                            TextView txtRechargeDeliver = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtrechargedeliver, view);
                            if (txtRechargeDeliver != null) {
                                missingId = R.id.txtrechargeplan;
                                TextView txtRechargePlan = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtrechargeplan, view);
                                if (txtRechargePlan != null) {
                                    missingId = R.id.txtrechargesuccesstagline;
                                    TextView txtRechargeSuccessTagline = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtrechargesuccesstagline,
                                            view);
                                    if (txtRechargeSuccessTagline != null) {
                                        missingId = R.id.txtrefid;
                                        TextView txtRefId = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtrefid, view);
                                        if (txtRefId != null) {
                                            missingId = R.id.txttitlepaidamount;
                                            TextView txtTitlePaidAmount = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txttitlepaidamount,
                                                    view);
                                            if (txtTitlePaidAmount != null) {
                                                // The layout root is cast to ScrollView, so a root
                                                // of any other type throws ClassCastException here.
                                                ScrollView root = (ScrollView) view;
                                                // The root and the ten views are passed in lookup
                                                // order, followed by the integer 1.
                                                binding = new com.android.volley.k(root, txtMobNo, txtPaidUsing,
                                                        txtPaidUsingSubtitle, txtPaidUsingSubtitlePrice, txtRechargeDate,
                                                        txtRechargeDeliver, txtRechargePlan, txtRechargeSuccessTagline,
                                                        txtRefId, txtTitlePaidAmount, 1);
                                                setContentView(root);

                                                // 2. Extract Data from Intent
                                                Intent intent = getIntent();
                                                // A missing extra gives null; setting null on a
                                                // TextView shows empty text.
                                                mobileNumber = intent.getStringExtra("mobno");
                                                paidUsing = intent.getStringExtra("paidusing");
                                                paidSubtitle = intent.getStringExtra("paidsubtitle");
                                                // Concatenation turns a missing extra into the text
                                                // "null", so the view would read "₹null"; an extra
                                                // of "199" gives "₹199".
                                                paidSubtitlePrice = "₹" + intent.getStringExtra("paidsubtitleprice");
                                                rechargeDate = intent.getStringExtra("rechargedate");
                                                // A fixed heading and a newline come first, so the
                                                // view always shows at least two lines.
                                                rechargeDeliver = "How we Deliver Recharge Offer ?\n" + intent.getStringExtra("rechargedeliver");
                                                rechargePlan = intent.getStringExtra("rechargeplan");
                                                successTagline = intent.getStringExtra("successtagline");
                                                reference = intent.getStringExtra("reference");
                                                // Same rule as paidSubtitlePrice: the rupee sign is
                                                // prefixed even when the extra is missing.
                                                totalAmount = "₹" + intent.getStringExtra("totalamount");

                                                // 3. Set Data to UI
                                                ((TextView) binding.c_2).setText(mobileNumber);
                                                ((TextView) binding.d).setText(paidUsing);
                                                ((TextView) binding.e).setText(paidSubtitle);
                                                ((TextView) binding.f).setText(paidSubtitlePrice);
                                                ((TextView) binding.g).setText(rechargeDate);
                                                ((TextView) binding.h).setText(rechargeDeliver);
                                                ((TextView) binding.i).setText(rechargePlan);
                                                ((TextView) binding.j).setText(successTagline);
                                                ((TextView) binding.k).setText("Ref ID: " + reference);
                                                ((TextView) binding.l).setText(totalAmount);

                                                // Reached only after every view is found and filled,
                                                // so the status request is never sent when a view is
                                                // missing.
                                                ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
                                                // Reads the static Home.authParams, loginId and
                                                // appToken at this moment; RechargeStatusCallback
                                                // receives this activity.
                                                apiInterface.GETPV(Home.authParams, Home.loginId, Home.appToken)
                                                        .enqueue(new RechargeStatusCallback(this));
                                                // Returning here skips the throw below, which is
                                                // reached only when some lookup returned null.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form of the first missing view, for
        // example ending in id/txtrefid.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Thrown out of onCreate, so the activity fails to start.
        throw new NullPointerException(message);
    }
}
