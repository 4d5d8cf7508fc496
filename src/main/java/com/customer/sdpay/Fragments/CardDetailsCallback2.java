/*
 * Fills MyCardMembershipFragment's card screen from the membership details reply. When the HTTP
 * call succeeds and the body has status true and error false, it writes the card name, number,
 * holder, expiry, card balance, plan amount and membership id into the fragment's binding. It also
 * hooks a CvvToggleListener to balanceSwitch and hands the transaction list to the fragment's
 * recycler. Otherwise it shows the server or HTTP message as a toast, and any exception during
 * this work is swallowed.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Model.MyCardDetails;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardDetailsCallback2 implements Callback<MyCardDetails> {
   public final MyCardMembershipFragment fragment;

   public CardDetailsCallback2(MyCardMembershipFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(Call<MyCardDetails> call, Throwable t) {
      // A network failure with no message text shows nothing at all.
      if (!TextUtils.isEmpty(t.getMessage())) {
         ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), t.getMessage());
      }
   }

   @Override
   public void onResponse(Call<MyCardDetails> call, Response<MyCardDetails> response) {
      MyCardDetails details = response.body();

      boolean successful;
      try {
         // If reading isSuccessful throws, handling stops at once and the screen is left
         // untouched.
         successful = response.isSuccessful();
      } catch (Exception e) {
         e.getMessage();
         return;
      }

      try {
         if (successful) {
            // Both flags must agree. A reply with status true but error also true falls through to
            // the long toast of the server's msg.
            if (details.getStatus() && !details.getError()) {
               if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardName())) {
                  this.fragment.binding.cardNameText.setText(details.getData().getCardDetails().getCardName());
               }

               if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardNo())) {
                  this.fragment.binding.cardNumberText.setText(details.getData().getCardDetails().getCardNo());
               }

               // The holder field is filled from the card name as well, so the two texts always
               // match when set.
               if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardName())) {
                  this.fragment.binding.cardHolderNameText.setText(details.getData().getCardDetails().getCardName());
               }

               // Month and year are each appended only when non-empty, but the slash is always
               // added. "08" and "27" give "08/27"; both empty give "/".
               StringBuilder expiry = new StringBuilder();
               if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardExpiryMonth())) {
                  expiry.append(details.getData().getCardDetails().getCardExpiryMonth());
               }

               expiry.append("/");
               if (!TextUtils.isEmpty(details.getData().getCardDetails().getCardExpiryYear())) {
                  expiry.append(details.getData().getCardDetails().getCardExpiryYear());
               }

               this.fragment.binding.cardMonthYearText.setText(expiry.toString());
               // The card balance and plan amount are shown as the rupee sign followed by the raw
               // value, with no formatting.
               this.fragment.binding.cardBalanceText.setText("\u20B9 " + details.getData().getCardBalance().getBalance());
               StringBuilder text = new StringBuilder();
               text.append("\u20B9 ");
               text.append(details.getData().getCardDetails().getPlanTotalAmount());
               this.fragment.binding.membershipBalanceText.setText(text.toString());
               text = new StringBuilder();
               text.append("Membership Id #");
               text.append(details.getData().getCardDetails().getCardId());
               this.fragment.binding.membershipIdText.setText(text.toString());
               // The listener gets this callback and the whole details object, so it can read the
               // card data later without another request.
               this.fragment.binding.balanceSwitch.setOnCheckedChangeListener(new CvvToggleListener(this, details));
               // The recycler is set up only when there is at least one transaction. An empty list
               // leaves the earlier list view as it was.
               this.fragment.datumList = (ArrayList)details.getData().getTransactiondata();
               if (this.fragment.datumList.size() > 0) {
                  MyCardMembershipFragment.setupRecyclerView(this.fragment);
               }
               return;
            }

            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showLongToast(this.fragment.getContext(), details.getMsg());
            return;
         }

         // A non-successful HTTP reply shows the HTTP reason phrase only when it is non-empty.
         if (!TextUtils.isEmpty(response.message())) {
            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.fragment.getContext(), response.message());
         }
      } catch (Exception e) {
         e.getMessage();
      }
   }
}
