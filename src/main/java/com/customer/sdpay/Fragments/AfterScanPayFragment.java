/*
 * Shows the payee of a scanned UPI link and sends a PV request for it. The constructor keeps the
 * payee details and the raw UPI URI, onCreateView inflates the layout and binds five views, and
 * onViewCreated fills the payee labels and uses the URI's am and tn query parameters to prefill
 * the amount and remark. sendPv and buyPv post to the backend through Retrofit while the shared
 * non-cancellable progress dialog is shown. openMpinScreen starts MPIN verification, whose result
 * comes back through mpinLauncher.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.CreatempnActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.UpiData;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import retrofit2.Call;

/*
Title: UPI Payment Screen
Description: Shows the payee of a scanned UPI QR code
and sends the payment request.
*/

public class AfterScanPayFragment extends Fragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * merchantName is filled from the constructor's merchantUpiId argument, and payeeId, payeeName
     * and transactionRemark are read only by buyPv.
     */
    public String upiId, payingName, merchantName, upiUri, remarkCode, payeeId, payeeName, transactionRemark;
    public androidx.appcompat.widget.z binding;

    public ProgressDialog progressDialog;
    public String paymentNote = "";
    /**
     * Both launchers are registered in field initializers because registerForActivityResult has to
     * be called before the fragment is created. Results go to the listener objects built with this
     * fragment and the ints 24 and 22.
     */
    public final ActivityResultLauncher<Intent> mpinLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new com.airbnb.lottie.network.SharedResultListener(this, 24)
    );
    public final ActivityResultLauncher<Intent> paymentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 22)
    );

    /**
     * Keeps the scanned values for later: onViewCreated parses upiUri, and sendPv sends upiUri and
     * remarkCode with the request.
     */
    public AfterScanPayFragment(String upiId, String payingName, String merchantUpiId, String upiUri, String remarkCode) {
        this.upiId = upiId;
        this.payingName = payingName;
        this.merchantName = merchantUpiId;
        this.upiUri = upiUri;
        this.remarkCode = remarkCode;
    }

    /**
     * Leaves every string field null except paymentNote, so a fragment built this way has no
     * upiUri for onViewCreated to parse.
     */
    public AfterScanPayFragment() {
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here because it needs the host activity. Back presses and outside taps cannot
        // dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        // Show the payee name and UPI id
        ((TextView) binding.d_2).setText(payingName);
        ((TextView) binding.e_2).setText(upiId);

        Uri uri = Uri.parse(upiUri);

        String pa = uri.getQueryParameter("pa");  // PayeeAdress
        String pn = uri.getQueryParameter("pn");  // PayeeName
        String aid = uri.getQueryParameter("aid");
        String am = uri.getQueryParameter("am");  // Amount
        String tn = uri.getQueryParameter("tn");  // Transaction Remark

        // UpiData is built only when both pa and pn are present; otherwise data stays null and the
        // amount and remark fields stay as the user types them. Example: a URI with pa, pn and
        // am=150 but no tn fills and locks the amount at 150 and leaves the remark empty.
        UpiData data;
        if (pa != null && pn != null) {
            data = new UpiData(pa, pn, aid, am, tn);
        } else {
            data = null;
        }

        // A non-empty am both fills and disables the field, so sendPv later reads that exact
        // value.
        if (data != null && !TextUtils.isEmpty(data.getAm())) {
            data.getAm();
            ((EditText) binding.f_2).setText(data.getAm());
            ((EditText) binding.f_2).setEnabled(false);
        }
        if (data != null && !TextUtils.isEmpty(data.getTn())) {
            ((EditText) binding.c_2).setText(data.getTn());
        }

        ((Button) binding.b_2).setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 8));

    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // missingId is moved to each view's id before its lookup, so the exception at the end
        // names the first of the five views that is absent.
        View view = getLayoutInflater().inflate(R.layout.fragment_after_scan_pay, null, false);
        int missingId = R.id.btnaddbussiness;
        Button payButton = (Button) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.btnaddbussiness, view);
        if (payButton != null) {
            missingId = R.id.edtremarks;
            EditText remarksText = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtremarks, view);
            if (remarksText != null) {
                missingId = R.id.tv_paying_name;
                TextView payingNameView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_paying_name, view);
                if (payingNameView != null) {
                    missingId = R.id.tv_upi_id;
                    TextView upiIdView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_upi_id, view);
                    if (upiIdView != null) {
                        missingId = R.id.txtamount;
                        EditText amountText = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtamount, view);
                        if (amountText != null) {
                            binding = new androidx.appcompat.widget.z((RelativeLayout) view, payButton, remarksText,
                                    payingNameView, upiIdView, amountText);
                            return (RelativeLayout) binding.a_3;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the amount and remark text at call time, not from cached values. The callback is
     * tagged 0, while buyPv tags its callback 1.
     */
    public final void sendPv() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        String uri = upiUri;

        Call<String> call = apiInterface.SendPV(Home.authParams,Home.loginId, "", ((EditText) binding.f_2).getText().toString(), ((EditText) binding.c_2).getText().toString(), uri, remarkCode, Home.appToken);
        progressDialog.show();
        call.enqueue(new TransferResponseCallback(this, 0));


    }

    /**
     * Sends the fixed method "Online" and the paymentNote field, which starts empty, instead of
     * anything typed on screen.
     */
    public final void buyPv() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.BuyPV(Home.authParams,Home.loginId, "Online", paymentNote, payeeId, payeeName, "", transactionRemark, Home.appToken);
        progressDialog.show();
        call.enqueue(new TransferResponseCallback(this, 1));
    }

    /**
     * Asks CreatempnActivity to verify the MPIN (set_type "6", isSetMPN false) and passes the
     * stored LOCKMPIN value, which is empty when none was saved. The outcome goes to
     * mpinLauncher's listener. Any exception while building or launching the intent shows a retry
     * alert instead of crashing.
     */
    public final void openMpinScreen() {
        try {
            String mpn = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "LOCKMPIN", "");

            Intent intent = new Intent(getActivity(), CreatempnActivity.class);
            intent.putExtra("set_type", "6");  // Verify MPIN
            intent.putExtra("isSetMPN", false);  // Verify MPIN
            intent.putExtra("mpn", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "LOCKMPIN", ""));

            mpinLauncher.launch(intent);

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlert(getString(R.string.app_name), "Please Try Again, After Some Time ...", getActivity(), null);
        }
    }

}
