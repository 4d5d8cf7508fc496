package com.customer.sdpay.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Adapters.PaymentAdapter;
import com.customer.sdpay.Model.MultiplePaymentGatwayResponce;
import com.customer.sdpay.Model.RazpayOrderIdCreate;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.ResultListenerDispatcher;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Payment hub started for a result with the "amount" extra (rupees, as text). It loads the
 * payment gateways (MultiplePaymentCallback): one gateway starts at once, several are listed
 * (PaymentAdapter). By payment_type: 1 Razorpay order + Checkout, 2 PayU CheckoutPro (checkout screen
 * through activityLauncher), 3 PhonePe PG
 * (pay page in WebActivity, then the status check, PhonePayCallback), 6 and 66 UPI order with an
 * intent chooser (PhonePayUpiCallback), 7 Bridelia, 8 Cipher dynamic QR (CipherResponseCallback),
 * 9 Talnetro order (PhonePayOrderCallback). A paid gateway finishes with RESULT_OK and the
 * extras no_payment, transactionphonepayid, merchantTransactionId, phonePayCharge, payment_type
 * (Cipher uses RESULT_FIRST_USER with trans_id/reference/msg).
 */
public class PhonePayActivity extends AppCompatActivity implements com.razorpay.PaymentResultListener,
        com.bridelia.gateway.android.sdk.interfaces.IPaymentSuccessCallBack {

    /** Views of the hub, built in code. */
    public static final class ViewBinding {
        public LinearLayout gatewayContainer;
        public LinearLayout gatewayListLayout;
        public RecyclerView gatewayRecyclerView;
        public LinearLayout paymentFormLayout;
        public TextView amountText;
        public Button upiButton;
        public Button netBankingButton;
        public Button cardButton;
    }

    public ViewBinding viewBinding;
    public ProgressDialog progressDialog;
    public MultiplePaymentGatwayResponce gatewayResponse;
    public ArrayList<MultiplePaymentGatwayResponce.Payment> paymentGatewayList = new ArrayList<>();
    public PaymentAdapter paymentAdapter;
    public String paymentType = "";
    /** Amount to pay in rupees, from the "amount" extra. */
    public String amount = "0";
    public long amountInPaise;
    public long netBankingChargePaise;
    public long cardChargePaise;
    /** Surcharge of the chosen PhonePe instrument in rupees, returned as phonePayCharge. */
    public String chargeAmount = "";
    public String merchantTxnId = "";
    /** PhonePe merchant id for the status path; no reply in the app provides it. */
    public String merchantId = "";
    public String transactionId = "";
    public String cipherTxnId = "";
    public RazpayOrderIdCreate razorpayOrder;
    public com.razorpay.Checkout razorpayCheckout;
    public Activity hostActivity;
    public ArrayList yearList = new ArrayList();
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Payment");
        hostActivity = this;
        if (!TextUtils.isEmpty(getIntent().getStringExtra("amount"))) {
            amount = getIntent().getStringExtra("amount");
        }
        amountInPaise = Math.round(Double.parseDouble(amount) * 100);

        viewBinding = new ViewBinding();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        viewBinding.gatewayContainer = new LinearLayout(this);
        viewBinding.gatewayContainer.setOrientation(LinearLayout.VERTICAL);
        viewBinding.gatewayContainer.setPadding(padding, padding, padding, padding);
        viewBinding.gatewayListLayout = new LinearLayout(this);
        viewBinding.gatewayListLayout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Select Payment Method");
        title.setPadding(0, 0, 0, padding);
        viewBinding.gatewayListLayout.addView(title);
        viewBinding.gatewayRecyclerView = new RecyclerView(this);
        viewBinding.gatewayListLayout.addView(viewBinding.gatewayRecyclerView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewBinding.gatewayContainer.addView(viewBinding.gatewayListLayout);
        viewBinding.paymentFormLayout = new LinearLayout(this);
        viewBinding.paymentFormLayout.setOrientation(LinearLayout.VERTICAL);
        viewBinding.paymentFormLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        viewBinding.amountText = new TextView(this);
        viewBinding.paymentFormLayout.addView(viewBinding.amountText);
        viewBinding.upiButton = new Button(this);
        viewBinding.upiButton.setText("UPI");
        viewBinding.paymentFormLayout.addView(viewBinding.upiButton);
        viewBinding.netBankingButton = new Button(this);
        viewBinding.paymentFormLayout.addView(viewBinding.netBankingButton);
        viewBinding.cardButton = new Button(this);
        viewBinding.paymentFormLayout.addView(viewBinding.cardButton);
        viewBinding.paymentFormLayout.setVisibility(View.GONE);
        viewBinding.gatewayContainer.addView(viewBinding.paymentFormLayout);
        setContentView(viewBinding.gatewayContainer);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");

        // Results of the UPI app / checkout screens started from here (kind 20: RESULT_OK runs
        // onPaymentSuccess()).
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ResultListenerDispatcher(this, 20));
        razorpayCheckout = new com.razorpay.Checkout();
        razorpayCheckout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        razorpayCheckout.setImage(R.mipmap.ic_launcher);

        fetchPaymentGateways();
    }

    /** Loads the gateway list; the reply goes to MultiplePaymentCallback. */
    public final void fetchPaymentGateways() {
        progressDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).GetPaymentGatewayInfoMultiple()
                .enqueue(new MultiplePaymentCallback(this));
    }

    /** Common order fields: login, amount, transaction id and app token. */
    private HashMap<String, String> orderParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("login_id", Home.loginId);
        params.put("amount", amount);
        params.put("txnid", merchantTxnId);
        params.put("app_token", Home.appToken);
        return params;
    }

    /** New merchant transaction id: login id and the current time. */
    public final void generateTxnId() {
        merchantTxnId = "TXN" + Home.loginId + System.currentTimeMillis();
        transactionId = merchantTxnId;
    }

    // ---- type 3: PhonePe PG ----

    /** Shows the PhonePe form with the net banking and card surcharges (percent prefs). */
    public static void setupPaymentForm(PhonePayActivity activity) {
        activity.generateTxnId();
        double ccCharge = parsePercent(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(), "cc_charge", "0"));
        double netBankingCharge = parsePercent(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(), "net_banking_charge", "0"));
        activity.cardChargePaise = Math.round(activity.amountInPaise * ccCharge / 100);
        activity.netBankingChargePaise = Math.round(activity.amountInPaise * netBankingCharge / 100);
        activity.viewBinding.amountText.setText("Amount: \u20b9 " + activity.amount);
        activity.viewBinding.netBankingButton.setText("Net Banking (+ \u20b9 " + activity.netBankingChargePaise / 100.0 + ")");
        activity.viewBinding.cardButton.setText("Card (+ \u20b9 " + activity.cardChargePaise / 100.0 + ")");
        activity.viewBinding.upiButton.setOnClickListener(new PhonePayClickListener(activity, 0));
        activity.viewBinding.netBankingButton.setOnClickListener(new PhonePayClickListener(activity, 1));
        activity.viewBinding.cardButton.setOnClickListener(new PhonePayClickListener(activity, 2));
        activity.viewBinding.paymentFormLayout.setVisibility(View.VISIBLE);
    }

    private static double parsePercent(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Asks for the PhonePe pay page for totalPaise; WebRedirectCallback opens it (request 777). */
    public final void requestPhonePePayment(long totalPaise) {
        chargeAmount = String.valueOf((totalPaise - amountInPaise) / 100.0);
        try {
            JSONObject payload = new JSONObject();
            payload.put("merchantTransactionId", merchantTxnId);
            payload.put("merchantUserId", Home.loginId);
            payload.put("amount", totalPaise);
            payload.put("mobileNumber", Home.mobile);
            if (gatewayResponse != null) {
                payload.put("redirectUrl", gatewayResponse.getCallback_url());
                payload.put("callbackUrl", gatewayResponse.getCallback_url());
            }
            payload.put("redirectMode", "REDIRECT");
            JSONObject instrument = new JSONObject();
            instrument.put("type", "PAY_PAGE");
            payload.put("paymentInstrument", instrument);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), payload.toString());
            RetrofitClient.getClient().create(ApiInterface.class).get_web_pageData(Home.authParams, body)
                    .enqueue(new WebRedirectCallback(this));
        } catch (Exception e) {
            Log.e("PhonePay", "pay request", e);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 777) {
            // Back from the PhonePe pay page: the status decides (PhonePayCallback).
            RetrofitClient.getClient().create(ApiInterface.class).get_paymentResponce(Home.authParams, merchantId, merchantTxnId)
                    .enqueue(new PhonePayCallback(this));
        } else if (requestCode == 123) {
            // Back from the UPI app of a type 6/66 order.
            if (resultCode == RESULT_OK) {
                onPaymentSuccess();
            } else {
                AppUtils.showAlert("Error", "Payment not completed", this, null);
            }
        }
    }

    // ---- types 6 and 66: UPI order with an intent chooser ----

    /** Type 66: a UPI order for the amount, paid through the chosen UPI app. */
    public static void launchUpiIntent(PhonePayActivity activity) {
        activity.generateTxnId();
        activity.createPaymentOrder(activity.merchantTxnId, activity.amount, activity.getString(R.string.app_name),
                activity.gatewayResponse != null ? activity.gatewayResponse.getCallback_url() : "");
    }

    /** Creates the UPI order; PhonePayUpiCallback opens the UPI apps (request 123). */
    public final void createPaymentOrder(String txnId, String orderAmount, String name, String callbackUrl) {
        com.customer.sdpay.Model.CreateOrderPayment body = new com.customer.sdpay.Model.CreateOrderPayment();
        body.txnid = txnId;
        body.amount = orderAmount;
        body.name = name;
        body.callbackUrl = callbackUrl;
        RetrofitClient.getClient().create(ApiInterface.class).CreatePaymentOrer(body).enqueue(new PhonePayUpiCallback(this));
    }

    // ---- type 1: Razorpay ----

    /** Creates the Razorpay order; RazorpayOrderCallback opens the Checkout. */
    public final void generateRazorpayOrder() {
        generateTxnId();
        progressDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).Getrazorpayordergenerate(Home.authParams, orderParams())
                .enqueue(new RazorpayOrderCallback(this));
    }

    @Override // com.razorpay.PaymentResultListener
    public final void onPaymentSuccess(String razorpayPaymentId) {
        transactionId = razorpayPaymentId;
        onPaymentSuccess();
    }

    @Override // com.razorpay.PaymentResultListener
    public final void onPaymentError(int code, String response) {
        Log.e("payment failed", String.valueOf(response));
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    // ---- type 8: Cipher dynamic QR ----

    /** Asks for a dynamic UPI QR; CipherResponseCallback 0 opens the UPI apps. */
    public final void fetchCipherDynamicQr() {
        generateTxnId();
        progressDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).GetcipherDynamicQr(Home.authParams, orderParams())
                .enqueue(new CipherResponseCallback(this, 0));
    }

    /** Status of the Cipher QR payment; CipherResponseCallback 1 returns the result. */
    public final void checkCipherStatus() {
        progressDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).Getcipherstatuscheck(cipherTxnId)
                .enqueue(new CipherResponseCallback(this, 1));
    }

    // ---- type 9: Talnetro ----

    /** Creates the Talnetro order; PhonePayOrderCallback starts the checkout with its token. */
    public final void generateTalnetroOrder() {
        generateTxnId();
        progressDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).GetboxpayOrderGenerate(Home.authParams, orderParams())
                .enqueue(new PhonePayOrderCallback(this));
    }

    /**
     * Hands the order's session token to the Talnetro checkout SDK; ResultDispatcher 5 takes its
     * result: "Success" is paid, any other status cancels.
     */
    public final void startTalnetroCheckout(String token) {
        new com.talnetro.checkout.sdk.TalnetroCheckout(this, token, new com.talnetro.checkout.sdk.ResultDispatcher(this, 5), false).display();
    }

    // ---- type 2: PayU CheckoutPro; type 7: BrideLia ----

    /**
     * Opens the PayU checkout for the amount through activityLauncher: RESULT_OK (paid) runs
     * onPaymentSuccess(), RESULT_CANCELED shows the add-payment error.
     */
    public final void startPayUCheckout() {
        generateTxnId();
        com.payu.base.models.PayUPaymentParams params = new com.payu.base.models.PayUPaymentParams();
        params.setAmount(amount);
        params.setTransactionId(merchantTxnId);
        params.setUdf1(Home.loginId);
        com.payu.checkoutpro.PayUCheckoutPro.open(this, params, new com.payu.ui.model.listeners.PayUCheckoutProListener() {
            @Override
            public void onPaymentSuccess(Object response) {
                Log.d("PhonePay", "PayU paid " + response);
            }

            @Override
            public void onPaymentFailure(Object response) {
                Log.e("PhonePay", "PayU failed " + response);
            }

            @Override
            public void onPaymentCancel(boolean isTxnInitiated) {
                Log.e("PhonePay", "PayU cancelled");
            }

            @Override
            public void onError(com.payu.base.models.ErrorResponse errorResponse) {
                Log.e("PhonePay", "PayU error " + errorResponse.getErrorMessage());
            }
        }, activityLauncher);
    }

    /** Type 7: the BrideLia SDK's entry screen takes the payment; its outcome comes to onPaymentFail. */
    public final void startBrideLiaPayment() {
        generateTxnId();
        com.bridelia.gateway.android.sdk.activity.RedirectingActivity.v = this;
        Intent intent = new Intent(this, com.bridelia.gateway.android.sdk.activity.RedirectingActivity.class);
        intent.putExtra("clientCode", Home.loginId);
        intent.putExtra("txn", merchantTxnId);
        intent.putExtra("amount", amount);
        startActivity(intent);
    }

    @Override // BrideLia IPaymentSuccessCallBack
    public final void onPaymentFail(com.bridelia.gateway.android.sdk.models.TransactionResponsesModel result) {
        Log.e("payment failed", String.valueOf(result.getStatus()));
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * A started payment came back paid: Cipher checks its status first, the others return
     * RESULT_OK with the transaction ids.
     */
    public final void onPaymentSuccess() {
        if ("8".equalsIgnoreCase(paymentType)) {
            checkCipherStatus();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("no_payment", false);
        intent.putExtra("transactionphonepayid", transactionId);
        intent.putExtra("merchantTransactionId", merchantTxnId);
        intent.putExtra("phonePayCharge", chargeAmount);
        intent.putExtra("payment_type", paymentType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
