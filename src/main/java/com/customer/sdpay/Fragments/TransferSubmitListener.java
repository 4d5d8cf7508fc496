/*
 * Validates BankPayFragment's transfer form on submit. If every check passes, it copies the fields
 * into the fragment and moves to the next step. Checks run in a fixed order and stop at the first
 * failing field, which gets an error message and a red background. The amount is checked only
 * after the earlier fields pass. UPI transfers go straight to the verify dialog. Bank transfers
 * either call the IFSC check first, when checkIfsc is set, or open the verify dialog directly.
 */
package com.customer.sdpay.Fragments;

import android.support.v4.media.AppHelpers;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.bridelia.gateway.android.sdk.dialog.AppPrefs;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public final class TransferSubmitListener implements View.OnClickListener {

	public final BankPayFragment fragment;

	/**
	 * When true, a valid bank transfer goes to the IFSC check with FragmentResponseCallback code 2
	 * instead of opening the verify dialog.
	 */
	public final boolean checkIfsc;

	public TransferSubmitListener(BankPayFragment fragment, boolean checkIfsc) {
		this.fragment = fragment; 
		this.checkIfsc = checkIfsc;
	}

	@Override
	public final void onClick(View v) {
		BankPayFragment outfragment = fragment;
		boolean errorFlag = false;
		String requiredMessage = outfragment.getActivity().getString(R.string.txt_reqfield);
		// When isPending is false, the error is shown on the transfer type spinner, and this is
		// the first check made.
		if(!outfragment.isPending) {
			outfragment.transferTypeSpinner.setError(requiredMessage);
			((LinearLayout) outfragment.transferTypeSpinner.getParent())
				.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
			errorFlag = true;
		} else if(outfragment.transferType.equalsIgnoreCase("IMPS") && outfragment.bankApi.equalsIgnoreCase("1") && outfragment.accountType.isEmpty()) {
			outfragment.accountTypeSpinner.setError(requiredMessage);
			((LinearLayout) outfragment.accountTypeSpinner.getParent())
				.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
			errorFlag = true;
		} else if(!outfragment.transferType.equalsIgnoreCase("UPI") && AppHelpers.isBlank(outfragment.accountNoInput)) {
			outfragment.accountNoInput.setError(requiredMessage);
			((LinearLayout) outfragment.accountNoInput.getParent())
				.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
			errorFlag = true;
		} else if (!outfragment.transferType.equalsIgnoreCase("UPI") && AppHelpers.isBlank(outfragment.confirmAccountNoInput)) {
			outfragment.confirmAccountNoInput.setError(requiredMessage);
			((LinearLayout) outfragment.confirmAccountNoInput.getParent())
				.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
			errorFlag = true;
		} else if(!outfragment.transferType.equalsIgnoreCase("UPI") && !outfragment.accountNoInput.getText().toString().equals(outfragment.confirmAccountNoInput.getText().toString())) {
			outfragment.accountNoInput.setError("Both Bank Account Numbers Do Not Match");
			((LinearLayout) outfragment.accountNoInput.getParent())
				.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
			errorFlag = true;
		} else if(!outfragment.transferType.equalsIgnoreCase("UPI") && AppHelpers.isBlank(outfragment.ifscInput)) {
			outfragment.ifscInput.setError(requiredMessage);
			((LinearLayout) outfragment.ifscInput.getParent())
				.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
			errorFlag = true;
		} else if(!outfragment.transferType.equalsIgnoreCase("UPI") && AppHelpers.isBlank(outfragment.accountNameInput)) {
			outfragment.accountNameInput.setError(requiredMessage);
			((LinearLayout) outfragment.accountNameInput.getParent())
				.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
			errorFlag = true;
		} else if(!outfragment.transferType.equalsIgnoreCase("UPI") && (AppHelpers.isBlank(outfragment.accountNameInput) || outfragment.accountNameInput.getText().toString().length() < 2)) {
			outfragment.accountNameInput.setError("Account Name size must be 2 to 25");
			((LinearLayout) outfragment.accountNameInput.getParent())
				.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
			errorFlag = true;
		} else if(outfragment.transferType.equalsIgnoreCase("UPI") && AppHelpers.isBlank(outfragment.upiInput)) {
			outfragment.upiInput.setError("Please Enter Valid UPI");
			((LinearLayout) outfragment.upiInput.getParent())
				.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
			errorFlag = true;
		} else {
			if(outfragment.transferType.equalsIgnoreCase("UPI")) {
				String inputStr = outfragment.upiInput.getText().toString();
				// The pattern allows word characters, dots and hyphens on both sides of a single
				// "@". For example, "name.1@bank" passes, while "name@" and "name" fail.
				Pattern emailPattern = Pattern.compile("^[\\w.-]+@[\\w.-]+$", Pattern.CASE_INSENSITIVE);
				Matcher emailMatcher = emailPattern.matcher(inputStr);
				if(!emailMatcher.matches()) {
					outfragment.upiInput.setError("Please Enter Valid UPI");
					((LinearLayout) outfragment.upiInput.getParent())
						.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
					errorFlag = true;
				}
			}
			// the amount is validated for every transfer type once the earlier fields passed
			if(!errorFlag) {
				if(AppHelpers.isBlank(outfragment.amountInput)) {
					outfragment.amountInput.setError(requiredMessage);
					((LinearLayout) outfragment.amountInput.getParent())
						.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
					errorFlag = true;
				} else if(!AppUtils.isNumber(outfragment.amountInput.getText().toString()) || 0 >= Double.parseDouble(outfragment.amountInput.getText().toString())) {
					outfragment.amountInput.setError("You do not have sufficient to send");
					((LinearLayout) outfragment.amountInput.getParent())
						.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
					errorFlag = true;
				} else if(outfragment.balanceValue < Double.parseDouble(outfragment.amountInput.getText().toString())) {
					outfragment.amountInput.setError("You do not have sufficient to send");
					((LinearLayout) outfragment.amountInput.getParent())
						.setBackground(ContextCompat.getDrawable(outfragment.getActivity(), R.drawable.edt_bck_red));
					errorFlag = true;
				}
			}
		}

		if(!errorFlag && !TextUtils.isEmpty(outfragment.amountInput.getText().toString().trim())) {
			double amount = Double.parseDouble(outfragment.amountInput.getText().toString().trim());
			AppPrefs.getString(outfragment.getContext(), "DOCApprove", "");
			// The account number and IFSC are stored trimmed, while the name, remark and amount
			// are kept exactly as typed.
			outfragment.beneficiaryAccNo = androidx.core.widget.UiHelpers.trimmedText(outfragment.accountNoInput);
			outfragment.beneficiaryIfsc = androidx.core.widget.UiHelpers.trimmedText(outfragment.ifscInput);
			outfragment.beneficiaryName = outfragment.accountNameInput.getText().toString();
			outfragment.remark = outfragment.remarkInput.getText().toString();
			outfragment.amountText = outfragment.amountInput.getText().toString();

			if (outfragment.transferType.equalsIgnoreCase("UPI")) {
				// The bank dialog is closed before the verify dialog opens, on both the UPI path
				// and the path without an IFSC check.
				outfragment.bankDialog.dismiss();
				outfragment.vpa = androidx.core.widget.UiHelpers.trimmedText(outfragment.upiInput);
				outfragment.showVerifyDetailsDialog();
			} else if (this.checkIfsc) {
				ApiInterface apiService = AppHelpers.showProgressAndCreate(outfragment.progressDialog, ApiInterface.class);
				HashMap<String, String> params = new HashMap<>();
				params.put("login_id", AppPrefs.getString(outfragment.getContext(), "login_id", ""));
				params.put("ifsc_code", outfragment.beneficiaryIfsc);
				// The request carries login_id, the trimmed IFSC code and app_token; values
				// missing from AppPrefs are sent as empty strings.
				params.put("app_token", AppPrefs.getString(outfragment.getContext(), "app_token", ""));

				for (String key : params.keySet()) {
					String pairVal = params.get(key);
				}
				Call call
					= apiService.checkifsc(Home.authParams, params);
				call.enqueue(new FragmentResponseCallback(outfragment, 2));
			} else {
				outfragment.bankDialog.dismiss();
				outfragment.showVerifyDetailsDialog();
			}
	   }
	}
}
