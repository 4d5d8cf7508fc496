/*
 * Opens the Imageviewer activity when the bound view is clicked, showing the Aadhar upload from
 * the KYC fragment's data. The image URL is passed as the "mediaurl" extra.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.view.View;

import com.customer.sdpay.Utils.Imageviewer;

public final class AadharImageClickListener implements View.OnClickListener {

	public final KycResponseCallback callback;

	@Override
	public final void onClick(View paramView) {
		Intent intent = new Intent(callback.fragment.getActivity(), Imageviewer.class);
		intent.putExtra("mediaurl", callback.fragment.kycData.getAadharUploadUrl());
		callback.fragment .startActivity(intent);
	}


	public AadharImageClickListener(KycResponseCallback cb) {
		super();
		this.callback = cb;
	}
}
