/*
 * Displays a payment success receipt filled from the launching Intent's extras and, unless the
 * "isExtra_api_NOT_call" extra is true, submits the bill payment to the server. onCreate inflates
 * the layout, checks that every required view exists, wraps them in a binding, copies the extras
 * into fields and the text views, then takes one of two paths. On the payment path it requests the
 * balance and enqueues PayBill built from those fields and Home's static login, email and location
 * values. On the other path it fills the mobile and operator rows from extras and only requests
 * the balance. The share icon saves a screenshot to the media store and opens a share chooser, and
 * back navigation starts Home.
 */
package com.customer.sdpay.Activities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.MembershipSuccessfullBinding;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

public class MembershipSuccessfull extends Activity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Holds every view of the inflated layout; it is assigned in onCreate, so it is null until
     * then.
     */
    public MembershipSuccessfullBinding binding;
    public String paidUsing;
    public String paidSubtitle;
    public String paidSubtitlePrice;
    public String rechargeDate;
    public String deliverText;
    public String rechargePlan;
    public String successTagline;
    public String reference;
    public String totalAmount;
    public String operatorId;
    public String serviceNo;
    public String billId;
    public String payBill;
    public String referenceId;
    /**
     * These defaults last only until onCreate, where getStringExtra replaces them with null when
     * the extra is missing.
     */
    public String unitName="";
    public String mobileNumber="";
    public String bday="";

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // The superclass call finishes this screen by default, and a new Home activity is then
        // started on top.
        super.onBackPressed();
        startActivity(new Intent(this, Home.class));
    }
    public final void fetchBalance() {
        // The login id and the token are each encoded before sending; the token is app_token and
        // the device ANDROID_ID joined by "[brk]", for example "abc[brk]9f3e".
        HashMap<String, String> params = new HashMap<>();
        try {
            params.put("loginid", com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "login_id","")));
            params.put("token",com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "app_token", "")+"[brk]"+ Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID)));

        } catch (Exception e) {
            // If encoding fails, params may lack one or both keys, but the request below is still
            // sent with whatever was filled.
            e.printStackTrace();
            e.getMessage();
        }

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        // Home.loginId and Home.appToken go as extra arguments, and BalanceCallback receives this
        // activity so the response can reach it.
        apiInterface.GETPV(params,Home.loginId,Home.appToken).enqueue(new BalanceCallback(this));
    }

    public final void shareScreenshot(MembershipSuccessfull context, Bitmap bmp)  {
        // Describes a JPEG media store entry with a fixed display name; a new row is inserted on
        // each share.
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "screenshort.jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH only exists from API 29, so older devices get the default location of
            // the images collection.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the primary external volume is named explicitly; older versions use
                // the legacy external images URI.
                uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        contentValues);
            } else {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            if (uri != null) {
                // Try-with-resources closes the stream after writing, even when compress throws.
                try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                    if (outputStream != null) {
                        // Quality 100 is the highest JPEG quality; the stream is flushed only when
                        // compress reports success.
                        if (bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                            outputStream.flush();
                        }
                    }
                }
            }
            ArrayList<Uri> imageUris = new ArrayList<>();
            imageUris.add(uri);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // createChooser makes the system list matching apps every time instead of reusing a
            // default.
            startActivity(Intent.createChooser(shareIntent, "Share Image Using"));
        } catch (Exception e) {
            // Any failure in inserting, writing or starting the chooser is only logged; the user
            // sees no message.
            e.printStackTrace();
        }
    }

    // Looks up a view of the inflated layout, failing with the resource name when it is absent.
    private static View findRequiredView(int id, View root) {
        View found = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (found == null) {
            // getResourceName gives the full "package:type/entry" name, for example
            // "com.customer.sdpay:id/iv_back", so the crash names the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDefaultNightMode applies to all AppCompat activities in the process, not only this
        // one.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        // The root must be a ScrollView, because it is cast to one below; any other root type
        // would throw ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_membership_successfull, null, false);
        ImageView ivBack = (ImageView) findRequiredView(R.id.iv_back, root);
        ImageView ivBharatPay = (ImageView) findRequiredView(R.id.iv_bharat_pay, root);
        // The result is not kept; the lookup only makes a missing view fail here instead of later.
        findRequiredView(R.id.iv_shape, root);
        ImageView ivShare = (ImageView) findRequiredView(R.id.iv_share, root);
        LinearLayout llDetails = (LinearLayout) findRequiredView(R.id.ll_details, root);
        LinearLayout llOperator = (LinearLayout) findRequiredView(R.id.llOperator, root);
        LinearLayout llmobile = (LinearLayout) findRequiredView(R.id.llmobile, root);
        TextView tvOperator = (TextView) findRequiredView(R.id.tvOperator, root);
        findRequiredView(R.id.tvOperatorTitle, root);
        TextView tvmobile = (TextView) findRequiredView(R.id.tvmobile, root);
        TextView tvtitle = (TextView) findRequiredView(R.id.tvtitle, root);
        TextView tvtitlemobile = (TextView) findRequiredView(R.id.tvtitlemobile, root);
        findRequiredView(R.id.txtmobno, root);
        TextView txtoppaymentstatus = (TextView) findRequiredView(R.id.txtoppaymentstatus, root);
        TextView txtpaidusing = (TextView) findRequiredView(R.id.txtpaidusing, root);
        TextView txtpaidusingsubtitle = (TextView) findRequiredView(R.id.txtpaidusingsubtitle, root);
        TextView txtpaidusingsubtitleprice = (TextView) findRequiredView(R.id.txtpaidusingsubtitleprice, root);
        TextView txtpaystatus = (TextView) findRequiredView(R.id.txtpaystatus, root);
        TextView txtrechargedate = (TextView) findRequiredView(R.id.txtrechargedate, root);
        TextView txtrechargedatetime = (TextView) findRequiredView(R.id.txtrechargedatetime, root);
        TextView txtrechargedeliver = (TextView) findRequiredView(R.id.txtrechargedeliver, root);
        TextView txtrechargeplan = (TextView) findRequiredView(R.id.txtrechargeplan, root);
        TextView txtrechargesuccesstagline = (TextView) findRequiredView(R.id.txtrechargesuccesstagline, root);
        TextView txtrefid = (TextView) findRequiredView(R.id.txtrefid, root);
        TextView txttitlepaidamount = (TextView) findRequiredView(R.id.txttitlepaidamount, root);
        ScrollView scrollView = (ScrollView) root;
        binding = new MembershipSuccessfullBinding(scrollView, ivBack, ivBharatPay, ivShare, llDetails, llOperator,
                llmobile, tvOperator, tvmobile, tvtitle, tvtitlemobile, txtoppaymentstatus, txtpaidusing,
                txtpaidusingsubtitle, txtpaidusingsubtitleprice, txtpaystatus, txtrechargedate,
                txtrechargedatetime, txtrechargedeliver, txtrechargeplan, txtrechargesuccesstagline, txtrefid,
                txttitlepaidamount);
        setContentView(scrollView);
        Intent intent = getIntent();

        intent.getStringExtra("mobno");
        paidUsing = intent.getStringExtra("paidusing");
        paidSubtitle = intent.getStringExtra("paidsubtitle");
        // Prefixes the rupee sign; a missing extra yields "₹null", because Java concatenation
        // turns null into "null".
        paidSubtitlePrice = "\u20B9"+intent.getStringExtra("paidsubtitleprice");
        rechargeDate = intent.getStringExtra("rechargedate");
        deliverText = "How we Deliver Recharge Offer ?\n" + intent.getStringExtra("rechargedeliver");
        rechargePlan = intent.getStringExtra("rechargeplan");
        successTagline = intent.getStringExtra("successtagline");
        reference = intent.getStringExtra("reference");
        totalAmount = intent.getStringExtra("totalamount");
        operatorId = intent.getStringExtra("operatorid");
        serviceNo = intent.getStringExtra("serviceno");
        billId = intent.getStringExtra("billid");
        payBill = intent.getStringExtra("paybill");
        mobileNumber = intent.getStringExtra("mobilenumber");
        referenceId = intent.getStringExtra("referenceid");
        unitName = intent.getStringExtra("unit_name");
      bday = intent.getStringExtra("bday");

        binding.txtpaidusing.setText(paidUsing);
        binding.txtpaidusingsubtitle.setText(paidSubtitle);
        binding.txtpaidusingsubtitleprice.setText(paidSubtitlePrice);
        binding.txtrechargedate.setText(rechargeDate);
        binding.txtrechargedeliver.setText(deliverText);
        binding.txtrechargeplan.setText(rechargePlan);
        // The same rechargeDate value fills both the date and the date-time views.
        binding.txtrechargedatetime.setText(rechargeDate);
        binding.txtrechargesuccesstagline.setText(successTagline);
        binding.txtrefid.setText(reference);
        binding.txttitlepaidamount.setText("\u20B9"+totalAmount);
        // The icon shows only when the stored utility_api value is "1", compared ignoring case; a
        // missing preference defaults to "" and hides it.
        if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "utility_api","").equalsIgnoreCase("1")){
            binding.ivBharatPay.setVisibility(View.VISIBLE);
        }else{
            binding.ivBharatPay.setVisibility(View.GONE);
        }
        // The status text is fixed and does not depend on any extra or on the server response.
        binding.txtpaystatus.setText("Successful");
        // A missing flag counts as false, so the payment request runs unless the caller explicitly
        // sets it to true.
        if (!getIntent().getBooleanExtra("isExtra_api_NOT_call",false))
        {
            binding.llOperator.setVisibility(View.GONE);
            binding.llmobile.setVisibility(View.GONE);
            fetchBalance();

            String str=payBill;
            try {
                ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

                org.json.JSONObject jObject = new org.json.JSONObject();
                try {

                    jObject.put("operator", operatorId);
                    jObject.put("canumber", serviceNo);
                    jObject.put("amount", totalAmount);
                    jObject.put("email", Home.email);
                    jObject.put("referenceid", referenceId);
                    // locationCoords is expected as "lat,lng", for example "12.9,77.6" giving
                    // "12.9" and "77.6"; without a comma, index 1 throws, and the outer catch
                    // shows the alert.
                    jObject.put("latitude", Home.locationCoords.split(",")[0]);
                    jObject.put("longitude", Home.locationCoords.split(",")[1]);
                    org.json.JSONArray jArray = new org.json.JSONArray();
                    // payBill must be a JSON array string; invalid text throws JSONException,
                    // caught below, so PayBill is skipped while fetchBalance has already been
                    // sent.
                    jObject.put("bill_fetch", new org.json.JSONArray(str));

                    // jArray wraps this single object, so the bill_fetch sent to the server is an
                    // array holding one object that itself contains the parsed payBill array.
                    jArray.put(jObject);

                    final String requestBody = jObject.toString();

                    // Uses unitName when it is non-empty and otherwise Home.email; for example, an
                    // empty unit name sends the email as ad1.
                    String passAdd=!TextUtils.isEmpty(unitName)?unitName:Home.email;

                    HashMap<String, String> params =new HashMap<String, String>();
                    params.put("login_id",Home.loginId);
                    params.put("operator",operatorId);
                    params.put("canumber",serviceNo);
                    params.put("amount",totalAmount);
                    params.put("email",Home.email);
                    // This field takes reference (the "reference" extra), whereas the JSON object
                    // above takes referenceId.
                    params.put("referenceid",reference);
                    params.put("latitude",Home.locationCoords.split(",")[0]);
                    params.put("longitude",Home.locationCoords.split(",")[1]);
                    params.put("bill_fetch",jArray.toString());
                    params.put("ad1",passAdd);
                    params.put("ad2",bday);
                    params.put("bill_id",billId);
                    params.put("app_token",com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(),"app_token",""));

                    for (String name : params.keySet()) {
                        String value = params.get(name);
                    }
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

                    // A saved state means the activity is being recreated, for example after
                    // rotation, so the payment is not submitted a second time.
                    if (savedInstanceState == null) {
                    // The positional arguments follow the same order and values as the params map;
                    // PayBillCallback receives this activity and 0.
                    apiInterface.PayBill(Home.authParams,Home.loginId,operatorId,serviceNo,totalAmount,Home.email,reference,Home.locationCoords.split(",")[0],Home.locationCoords.split(",")[1],jArray.toString(),passAdd,bday,billId,com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(),"app_token",""))
                            .enqueue(new PayBillCallback(this, 0));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                // Failures other than JSONException, such as the coordinate split, land here and
                // show a retry alert.
                e.printStackTrace();
                AppUtils.showAlert("sorry", "Please Try Again, After Some Time ... ", this, null);
            }
        }else{
            // Without a payment call, the operator and mobile rows are filled from extras, and the
            // server message replaces the tagline.
            if (!TextUtils.isEmpty(mobileNumber)) {
                // When ismobilenumber is true, the number is labelled as a mobile number and the
                // operator row shows serviceNo, for example "Prepaid Recharge Successful" when
                // type is "Prepaid".
                if (getIntent().getBooleanExtra("ismobilenumber", false)) {
                    binding.tvtitlemobile.setText("Mobile Number");
                    binding.tvmobile.setText(mobileNumber);
                    binding.tvOperator.setText(serviceNo);
                    binding.tvtitle.setText(getIntent().getStringExtra("type") + " Recharge Successful");
                } else {
                    // The title is changed only when a type extra is present; otherwise the
                    // layout's default title remains.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                        if (getIntent().getStringExtra("type").equalsIgnoreCase("Fastag")) {
                            binding.tvtitle.setText(getIntent().getStringExtra("type") + " Recharge Successful");
                        } else {
                            binding.tvtitle.setText(getIntent().getStringExtra("type")
                                    + " Recharge Successful");
                        }
                    }
                    binding.tvtitlemobile.setText("Service Number");
                    binding.tvmobile.setText(mobileNumber);
                    binding.tvOperator.setText(getIntent().getStringExtra("name"));
                }
            } else {
                // Only the mobile row is hidden here; the operator row keeps its layout text.
                binding.llmobile.setVisibility(View.GONE);
            }
            // The balance is refreshed on both paths, but this path makes no payment request.
            fetchBalance();
            binding.txtrechargesuccesstagline.setVisibility(View.GONE);
            binding.txtoppaymentstatus.setText(getIntent().getStringExtra("msg"));
        }


        binding.ivBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Reuses onBackPressed, so the back icon also leads to a new Home activity.
                onBackPressed();
            }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Bitmap b = AppUtils.takeScreenShot(MembershipSuccessfull.this);

                // takeScreenShot can return null, and in that case an error dialog is shown
                // instead of sharing.
                if (b != null)
                    shareScreenshot(MembershipSuccessfull.this, b);
                else
                    AppUtils.showErrorDialog("Failed to take screen shot. Please try again later.", MembershipSuccessfull.this);
            }
        });

    }
}
