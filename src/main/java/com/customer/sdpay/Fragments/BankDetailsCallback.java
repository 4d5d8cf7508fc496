/*
 * Handles the admin bank details reply for CardPaymentFragment. On arrival it first dismisses the
 * fragment's progress dialog. On a good body it writes the bank name, account name, account number
 * and IFSC code into four bound views. A network failure dismisses the dialog and shows the
 * throwable's message as a short toast.
 */
package com.customer.sdpay.Fragments;

import android.widget.TextView;
import android.widget.Toast;

import com.customer.sdpay.Model.AdminBankDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BankDetailsCallback implements Callback {
	public final CardPaymentFragment outfrag;

	@Override
	public final void onResponse(Call call, Response paramResponse) {
		CardPaymentFragment outfrag = this.outfrag;
		AdminBankDetails paramObject = (AdminBankDetails) paramResponse.body();

		try {
			outfrag.progressDialog.dismiss();
			// All three checks must pass: HTTP success, status true, and error equal to false. A
			// successful response with a null body throws here; the catch absorbs it and the views
			// stay unchanged.
			if(paramResponse.isSuccessful() && paramObject.getStatus() && paramObject.getError().equals(false)) {
				((TextView)outfrag.binding.viewPager).setText(paramObject.getData().getBankName());
				((TextView)outfrag.binding.bottomLayout).setText(paramObject.getData().getAccountName());
				((TextView)outfrag.binding.bannerLayout).setText(paramObject.getData().getBankAcno());
				((TextView)outfrag.binding.recyclerList).setText(paramObject.getData().getIfscCode());
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final void onFailure(Call call, Throwable paramThrowable) {
		this.outfrag.progressDialog.dismiss();
		// The toast borrows its context from the view bound as viewPager.
		Toast.makeText(((TextView) this.outfrag.binding.viewPager).getContext(), paramThrowable.getMessage(), Toast.LENGTH_SHORT).show();
	}


	public BankDetailsCallback(CardPaymentFragment fragment) {

		super();
		this.outfrag = fragment;
	}
}
