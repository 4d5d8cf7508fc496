/*
 * Loads pages of the purchase PV statement into BuyPvStatementFragment. Each "Success" reply
 * appends its items to the fragment's list, refreshes the adapter and sets hasMore. The callback
 * switches between the list and the no-data view depending on whether anything has been loaded.
 * Network failures alert with a retry listener built from this callback, and other failed replies
 * alert without one.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.BuyPVListModel;

import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class PvListResponseCallback implements Callback<BuyPVListModel> {
   public final BuyPvStatementFragment fragment;

   public PvListResponseCallback(BuyPvStatementFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(Call<BuyPVListModel> call, Throwable t) {
      if (this.fragment.progressDialog.isShowing()) {
         this.fragment.progressDialog.dismiss();
      }

      // On failure the no-data view replaces the list
      // when no earlier page was loaded.
      if (this.fragment.list.size() == 0) {
         this.fragment.noDataView.setVisibility(View.VISIBLE);
         this.fragment.recyclerView.setVisibility(View.GONE);
      }
      // The retry listener is built from this callback, so dismissing the alert can act on the
      // same request.
      AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), new com.blikoon.qrcodescanner.RetryClickListener(this, 27));
   }

   @Override
   public void onResponse(Call<BuyPVListModel> call, Response<BuyPVListModel> response) {
      if (this.fragment.progressDialog.isShowing()) {
         this.fragment.progressDialog.dismiss();
      }

      // The status must equal "Success" exactly; any other value, or a null body, takes the error
      // branch.
      if (response.body() != null && response.body().getStatus().equals("Success")) {
         this.fragment.noDataView.setVisibility(View.GONE);
         this.fragment.recyclerView.setVisibility(View.VISIBLE);

         // Items are appended, not replaced. Earlier pages stay in the list and the new ones
         // follow them.
         for(int i = 0; i < response.body().getData().length; ++i) {
            this.fragment.list.add(response.body().getData()[i]);
         }

         this.fragment.adapter.notifyDataSetChanged();
         this.fragment.hasMore = true;
         // A successful reply with no items still sets hasMore and falls back to the no-data
         // view.
         if (this.fragment.list.size() == 0) {
            this.fragment.noDataView.setVisibility(View.VISIBLE);
            this.fragment.recyclerView.setVisibility(View.GONE);
         }
      } else {
         // Unlike onFailure, this branch hides the list even when earlier pages were already
         // loaded.
         AppUtils.showAlert("Error", "Please Try Again Later", this.fragment.getActivity(), null);
         this.fragment.noDataView.setVisibility(View.VISIBLE);
         this.fragment.recyclerView.setVisibility(View.GONE);
      }

   }
}
