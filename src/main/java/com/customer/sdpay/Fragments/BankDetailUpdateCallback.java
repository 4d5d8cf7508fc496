/*
 * Handles the Retrofit reply to a bank-details update sent from BankDetailsFragment, reading and
 * writing that fragment's public fields directly. When the body's status is "1", it saves the
 * form's current values to AppPrefs and to Home's static fields, shows the server message, locks
 * the form, refreshes the verification status text, leaves edit mode and redraws the fragment. Any
 * other reply, or a transport failure, only dismisses the progress dialog and shows an error
 * alert. The fragment's progress dialog, inputs, status views and options menu are read without
 * null checks, so they must exist before the call is enqueued.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.UpdateBankDetailModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.bridelia.gateway.android.sdk.dialog.AppPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BankDetailUpdateCallback implements Callback {
    /**
     * The fragment whose inputs, dialog, status views and menu this callback reads and updates.
     */
    public final BankDetailsFragment fragment;

    public BankDetailUpdateCallback(BankDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The dialog is dismissed only while it is showing, so a reply that arrives after it has
        // closed does not try to close it again.
        if(fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();

        // A null body goes to the error branch. Success needs the exact string "1", so "0" or any
        // other status text is treated as a failure.
        if(response.body() != null && ((UpdateBankDetailModel) response.body()).getStatus().equals("1")){
            // The saved values come from the inputs as they are now, not from the response, so the
            // stored details are exactly what the user submitted.
            AppPrefs.putString(fragment.getActivity(), "bankname", fragment.bankNameInput.getText().toString());
            AppPrefs.putString(fragment.getActivity(), "bankacname", fragment.accountNameInput.getText().toString());
            AppPrefs.putString(fragment.getActivity(), "bankifsc", fragment.ifscInput.getText().toString());
            AppPrefs.putString(fragment.getActivity(), "bankacno", fragment.accountNumberInput.getText().toString());
            AppPrefs.putString(fragment.getActivity(), "accounttype", fragment.accountTypeSpinner.getText().toString());
            AppPrefs.putString(fragment.getActivity(), "panno", fragment.panInput.getText().toString());
            AppPrefs.putString(fragment.getActivity(), "qrcodevalue", fragment.upiInput.getText().toString());
            // Home's static fields copy five of the saved values (not PAN or UPI), so other
            // screens can read them without going back to prefs.
            Home.bankAccountNumber = fragment.accountNumberInput.getText().toString();
            Home.bankAccountName = fragment.accountNameInput.getText().toString();
            Home.bankName = fragment.bankNameInput.getText().toString();
            Home.bankIfsc = fragment.ifscInput.getText().toString();
            Home.accountType = fragment.accountTypeSpinner.getText().toString();

            AppUtils.showAlert("Success", ((UpdateBankDetailModel) response.body()).getMsg(), fragment.getActivity(), null);

            fragment.lockFields();

            // The verification state changes only when the response has a non-empty flag;
            // otherwise the status text shown before stays as it was.
            if(!TextUtils.isEmpty(((UpdateBankDetailModel) response.body()).getBank_verification())) {
                AppPrefs.putString(fragment.getContext(), "Bank_verification", ((UpdateBankDetailModel) response.body()).getBank_verification());
                // A non-empty reject reason replaces the stored one. An empty one leaves the older
                // reason in prefs, and that older reason is still added to the status text below.
                if(!TextUtils.isEmpty(((UpdateBankDetailModel) response.body()).getBank_verified_reject()))
                    AppPrefs.putString(fragment.getContext(), "bank_verified_reject", ((UpdateBankDetailModel) response.body()).getBank_verified_reject());
                // The flag is read back from prefs right after it is written. "1" (any case) means
                // verified and "0" means pending; any other value is treated as rejected. For
                // example, flag "2" with reason "IFSC mismatch" shows "your bank details is
                // reject\nIFSC mismatch" in red.
                if (AppPrefs.getString(fragment.getContext(), "Bank_verification","")
                        .equalsIgnoreCase("1")) {
                    fragment.statusText.setText("your bank details is Verified");
                    fragment.statusText.setTextColor(fragment.getResources().getColor(R.color.green));
                }
                else if(AppPrefs.getString(fragment.getContext(), "Bank_verification","")
                        .equalsIgnoreCase("0")){
                    fragment.statusText.setText("your bank details is pending for verification\n"+AppPrefs.getString(fragment.getContext(), "bank_verified_reject",""));
                    fragment.statusText.setTextColor(fragment.getResources().getColor(R.color.tool_tip_bg));
                    // Only the pending case shows the extra details message from Home.globalVars.
                    fragment.detailsText.setText(Home.globalVars.getBank_detail_msg());
                    fragment.detailsText.setVisibility(View.VISIBLE);
                }
                else {
                    fragment.statusText.setText("your bank details is reject\n"+AppPrefs.getString(fragment.getContext(), "bank_verified_reject",""));
                    fragment.statusText.setTextColor(fragment.getResources().getColor(R.color.red));
                }
            }

            // Edit mode is turned off and the update reason cleared before the redraw, so the
            // re-created view starts in the non-editing state.
            fragment.editing = false;
            fragment.updateReason = "";

            // Item 0 is shown and item 1 hidden to match the non-editing state just set.
            fragment.optionsMenu.getItem(0).setVisible(true);
            fragment.optionsMenu.getItem(1).setVisible(false);

            // detach and re-attach the fragment so it is redrawn with the saved details
            FragmentManager fragmentManager = fragment.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.detach(fragment);
            // commitNow runs each transaction at once, so the detach, which tears down the view,
            // finishes before the attach builds it again through onCreateView.
            transaction.commitNow();
            transaction = fragmentManager.beginTransaction();
            transaction.attach(fragment);
            transaction.commitNow();

        }else{
            // The alert uses the server's msg when a body exists; otherwise it uses the HTTP
            // status message from Response.message().
            String message = response.body() != null ? ((UpdateBankDetailModel) response.body()).getMsg() : response.message();
            AppUtils.showAlert("Error", message, fragment.getActivity(), null);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if(fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
        // The throwable's message is shown. Unlike the other alerts, this one gets a
        // DialogClickListener2 built from this callback and 4 to handle its button click.
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), new DialogClickListener2(this, 4));
    }
}
