/*
 * Opens Imageviewer when clicked, showing the back-side upload URL from the KYC data of the
 * fragment held by KycResponseCallback.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.view.View;

import com.customer.sdpay.Utils.Imageviewer;

public final class ImageViewClickListener implements View.OnClickListener {
    public final KycResponseCallback fragment;

    public ImageViewClickListener(KycResponseCallback kycResponseCallback) {
        this.fragment = kycResponseCallback;
    }

    @Override
    public final void onClick(View view) {
        KycResponseCallback kycResponseCallback = this.fragment;
        Intent intent = new Intent(kycResponseCallback.fragment.getActivity(), Imageviewer.class);
        // The URL is read when the click happens, so it reflects kycData at that moment, and is
        // passed under the "mediaurl" extra.
        intent.putExtra("mediaurl", kycResponseCallback.fragment.kycData.getAadharUploadBackUrl());
        kycResponseCallback.fragment.startActivity(intent);
    }
}
