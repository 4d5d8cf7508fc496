/*
 * Runs a postpaid or FASTag bill payment, from bill lookup to reporting the result. onCreateView
 * binds the views, registers this fragment on Home and then takes one of two paths. A FASTag case
 * with utility_api other than "1" and "2" may look up the consumer and always loads the PV
 * balance; every other case fetches the bill both as a string and as a typed model. preparePayment
 * registers the payment first, and the outcome arrives through onScanned or onActivityResult,
 * which report it with submitPayment. Mutable fields such as transactionReference and
 * phonePeCharge carry state between these steps, and all requests share one progress dialog.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Interface.ScanCallback;
import com.customer.sdpay.Model.GetPostPaidBillInfoModel;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;

/*
Title: Postpaid Payment Screen
Description: Handles postpaid and FASTag bill payments.
Fetches the bill and the PV balance, and sends the
payment requests to the backend APIs.
*/

public class PostpaidPaymentFragment extends Fragment implements ScanCallback {
    public String operator, operatorLabel, consumerNumber, customerName;
    public String serviceType, addressLine;
    public ProgressDialog progressDialog;
    /**
     * These defaults are sent by preparePayment and submitPayment unless other code changes them:
     * amount "0", surcharge "0" and paymentMethod "Online".
     */
    public String amount = "0";
    public String billType;
    public String mobileNo, customerEmail;
    public com.android.volley.k binding;
    public String surcharge = "0";
    public String paymentMethod = "Online";
    public String transactionReference = "";
    /**
     * walletAmount and onlineAmount are sent with String.valueOf, so their defaults go out as
     * "0.0".
     */
    public double walletAmount = 0.0;
    public String fastTagAmount = "";
    public double onlineAmount = 0.0;
    public String billDate;
    /**
     * billFetchMode goes to the typed fetch in loadBillDetails, while paymentMode below goes to
     * the string fetch in fetchBillInfo.
     */
    public String billFetchMode = "online";
    public String couponCode = "";
    public String extraValue;
    public String pendingOperator, extraField = "", extraFieldTwo = "", customerParam1 = "", customerParam2 = "";
    /**
     * Registered in the field initializer because registerForActivityResult must run before the
     * fragment is created. Results go to the dispatcher built with this fragment and 29.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 29)
    );
    /**
     * phonePeCharge stays empty until onActivityResult copies the phonePayCharge extra into it,
     * and submitPayment sends it.
     */
    public String paymentMode = "online", phonePeCharge = "";
    // Payment type reported back by the payment screen (extra "payment_type")
    public String paymentType = "";

    /**
     * serviceType stays null here, so onCreateView takes the bill-fetch path. submitPayment needs
     * serviceType set before it runs.
     */
    public PostpaidPaymentFragment(){
        super();
    }

    /**
     * Only this constructor sets fastTagAmount, extraFieldTwo and the two customer params. With
     * the other constructors they stay "", so FASTag setup skips the consumer lookup and the bill
     * fetches send empty customer params.
     */
    public PostpaidPaymentFragment(String operator, String operatorLabel, String consumerNumber, String serviceType, String customerName, String addressLine, String fastTagAmount,String extraFieldTwo,String customerParam1, String customerParam2){
        super();
        this.operator = operator;
        this.operatorLabel = operatorLabel;
        this.serviceType = serviceType;
        this.consumerNumber = consumerNumber;
        this.customerName = customerName;
        this.addressLine = addressLine;
        this.fastTagAmount = fastTagAmount;
        this.extraFieldTwo = extraFieldTwo;
        this.customerParam1 = customerParam1;
        this.customerParam2 = customerParam2;
    }
    /**
     * addressLine stays null here, so both bill fetches send Home.email in its place.
     */
    public PostpaidPaymentFragment(String operator, String operatorLabel, String consumerNumber, String serviceType, String customerName){
        super();
        this.operator = operator;
        this.operatorLabel = operatorLabel;
        this.serviceType = serviceType;
        this.consumerNumber = consumerNumber;
        this.customerName = customerName;

    }
    public PostpaidPaymentFragment(String operator, String operatorLabel, String consumerNumber, String serviceType, String customerName, String addressLine){
        super();
        this.operator = operator;
        this.operatorLabel = operatorLabel;
        this.serviceType = serviceType;
        this.consumerNumber = consumerNumber;
        this.customerName = customerName;
        this.addressLine = addressLine;
    }



    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }


    // Load the postpaid bill screen and seed operator/customer first
    // All Event Binding is done here
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(com.customer.sdpay.R.layout.fragment_postpaid_payment, null, false);
        // missingId is moved to each view's id before its lookup, so the exception at the end
        // names the first of the ten views that is absent.
        int missingId = com.customer.sdpay.R.id.btnaddbussiness;
        Button payButton = (Button) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.btnaddbussiness, view);
        if (payButton != null) {
            missingId = com.customer.sdpay.R.id.chkwallet;
            CheckBox walletCheckBox = (CheckBox) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.chkwallet, view);
            if (walletCheckBox != null) {
                missingId = com.customer.sdpay.R.id.item_catimg;
                ImageView categoryImage = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.item_catimg, view);
                if (categoryImage != null) {
                    missingId = com.customer.sdpay.R.id.rl_bharat_pay;
                    RelativeLayout bharatPayLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.rl_bharat_pay, view);
                    if (bharatPayLayout != null) {
                        missingId = com.customer.sdpay.R.id.txtamount;
                        EditText amountText = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.txtamount, view);
                        if (amountText != null) {
                            missingId = com.customer.sdpay.R.id.txtcustname;
                            TextView custNameView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.txtcustname, view);
                            if (custNameView != null) {
                                missingId = com.customer.sdpay.R.id.txtduedate;
                                TextView dueDateView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.txtduedate, view);
                                if (dueDateView != null) {
                                    missingId = com.customer.sdpay.R.id.txtmobno;
                                    TextView mobileNoView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.txtmobno, view);
                                    if (mobileNoView != null) {
                                        missingId = com.customer.sdpay.R.id.txtpersonname;
                                        TextView personNameView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.txtpersonname, view);
                                        if (personNameView != null) {
                                            missingId = com.customer.sdpay.R.id.txttotpv;
                                            TextView totalPvView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(com.customer.sdpay.R.id.txttotpv, view);
                                            if (totalPvView != null) {
                                                binding = new com.android.volley.k((RelativeLayout) view, payButton, walletCheckBox,
                                                        categoryImage, bharatPayLayout, amountText, custNameView, dueDateView,
                                                        mobileNoView, personNameView, totalPvView, 4);
                                                RelativeLayout root = binding.b();
                                                ((TextView) binding.k).setText(operatorLabel);
                                                ((TextView) binding.j).setText(consumerNumber);
                                                // Created before any request is sent, because
                                                // fetchPv and loadBillDetails show it later in this
                                                // same method.
                                                progressDialog = new ProgressDialog(getActivity());
                                                progressDialog.setCancelable(false);
                                                progressDialog.setCanceledOnTouchOutside(false);
                                                progressDialog.setMessage("Loading...");

                                                // The casts of getActivity() to Home below require
                                                // the host activity to be Home; any other host
                                                // throws ClassCastException while the view is
                                                // created.
                                                com.razorpay.Checkout checkout = new com.razorpay.Checkout();
                                                checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
                                                checkout.setImage(com.customer.sdpay.R.mipmap.ic_launcher);

                                                ((Home) getActivity()).paymentHandler = this;
                                                ((Home) getActivity()).updateDrawerLock(true);

                                                AppUtils.setupKeyboardHiding(getActivity(), root);


                                                ((Button) binding.c_2).setVisibility(View.GONE);

                                                // billDate is today's date as yyyy-MM-dd in the
                                                // default locale, and preparePayment later sends it
                                                // as bill_date.
                                                Calendar c = Calendar.getInstance();
                                                Date currentTime = c.getTime();
                                                System.out.println("Current time => " + currentTime);
                                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                                billDate = df.format(currentTime);


                                                ((Button) binding.c_2).setOnClickListener(new androidx.appcompat.app.ScreenClickListener(this, 7));

                                                // The FASTag path needs serviceType "Fastag" (in any
                                                // letter case) and a stored utility_api other than
                                                // "1" and "2". A missing preference counts as "1",
                                                // so it falls to the bill path. Because the literal
                                                // is compared first, a null serviceType also takes
                                                // the bill path.
                                                if ("Fastag".equalsIgnoreCase(serviceType)  && !Objects.equals(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),"utility_api","1"), "1") && !Objects.equals(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),"utility_api","1"), "2")) {
                                                    // An empty fastTagAmount skips everything except
                                                    // fetchPv. A value of "0" enables the EditText that
                                                    // preparePayment sends as bill_amount, and any other
                                                    // value looks up the FASTag consumer. The bound
                                                    // button is shown in the last two cases.
                                                    if(!TextUtils.isEmpty(fastTagAmount)) {
                                                        if (!fastTagAmount.equalsIgnoreCase("0")) {
                                                            ((Button) binding.c_2).setVisibility(View.VISIBLE);
                                                            String operatorCode = operator;

                                                            ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

                                                            org.json.JSONObject jsonObjectfetch = new org.json.JSONObject();
                                                            try {
                                                                jsonObjectfetch.put("operator",operatorCode);
                                                                jsonObjectfetch.put("canumber",Home.mobile);
                                                                jsonObjectfetch.put("ad1",Home.email);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }

                                                            String billnet = (TextUtils.isEmpty(addressLine)) ? Home.email : addressLine;

                                                            RequestBody bill_net = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectfetch.toString());

                                                            // Only operator and consumerNumber are sent to this
                                                            // lookup. Its response goes to BillFetchCallback
                                                            // tagged 1, while fetchBillInfo uses 0.
                                                            Call<String> call = apiInterface.getFastTagConsumer(Home.authParams,operatorCode, consumerNumber, Home.appToken);

                                                            call.enqueue(new BillFetchCallback(this,1));

                                                        } else {
                                                            // fastag == 0 case
                                                            ((EditText) binding.g).setEnabled(true);
                                                            ((Button) binding.c_2).setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                    // Runs in every FASTag case, including an empty
                                                    // fastTagAmount.
                                                    fetchPv();
                                                } else {
                                                    // Both requests are enqueued back to back, so their
                                                    // callbacks may finish in either order.
                                                    fetchBillInfo();
                                                    loadBillDetails();
                                                }


                                                // Read with "" as the default, so a missing
                                                // utility_api hides the bound layout, just like any
                                                // value other than "1".
                                                String discount = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "utility_api", "");
                                                if(discount.equalsIgnoreCase("1")){
                                                    ((RelativeLayout) binding.f).setVisibility(View.VISIBLE);
                                                }else{
                                                    ((RelativeLayout) binding.f).setVisibility(View.GONE);
                                                }
                                                return root;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Send the payment result (status "1" success, "2" failed) to the backend
    public final void submitPayment(String mobile, String amount, String type, String paymentStatus) {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<String> call;


        String decimalAmount = Home.email;

        final String value = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", "");

        // AfterFastag is chosen when serviceType is Fastag and utility_api is not "1". Unlike
        // onCreateView, "2" is not excluded here, so a FASTag payment with utility_api "2" is
        // reported through AfterFastag. serviceType must be non-null because equalsIgnoreCase is
        // called on it. transactionReference, surcharge, couponCode and phonePeCharge are sent as
        // they stand at call time.
        if(serviceType.equalsIgnoreCase("Fastag")  && !Objects.equals(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),"utility_api","1"), "1")) {
            call = apiInterface.AfterFastag(Home.authParams, type, mobile, amount, Home.loginId, mobileNo, transactionReference, paymentStatus, surcharge, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""), couponCode, phonePeCharge);
        }else {
            call = apiInterface.AfterBillPayment(Home.authParams, type, mobile, amount, Home.loginId, mobileNo, transactionReference, paymentStatus, surcharge, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""), couponCode, phonePeCharge);
        }
        progressDialog.show();
        // ApiResponseCallback receives paymentStatus, mobile and amount along with the fragment.
        call.enqueue(new ApiResponseCallback(this,paymentStatus, mobile, amount,0));
    }

    // Fetch the bill information as a string response
    public final void fetchBillInfo(){
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        String operator = this.operator;

        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("operator",operator);
            json.put("canumber",Home.mobile);
            json.put("ad1",Home.email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String mobileNo = consumerNumber;

        String billnet = addressLine;

        // An empty or null addressLine is replaced by Home.email. For example, a fragment built
        // with the five-argument constructor sends Home.email.
        billnet = (TextUtils.isEmpty(billnet)) ? Home.email : addressLine;

        RequestBody bill_net = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // Sends paymentMode, which defaults to "online". No progress dialog is shown for this
        // call, unlike loadBillDetails, and the response goes to BillFetchCallback tagged 0.
        Call<String> call = apiInterface.GetBillInfoString(Home.authParams,operator, mobileNo, paymentMode, billnet,customerParam1,customerParam2, Home.appToken);
        call.enqueue(new BillFetchCallback(this, 0));
    }

    // Load the bill details from the backend
    public final void loadBillDetails(){
        String billnet = addressLine;

        // Any exception while creating the client or the call is caught and shown as a retry alert
        // instead of crashing the screen.
        try {
            ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("operator",operator);
                json.put("canumber",consumerNumber);
                json.put("ad1",Home.email);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            progressDialog.show();
            billnet = (TextUtils.isEmpty(billnet)) ? Home.email : addressLine;

            RequestBody bill_net = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            // Sends billFetchMode and expects a typed GetPostPaidBillInfoModel, which
            // PostPaidBillCallback receives.
            Call<GetPostPaidBillInfoModel> call = apiInterface.GetBillInfo(Home.authParams,operator, consumerNumber, billFetchMode, billnet,customerParam1,customerParam2, Home.appToken);
            call.enqueue(new PostPaidBillCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlert("sorry", "Please Try Again, After Some Time ... ", getActivity(), null);
        }
    }

    // Fetch the customer's PV balance
    public final void fetchPv(){
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.GETPV(Home.authParams,Home.loginId, Home.appToken);
        // The dialog is shown only while the host activity exists and is not finishing, because
        // showing a dialog over a finishing activity can fail. The request is sent either way.
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.show();
        }
        call.enqueue(new BalanceCallback5(this));
    }

    // Register the bill payment with the backend before the payment is made
    public final void preparePayment(String mobile, String operatorId, String unusedLabel, String operatorName, String unusedCode, String billFetch) {
        try {
            ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
            // Form fields for the before-payment call. mobile fills both mobile_no and cosumer_no,
            // and walletAmount and onlineAmount are sent as decimal strings.
            HashMap<String, String> params = new HashMap<>();
            params.put("login_id", Home.loginId);
            params.put("bill_type", billType);
            params.put("mobile_no", mobile);
            params.put("cosumer_no", mobile);
            params.put("operator_id", operatorId);
            params.put("circle_id", "0");
            params.put("payment_method", paymentMethod);
            params.put("amount", amount);
            // bill_amount is read from the EditText at call time, while amount comes from the
            // field, which is "0" unless changed.
            params.put("bill_amount", ((EditText) binding.g).getText().toString());
            params.put("bill_date", billDate);
            params.put("wallet_amount", String.valueOf(walletAmount));
            params.put("online_amount", String.valueOf(onlineAmount));
            params.put("operator_name", operatorName);
            // referenceid is the current time in milliseconds as a decimal string. It is separate
            // from reference, which carries transactionReference.
            params.put("referenceid", String.valueOf(System.currentTimeMillis()));
            params.put("reference", transactionReference);
            // Home.locationCoords must look like "lat,lng"; for example, "1.5,2.5" gives latitude
            // "1.5" and longitude "2.5". Without a comma the second index throws, and the catch
            // below shows the retry alert.
            params.put("latitude", Home.locationCoords.split(",")[0]);
            params.put("longitude", Home.locationCoords.split(",")[1]);
            params.put("bill_fetch", billFetch);
            params.put("email", Home.email);
            params.put("circle_name", "");
            params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
            params.put("customerParamName1", customerParam1);
            params.put("customerParamName2", customerParam2);
            for (String key : params.keySet()) {
                String value = params.get(key);
            }
            // Uses the same FASTag test as submitPayment, so with utility_api "2" a FASTag payment
            // is registered through BeforeFastag.
            Call<String> call = serviceType.equalsIgnoreCase("Fastag")
                    && !Objects.equals(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "utility_api", "1"), "1")
                    ? apiInterface.BeforeFastag(Home.authParams, params) : apiInterface.BeforeBillPayment(Home.authParams, params);
            progressDialog.show();
            // BeforeBillCallback receives operatorName along with the fragment.
            call.enqueue(new BeforeBillCallback(this, operatorName));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlert("sorry", "Please Try Again, After Some Time ...", getActivity(), null);
        }
    }

    @Override
    public final void onScanned(@NonNull String id, boolean fromRazorPay) {
        // When fromRazorPay is true, id is stored as transactionReference before status "1" is
        // reported. Otherwise "2" is reported first, and then id is parsed as JSON to show
        // error.description. For example, {"error":{"description":"Cancelled"}} shows "Cancelled",
        // and any non-JSON text is shown as it is. After that, both bill fetches run again.
        if(fromRazorPay){
            transactionReference = id;
            submitPayment(mobileNo,customerEmail,billType,"1");
        }else {
            submitPayment(mobileNo,customerEmail,billType,"2");
            try {
                org.json.JSONObject jerror = new org.json.JSONObject(id);
                org.json.JSONObject error = jerror.getJSONObject("error");
                AppUtils.showAlert("Payment Failed",error.getString("description"),getActivity(),null);
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showAlert("Payment Failed",id,getActivity(),null);
            }

            fetchBillInfo();
            loadBillDetails();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 1234 is handled whatever resultCode is: merchantTransactionId becomes
        // transactionReference, phonePayCharge becomes phonePeCharge, and status "1" is submitted.
        // A null data intent throws inside the try and is only logged, so nothing is submitted.
        if (requestCode == 1234) {
            try {
                String transactionphonepayId = data.getStringExtra("transactionphonepayid");
                String marchantTransId = data.getStringExtra("merchantTransactionId");
                phonePeCharge = data.getStringExtra("phonePayCharge");
                transactionReference = marchantTransId;
                submitPayment(mobileNo,customerEmail,billType,"1");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // super is still called for every request code, including 1234.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
