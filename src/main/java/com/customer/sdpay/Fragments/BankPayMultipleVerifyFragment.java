/*
 * Shows a list of bank transfers the user has already selected, with their total, and sends them
 * together after an OTP check. The constructor supplies the transfers, payee, total, transfer type
 * and per-transfer limit, and onCreateView feeds them to the list adapter and the labels.
 * onCreateView also loads mobile and email from preferences, so it must run before requestOtp or
 * verifyOtp. requestOtp asks the server for an OTP, and verifyOtp posts the OTP together with the
 * whole transfer list as JSON. showSuccessDialog and shareScreenshot then present the per-transfer
 * results and can share an image of them.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.BankAccountsAdapter;
import com.customer.sdpay.Adapters.TransferResponseAdapter;
import com.customer.sdpay.Model.TransferResponceModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppSignatureHelper;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class BankPayMultipleVerifyFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Sent as trxnNote by verifyOtp; it stays empty unless some other caller assigns it.
     */
    public String remark = "";
    public Button btnNext;
    public BankAccountsAdapter adapter;
    public Dialog dialog;
    public List items;
    public TextView noRecordText;
    public RecyclerView recyclerView;
    public TextView totalAmountText;
    /**
     * Per-transfer ceiling handed to BankAccountsAdapter; the value-taking constructor replaces
     * this default of 1,000,000.
     */
    public double maxAmount = 1000000.0d;
    public ProgressDialog progressDialog;
    public String payeeName = "";
    /**
     * The same total is shown twice: formatted to two decimals in the header, and as raw
     * String.valueOf output in the success dialog and the request.
     */
    public double amount = 0.0d;
    /**
     * mobile and email are null until onCreateView reads them from preferences, so an OTP call
     * made before that sends null values.
     */
    public String mobile;
    public String email;
    public TextView transferTypeText;
    public String transferType = "";
    public SmsRetrieverClient smsClient;
    public final SMSBroadcastReciever smsReceiver = new SMSBroadcastReciever();
    /**
     * Starts as an empty list; the value-taking constructor replaces it with the caller's list by
     * reference. That same object goes to the adapter and is later serialized by verifyOtp.
     */
    public List transactions = new ArrayList();

    /**
     * Android recreates fragments through this no-argument constructor, so after recreation the
     * fragment has no transfers, a zero amount, an empty transfer type and the default maxAmount.
     */
    public BankPayMultipleVerifyFragment() {
    }

    public BankPayMultipleVerifyFragment(ArrayList selectedTransactions, String payeeName, double amount, String transferType, double maxAmount) {
        new ArrayList<>();
        // The caller's list is stored, not copied, so the caller and this fragment share later
        // changes to it.
        this.transactions = selectedTransactions;
        this.payeeName = payeeName;
        this.amount = amount;
        this.transferType = transferType;
        this.maxAmount = maxAmount;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_bank_pay_multiple_verify, viewGroup, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rcvlist);
        this.noRecordText = (TextView) view.findViewById(R.id.tv_norecord);
        TextView textView = (TextView) view.findViewById(R.id.btnadd);
        TextView textView2 = (TextView) view.findViewById(R.id.btnaddmultiple);
        TextView textView3 = (TextView) view.findViewById(R.id.txttotpv);
        this.btnNext = (Button) view.findViewById(R.id.btnnext);
        this.totalAmountText = (TextView) view.findViewById(R.id.tv_total_amount);
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setMessage("Loading...");
        this.transferTypeText = (TextView) view.findViewById(R.id.edttransfertype);
        // isEmpty requires transferType to be non-null; when it is empty the label keeps its
        // layout text.
        if (!this.transferType.isEmpty()) {
            this.transferTypeText.setText("Transfer Type : " + this.transferType);
        }
        // The list is made visible and the no-record text hidden even when the transfer list is
        // empty.
        this.noRecordText.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        new AppSignatureHelper(getContext()).getAppSignatures().toString().replace("[", "").replace("]", "");
        this.items = this.transactions;
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "login_id", "");
        // Missing preference keys yield "", which is what OTP requests then send.
        this.mobile = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "mobile", "");
        this.email = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "email", "");
        // The host must be a Home and must have a support action bar, or the casts and calls just
        // below throw.
        this.smsClient = SmsRetriever.getClient(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("Multiple Pay Verify");
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The true flag and maxAmount go to the adapter unchanged; the adapter shares the
        // transactions list with this fragment.
        BankAccountsAdapter bankAccountsAdapter = new BankAccountsAdapter(getContext(), this.transactions, true, this.maxAmount);
        this.adapter = bankAccountsAdapter;
        this.recyclerView.setAdapter(bankAccountsAdapter);
        this.adapter.changeListener = new com.customer.sdpay.Utils.SelectionListenerDispatcher(this, 22);
        // Two-decimal display, for example an amount of 1500.5 shows as "₹ 1500.50". String.format
        // without a Locale uses the device locale, so the decimal separator can be a comma.
        this.totalAmountText.setText("\u20b9 " + String.format("%.2f", Double.valueOf(this.amount)));
        this.btnNext.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 10));
        AppUtils.setupKeyboardHiding(getActivity(), view);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the back stack.
        AppUtils.hideKeyboard(getActivity());
    }

    public final void requestOtp() {
        // The call is only built here; nothing is sent until enqueue below. Home's static
        // authParams, loginId and appToken must already be set.
        Call enqueue = RetrofitClient.getClient().create(ApiInterface.class).otpforBankPay(Home.authParams, Home.loginId, this.email, this.mobile, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "msg_code", ""), "1", Home.appToken);
        // Shown before the asynchronous call so the callback has a visible dialog to dismiss.
        this.progressDialog.show();
        enqueue.enqueue(new TransferResponseCallback2(this, 1));
    }

    /** Sends the OTP with the selected transfers; TransferResponseCallback2 kind 0 shows the result. */
    public final void verifyOtp(String otp) {
        // Each key is a form field of the verify request. The values come from both constructor
        // data and preferences loaded in onCreateView.
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("login_id", Home.loginId);
        map.put("otp", otp);
        map.put("mobile", this.mobile);
        map.put("isMultiple", "1");
        // String.valueOf(double) differs from the screen format: 1500.5 becomes "1500.5", and
        // totals of 10,000,000 or more become exponent form such as "1.0E7".
        map.put("totalAmount", String.valueOf(this.amount));
        map.put("transferType", this.transferType);
        map.put("trxnNote", this.remark);
        // Gson writes the whole shared transaction list as a JSON array, so any change made to it
        // after construction is included.
        map.put("transactions", new com.google.gson.Gson().toJson(this.transactions));
        map.put("app_token", Home.appToken);
        this.progressDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).set_otpverifyBankPay(Home.authParams, map).enqueue(new TransferResponseCallback2(this, 0));
    }

    public final void showSuccessDialog(TransferResponceModel transferResponceModel) {
        // Kept in a field so the close listener created below can reach and dismiss it.
        this.dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.dialog.setContentView(R.layout.dialog_payment_successfull);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);
        TextView textView = (TextView) this.dialog.findViewById(R.id.txt_title);
        ImageView imageView = (ImageView) this.dialog.findViewById(R.id.iv_share);
        ImageView imageView2 = (ImageView) this.dialog.findViewById(R.id.iv_close);
        LinearLayout linearLayout = (LinearLayout) this.dialog.findViewById(R.id.ll_main);
        ((TextView) this.dialog.findViewById(R.id.txttitlepaidamount)).setText("\u20b9 " + String.valueOf(this.amount));
        textView.setText(transferResponceModel.getStatus());
        RecyclerView recyclerView = (RecyclerView) this.dialog.findViewById(R.id.rcv_list);
        // A null or empty response list leaves the dialog's RecyclerView without an adapter, so
        // only the status and amount are shown.
        if (transferResponceModel.getResponse() != null && transferResponceModel.getResponse().size() > 0) {
            // The cast assumes getResponse returns an ArrayList; any other List type would throw
            // ClassCastException.
            ArrayList<TransferResponceModel.Response> arrayList = (ArrayList) transferResponceModel.getResponse();
            TransferResponseAdapter transferResponseAdapter = new TransferResponseAdapter(arrayList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(transferResponseAdapter);
        }
        this.dialog.show();
        imageView2.setOnClickListener(new DismissClickListener(this, 0));
        imageView.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(8, this, linearLayout));
    }

    /**
     * Creates a new MediaStore image named str, writes the bitmap into it as a quality-100 JPEG,
     * and then opens a share chooser with the new content URI.
     */
    public final void shareScreenshot(Context context, Bitmap bitmap, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", "image/jpeg");
        // RELATIVE_PATH exists only from API 29, so older versions let MediaStore pick the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
        }
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // API 29+ targets the primary external volume by name; older versions use the legacy
            // external images URI. insert returns null if the row cannot be created.
            Uri insert = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), contentValues) : contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (insert != null) {
                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                if (openOutputStream != null) {
                    try {
                        // flush runs only when compress succeeds. The share below checks only that
                        // insert was non-null, so an unwritten entry is still offered.
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream)) {
                            openOutputStream.flush();
                        }
                    } catch (Throwable th) {
                        try {
                            openOutputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    openOutputStream.close();
                }
            }
            if (insert != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", insert);
                // startActivity needs the fragment to be attached to an activity when the share
                // button is pressed.
                startActivity(Intent.createChooser(intent, "Share Image Using"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
