/*
 * Receives Retrofit responses for BankPayFragment's network calls. The mode names the request this
 * instance belongs to: deleting a beneficiary, making a transfer, checking an IFSC code, sending
 * an OTP, loading payment gateway settings or, for any other mode, loading the beneficiary list.
 * Every handler closes the fragment's progressDialog and then writes results straight into the
 * fragment's public fields and views. Some success paths call back into the fragment, such as
 * loadBeneficiaries after a delete or transfer. onFailure branches on the same modes, and for some
 * of them it passes showAlert a RetryClickListener built with this callback and a code.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.customer.sdpay.Adapters.BankAccountAdapter;
import com.customer.sdpay.Model.CheckIFscCodeResponce;
import com.customer.sdpay.Model.DeleteBeneficiaryModel;
import com.customer.sdpay.Model.MultiplePaymentGatwayResponce;
import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.Model.TransferResponceModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FragmentResponseCallback implements Callback {
    // Selects which request of the fragment this callback handles
    public final int mode;

    /**
     * Every mode reads and writes this fragment's public fields, including progressDialog, so
     * these must be set before a response or failure arrives.
     */
    public final BankPayFragment fragment;

    public FragmentResponseCallback(BankPayFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            // Status "1" means the delete took effect: its message is shown and the list is
            // reloaded. Any other status only shows the message.
            case 0 -> {
                DeleteBeneficiaryModel model = (DeleteBeneficiaryModel) response.body();
                fragment.progressDialog.dismiss();
                // For a non-2xx response Retrofit normally returns a null body, so model.getMsg()
                // throws and the catch shows a fixed failure message.
                try {
                    if (response.isSuccessful()) {
                        if (model.getStatus().equalsIgnoreCase("1")) {
                            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(fragment.getContext(), model.getMsg());
                            fragment.loadBeneficiaries();
                        } else
                            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(fragment.getContext(), model.getMsg());
                    } else {
                        ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(fragment.getContext(), model.getMsg());
                    }

                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.showAlert("Alert", "Failed, Please Try Agin After Some Time", fragment.getActivity(), null);
                }
            }
            case 1 -> {
                TransferResponceModel model = (TransferResponceModel) response.body();
                fragment.progressDialog.dismiss();
                try {
                    // A transfer counts as done only with a 2xx response and a non-empty status.
                    // In that case beneficiaries and balance are reloaded, and showTransferSuccess
                    // gets the model and its description.
                    if (response.isSuccessful() && !TextUtils.isEmpty(model.getStatus())) {
                        fragment.loadBeneficiaries();
                        fragment.loadBalance();
                        model.getStatus();
                        fragment.showTransferSuccess(model, model.getDescription());
                    } else {

                        // When present, the status text itself becomes the alert message;
                        // otherwise a fixed failure text is used. A null body throws and lands in
                        // the catch, which shows that same fixed text.
                        if (!TextUtils.isEmpty(model.getStatus()))
                            AppUtils.showAlert("Alert", model.getStatus(), fragment.getActivity(), null);
                        else
                            AppUtils.showAlert("Alert", "Failed, Please Try Agin After Some Time", fragment.getActivity(), null);

                    }
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.showAlert("Alert", "Failed, Please Try Agin After Some Time", fragment.getActivity(), null);
                }

            }
            case 2 -> {
                CheckIFscCodeResponce responce = (CheckIFscCodeResponce) response.body();
                fragment.progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // Either accepted status, compared ignoring case, stores the bank and
                        // branch on the fragment, dismisses bankDialog and shows the
                        // verify-details dialog.
                        if (responce.getStatus().equalsIgnoreCase("SUCCESS") || responce.getStatus().equalsIgnoreCase("0x0200")) {
                            fragment.bankName = responce.getBank();
                            fragment.address = responce.getBranch();
                            fragment.bankDialog.dismiss();
                            fragment.showVerifyDetailsDialog();
                        } else {
                            // The IFSC field's error text comes from the description list, with
                            // each entry followed by a newline, so a two-entry list shows as two
                            // lines. A null or empty list falls back to the status text.
                            if (responce.getDescription() != null) {
                                if (responce.getDescription().size() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < responce.getDescription().size(); i++) {
                                        builder.append(responce.getDescription().get(i));
                                        builder.append("\n");
                                    }
                                    fragment.ifscInput.setError(builder.toString());
                                    LinearLayout linearLayout = (LinearLayout) fragment.ifscInput.getParent();
                                    linearLayout.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
                                } else {
                                    fragment.ifscInput.setError(responce.getStatus());
                                    LinearLayout linearLayout = (LinearLayout) fragment.ifscInput.getParent();
                                    linearLayout.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
                                }
                            } else {
                                fragment.ifscInput.setError(responce.getStatus());
                                LinearLayout linearLayout = (LinearLayout) fragment.ifscInput.getParent();
                                linearLayout.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));

                            }
                        }
                    } else {
                        // With a non-2xx response the body is normally null, so this throws and
                        // the catch shows a fixed failure message.
                        Toast.makeText(fragment.getContext(), responce.getStatus(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.showAlert("Alert", "Failed, Please Try Agin After Some Time", fragment.getActivity(), null);
                }
            }
            case 3 -> {
                if (fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                // Any non-null body counts as an OTP sent, and its contents are not checked.
                // isBusy is set before the SMS retriever starts, and the task's success and
                // failure go to listeners built with this callback and codes 21 and 19.
                if (response.body() != null) {
                    android.support.v4.media.AppHelpers.appendAndLogDebug(new StringBuilder("Sent on "), fragment.email, "OTP");
                    fragment.isBusy = true;
                    Task task = fragment.smsRetrieverClient.startSmsRetriever();
                    task.addOnSuccessListener(new com.customer.sdpay.Utils.SelectionListenerDispatcher(this, 21));
                    task.addOnFailureListener(new androidx.appcompat.app.SharedListener(this, 19));
                } else {
                    AppUtils.showAlert("Error", "Server Error", fragment.getActivity(), null);
                }
            }
            case 4 -> {
                fragment.progressDialog.dismiss();
                if (response.body() != null) {
                    fragment.paymentGatewayResponse = (MultiplePaymentGatwayResponce) response.body();
                    // Transfer types are set only when the payment list is non-empty and bank_api
                    // is non-empty. "1" gives NEFT, RTGS and IMPS, and "2" adds UPI. Any other
                    // value stores bankApi but leaves transferTypes as it was, and a non-null body
                    // that fails these conditions shows nothing.
                    if (fragment.paymentGatewayResponse.getPayment() != null && fragment.paymentGatewayResponse.getPayment().size() > 0 && !TextUtils.isEmpty(fragment.paymentGatewayResponse.getBank_api())) {
                        fragment.bankApi = fragment.paymentGatewayResponse.getBank_api();
                        if (fragment.paymentGatewayResponse.getBank_api().equalsIgnoreCase("1")) {
                            fragment.transferTypes = new ArrayList<>();
                            fragment.transferTypes.add("NEFT");
                            fragment.transferTypes.add("RTGS");
                            fragment.transferTypes.add("IMPS");
                        } else if (fragment.paymentGatewayResponse.getBank_api().equalsIgnoreCase("2")) {
                            fragment.transferTypes = new ArrayList<>();
                            fragment.transferTypes.add("NEFT");
                            fragment.transferTypes.add("RTGS");
                            fragment.transferTypes.add("IMPS");
                            fragment.transferTypes.add("UPI");
                        }
                    }
                } else {
                    AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
                }
            }
            default -> {
                if (fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                // The body is checked for status "1", then "0", then any other non-null status,
                // then falls back. Each branch toggles the same three views: the list is visible
                // with noRecordView and editProfileView hidden, or the reverse.
                if (response.body() != null && "1".equals(((MyBankAccModel) response.body()).getStatus())) {
                    fragment.noRecordView.setVisibility(View.GONE);
                    fragment.editProfileView.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    fragment.beneficiaries = ((MyBankAccModel) response.body()).getData();
                    // A new layout manager and BankAccountAdapter are created on each successful
                    // load. The adapter's listener is set to an AdapterCallbackWrapper around this
                    // callback only after the adapter is attached.
                    fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    fragment.adapter = new BankAccountAdapter(fragment.getContext(), fragment.beneficiaries);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.adapter.listener = new AdapterCallbackWrapper(this);
                } else if (response.body() != null && "0".equals(((MyBankAccModel) response.body()).getStatus())) {
                    fragment.noRecordView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.editProfileView.setVisibility(View.VISIBLE);
                } else if (response.body() != null && ((MyBankAccModel) response.body()).getStatus() != null) {
                    AppUtils.showAlert("Alert", ((MyBankAccModel) response.body()).getStatus(), fragment.getActivity(), null);
                    fragment.noRecordView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.editProfileView.setVisibility(View.VISIBLE);
                } else {
                    // Reached for a null body or a null status, which includes non-2xx responses.
                    // The alert text is built by UiHelpers.appendStatusCode from the response and
                    // the fixed prefix.
                    AppUtils.showAlert("Alert", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Server Error Occured ")), fragment.getActivity(), null);
                    fragment.noRecordView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.editProfileView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 3 -> {
                if (fragment.progressDialog.isShowing())
                    fragment.progressDialog.dismiss();
                // Modes 3, 4 and the default pass a RetryClickListener built with this callback
                // and codes 20, 21 and 23; the alert for mode 1 gets no listener.
                AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), new com.blikoon.qrcodescanner.RetryClickListener(this, 20));
            }
            case 4 -> {
                fragment.progressDialog.dismiss();
                AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), new com.blikoon.qrcodescanner.RetryClickListener(this, 21));
            }
            // Modes 0 and 2 only close the dialog. The user sees no failure message.
            case 0 -> {
                fragment.progressDialog.dismiss();
                t.getMessage();
            }
            case 1 -> {
                fragment.progressDialog.dismiss();
                AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
            }default -> {
                // The default failure also switches to the no-record views, the same layout as the
                // fallback on the response path.
                if (fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                fragment.noRecordView.setVisibility(View.VISIBLE);
                fragment.editProfileView.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
                AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), new com.blikoon.qrcodescanner.RetryClickListener(this, 23));
            }
            case 2 -> {
                fragment.progressDialog.dismiss();
                t.getMessage();
            }
        }
    }
}
