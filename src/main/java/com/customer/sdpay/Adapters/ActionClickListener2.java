/*
 * Handles a click on a bank-account row, and the action code given at construction decides what it
 * does. Action 0 asks the listener's fragment to open its add-bank dialog for this row's position
 * with a false flag. Any other code finds that position's beneficiary id in the fragment's list,
 * builds a form from the stored login id, that id and the stored app token, shows the fragment's
 * progress dialog and queues a delete request through Retrofit. The response goes to a
 * RetrofitCallback made with the fragment and code 0. When the adapter has no listener set, a
 * click does nothing.
 */
package com.customer.sdpay.Adapters;

import android.view.View;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Fragments.AdapterCallbackWrapper;
import com.customer.sdpay.Fragments.BankPayFragment;
import com.customer.sdpay.Fragments.RetrofitCallback;
import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.HashMap;

public final class ActionClickListener2 implements View.OnClickListener {
   public final int action;
   public final BankAccountAdapter holder;
   public final int position;

   /**
    * All three values are final, so the listener always acts on the position it was built with; a
    * row bound to a new position needs a new listener.
    */
   public ActionClickListener2(BankAccountAdapter holder, int position, int action) {
      this.action = action;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      int position = this.position;
      BankAccountAdapter holder = this.holder;
      switch (action) {
         case 0: {
            Marker listener = holder.listener;
            if (listener != null) {
               ((AdapterCallbackWrapper) listener).target.fragment.showAddBankDialog(position, false);
            }
            return;
         }
         default: {
            Marker listener = holder.listener;
            if (listener != null) {
               BankPayFragment fragment = ((AdapterCallbackWrapper) listener).target.fragment;
               // The row position indexes the fragment's beneficiaries list, so that list must
               // keep the adapter's row order. A position past its end throws
               // IndexOutOfBoundsException.
               String id = ((MyBankAccModel.Datum) fragment.beneficiaries.get(position)).getId();
               try {
                  ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
                  HashMap<String, String> params = new HashMap<>();
                  // A missing preference value is sent as an empty string, not left out of the
                  // form.
                  params.put("login_id",
                          com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(fragment.getContext(), "login_id", ""));
                  params.put("bene_id", id);
                  params.put("app_token",
                          com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(fragment.getContext(), "app_token", ""));
                  for (String key : params.keySet()) {
                     String value = params.get(key);
                  }

                  fragment.progressDialog.show();
                  api.get_deleteBeneficiary(Home.authParams, params).enqueue(new RetrofitCallback(fragment, 0));
               } catch (Exception e) {
                  e.printStackTrace();
                  AppUtils.showAlert("sorry", "Please Try Again, After Some Time ... ",
                          fragment.getActivity(), null);
               }
            }
            return;
         }
      }
   }
}
