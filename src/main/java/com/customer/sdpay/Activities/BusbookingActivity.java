/*
 * Lists available bus trips for a route and travel date passed in through the intent. onCreate
 * inflates the layout, checks each required child view in a fixed chain and wraps the ones it
 * finds in one holder object. It then fills the header with the route and the formatted date. If
 * the network is available, it shows a progress dialog and sends the trip search request, handing
 * this activity to AvailableBusCallback. The login id and auth parameters are read from static
 * fields on Home when the request is built.
 */
package com.customer.sdpay.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Adapters.BusTripAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;

public class BusbookingActivity extends AppCompatActivity {
    public android.support.v4.media.m binding;
    public ProgressDialog progressDialog;

    /**
     * Read from the intent in onCreate; getStringExtra gives null for a missing extra, which
     * replaces these empty defaults.
     */
    public String formId="", formName="", toId="", toName="";
    public String travelDate="";
    public ArrayList tripList = new ArrayList<>();
    public BusTripAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        // Inflated with no parent, so the returned view is the layout's root and is later set as
        // the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_busbooking, null, false);
        // Each required child view is looked up; a missing one aborts with its resource name
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_back, view);
        if (ivBack != null) {
            // The root is kept as a RelativeLayout and passed to the holder twice, once as the
            // root and once as the main container.
            RelativeLayout main = (RelativeLayout) view;
            id = R.id.rcvlist;
            RecyclerView rcvList = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcvlist, view);
            if (rcvList != null) {
                id = R.id.rl_toolbar;
                RelativeLayout rlToolbar = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_toolbar, view);
                if (rlToolbar != null) {
                    id = R.id.tv_address;
                    TextView tvAddress = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_address, view);
                    if (tvAddress != null) {
                        id = R.id.tv_date_time;
                        TextView tvDateTime = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_date_time, view);
                        if (tvDateTime != null) {
                            id = R.id.tv_no_record;
                            TextView tvNoRecord = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_no_record, view);
                            if (tvNoRecord != null) {
                                binding = new android.support.v4.media.m(main, ivBack, main, rcvList, rlToolbar,
                                        tvAddress, tvDateTime, tvNoRecord, 2);
                                // The content view is set only after every required child view is
                                // found; if one is missing, nothing is shown and the method throws
                                // instead.
                                setContentView((RelativeLayout) binding.b_2);
                                // Edge-to-edge drawing is enabled above, so the root is padded by
                                // the system bar insets to keep content clear of the status and
                                // navigation bars.
                                ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                                    return insets;
                                });

                                ((TextView) binding.i).setVisibility(View.GONE);
                                // The dialog cannot be cancelled by back or an outside touch, so
                                // it stays on screen until code dismisses it.
                                progressDialog = new ProgressDialog(BusbookingActivity.this);
                                progressDialog.setCancelable(false);
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.setMessage("Loading...");


                                formId= getIntent().getStringExtra("form_id");
                                formName= getIntent().getStringExtra("form_name");
                                toId= getIntent().getStringExtra("to_id");
                                toName= getIntent().getStringExtra("to_name");
                                travelDate= getIntent().getStringExtra("travel_date");

                                // TextUtils.isEmpty treats null as empty, so a missing date clears
                                // the date text. Otherwise a "yyyy-MM-dd" value becomes a
                                // two-digit day with a short month name, and the short weekday
                                // name on the next line.
                                if (!TextUtils.isEmpty(travelDate)){
                                    String changeDateFormat, changeDayFormat, res_date;
                                    changeDateFormat= AppUtils.reformatDate(travelDate,"yyyy-MM-dd","dd MMM");
                                    changeDayFormat= AppUtils.reformatDate(travelDate,"yyyy-MM-dd", "EEE");
                                    res_date= changeDateFormat + "\n"+ changeDayFormat;
                                    ((TextView) binding.h).setText(res_date);
                                }else {
                                    ((TextView) binding.h).setText("");
                                }

                                // Both names must be present for the route to show as "from ->
                                // to"; if either is missing, the header is cleared.
                                if (!TextUtils.isEmpty(formName) && !TextUtils.isEmpty(toName)){
                                    String formToStr= formName+" -> "+toName;
                                    ((TextView) binding.g).setText(formToStr);
                                }else {
                                    ((TextView) binding.g).setText("");
                                }

                                ((ImageView) binding.c_2).setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 2));

                                // When offline, no request is sent and no message is shown, so
                                // only the header is filled.
                                if (AppUtils.isNetworkAvailable(this)) {
                                    // Any of these values can be null if its extra was missing;
                                    // HashMap accepts null values, so they are passed into the
                                    // request unchanged.
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("source_id", formId);
                                    params.put("destination_id", toId);
                                    params.put("date_of_journey", travelDate);
                                    params.put("login_id", Home.loginId);

                                    for (String key : params.keySet()) { // for loop to get each key
                                        String value = params.get(key); // get value based on key
                                    }
                                    // The dialog is shown before the call is queued, so it is on
                                    // screen before any response can arrive.
                                    if (progressDialog != null){
                                        progressDialog.show();
                                    }
                                    // enqueue runs the call in the background and reports to
                                    // AvailableBusCallback, which gets this activity so it can
                                    // reach its fields.
                                    RetrofitClient.getClient().create(ApiInterface.class).GetBusavailabletrips(Home.authParams, params).enqueue(new AvailableBusCallback(this));
                                }
                                // Successful setup returns here; only a missing view reaches the
                                // throw below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id is the first view in the chain that was not found; getResourceName turns it into its
        // full "package:id/name" form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
