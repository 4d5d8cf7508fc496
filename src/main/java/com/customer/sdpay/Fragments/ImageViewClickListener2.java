/*
 * Opens the Imageviewer activity when clicked, passing the PAN upload URL from the KYC data of the
 * fragment held by the given KycResponseCallback as the "mediaurl" extra.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.view.View;

import com.customer.sdpay.Utils.Imageviewer;

public final class ImageViewClickListener2 implements View.OnClickListener {
   public final KycResponseCallback fragment;

   public ImageViewClickListener2(KycResponseCallback fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.fragment.fragment.getActivity(), Imageviewer.class);
      intent.putExtra("mediaurl", this.fragment.fragment.kycData.getPanUploadUrl());
      this.fragment.fragment.startActivity(intent);
   }
}
