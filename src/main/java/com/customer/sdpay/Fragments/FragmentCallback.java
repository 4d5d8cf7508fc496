/*
 * Serves as both the activity-result callback and the Retrofit callback for TransferFragment, and
 * the int type fixed at construction picks which branch runs. As an activity result, type 0 copies
 * payment extras into the fragment and calls buyPrepaid(), and any other type decodes a picked
 * image file. As a network callback, type 0 handles a bank-detail update and then queues a balance
 * request, and type 1 reports feedback. Type 2 completes a transfer by showing a rating dialog and
 * then the success screen, and other types handle a UPI verification reply. Every branch reads and
 * writes the fragment's public fields and its progressDialog directly.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.SendPVModel;
import com.customer.sdpay.Model.UPiverificationResponce;
import com.customer.sdpay.Model.UpdateBankDetailModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FragmentCallback implements ActivityResultCallback, Callback {
   /**
    * Chooses the branch in every callback method. It is final, so one instance keeps a single role
    * for its whole life and a new instance is built for each role.
    */
   public final int type;
   /**
    * The fragment whose fields, dialogs and activity every branch works on.
    */
   public final TransferFragment fragment;

   public FragmentCallback(TransferFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   /**
    * Both branches act only when the result code is -1; any other value returns without side effects.
    */
   public void handleResult(ActivityResult result) {
      // Type 0 is handled as a payment result, and every other type is handled as an image pick.
      int resultType = this.type;
      if (resultType != 0) {
         if (result.getResultCode() == Activity.RESULT_OK) {
            // Decode the picked image and read its pixels
            Intent data = result.getData();
            Uri imageUri = data.getData();
            imageUri.getPath();
            ch.qos.logback.core.net.ssl.ParseHelpers.pickedImages(data);
            // The Uri's path is passed to BitmapFactory.decodeFile as a plain file path.
            Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
            int width = bitmap.getWidth();
            bitmap.getPixels(new int[bitmap.getHeight() * width], 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
                  bitmap.getHeight());
         }

      } else if (result.getResultCode() == Activity.RESULT_OK) {
         // Any exception from reading the extras or from buyPrepaid() is logged and told to the
         // user, so the result callback itself never throws.
         try {
            Intent data = result.getData();
            data.getStringExtra("transactionphonepayid");
            String merchantTransactionId = data.getStringExtra("merchantTransactionId");
            TransferFragment transferFragment = this.fragment;
            // The extras are copied into the fragment before buyPrepaid() runs, so that call sees
            // the payment type, the charge and the merchant transaction id from this result.
            transferFragment.codePromo = data.getStringExtra("payment_type");
            transferFragment.chargeAmount = data.getStringExtra("phonePayCharge");
            transferFragment.transactionid = merchantTransactionId;
            transferFragment.buyPrepaid();
         } catch (Exception e) {
            e.printStackTrace();
            // The alert has no click listener, so dismissing it leaves the user on the current
            // screen.
            com.customer.sdpay.Utils.AppUtils.showAlert("Error Occured", com.customer.sdpay.Utils.ResultListenerDispatcher.PAID_NOT_COMPLETED, this.fragment.getActivity(), null);
         }

      }
   }

   @Override
   public void onActivityResult(Object result) {
      // Both cases forward to handleResult, which branches on type itself.
      switch(this.type) {
      case 0:
         this.handleResult((ActivityResult)result);
         return;
      default:
         this.handleResult((ActivityResult)result);
      }
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      int callbackType = this.type;
      TransferFragment transferFragment = this.fragment;
      // Types 0, 2 and any other type dismiss the progress dialog before alerting. Type 1 leaves
      // the progress dialog alone.
      switch(callbackType) {
      case 0:
         if (transferFragment.progressDialog.isShowing()) {
            transferFragment.progressDialog.dismiss();
         }

         // Type 0's alert has no listener. The other types pass DialogClickListener4 with code 1,
         // 2 or 3 to match this callback's type, and that listener decides what closing the alert
         // does.
         AppUtils.showAlert("Error Occured", error.getMessage(), transferFragment.getActivity(), null);
         return;
      case 1:
         AppUtils.showAlert("Error Occured", error.getMessage(), transferFragment.getActivity(), new DialogClickListener4(this, 1));
         return;
      case 2:
         if (transferFragment.progressDialog.isShowing()) {
            transferFragment.progressDialog.dismiss();
         }

         AppUtils.showAlert("Error Occured", error.getMessage(), transferFragment.getActivity(), new DialogClickListener4(this, 2));
         return;
      default:
         if (transferFragment.progressDialog.isShowing()) {
            transferFragment.progressDialog.dismiss();
         }

         AppUtils.showAlert("Error Occured", error.getMessage(), transferFragment.getActivity(), new DialogClickListener4(this, 3));
      }
   }

   @Override
   public void onResponse(Call call, Response response) {
      int callbackType = this.type;
      // Fallback message for type 2 when the reply has no body.
      String serverError = "Server Error Occured";
      TransferFragment transferFragment = this.fragment;
      switch(callbackType) {
      case 0:
         if (transferFragment.progressDialog.isShowing()) {
            transferFragment.progressDialog.dismiss();
         }

         // A null body sends the alert text built by appendStatusCode from this response onto
         // "Error ".
         if (response.body() != null) {
            String status = ((UpdateBankDetailModel)response.body()).getStatus();
            // Only the exact status "Request Successfully" counts as success. Any other status
            // text is shown to the user as the error message.
            if (status.equals("Request Successfully")) {
               FragmentManager fragmentManager = transferFragment.getFragmentManager();
               androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
               // The same fragment is detached and then attached again, so its view is rebuilt.
               transaction.detach(transferFragment);
               transaction.commitNow();
               transaction.attach(transferFragment);
               transaction.commitNow();
               // The balance fetch uses Home's static auth values. The progress dialog dismissed
               // above is shown again, and PvBalanceCallback2 handles the reply.
               Call pvCall = RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken);
               transferFragment.progressDialog.show();
               pvCall.enqueue(new PvBalanceCallback2(transferFragment));
            } else {
               AppUtils.showAlert("Error Occured", status, transferFragment.getActivity(), null);
            }
         } else {
            AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")),
                  transferFragment.getActivity(), null);
         }
         break;
      case 1:
         // Type 1 succeeds only on status "Success". A null body or any other status falls through
         // to the error toast.
         if (response.body() != null && ((SendPVModel)response.body()).getStatus().equals("Success")) {
            Toast.makeText(transferFragment.getActivity(), "Feedback Sent", Toast.LENGTH_SHORT).show();
            return;
         }

         Toast.makeText(transferFragment.getActivity(), "Error Sending Feedback", Toast.LENGTH_SHORT).show();
         break;
      case 2:
         if (transferFragment.progressDialog.isShowing()) {
            transferFragment.progressDialog.dismiss();
         }

         // Type 2 succeeds only on the status "Insert Successfully"; anything else goes to the
         // alert in the else branch.
         if (response.body() != null && ((SendPVModel)response.body()).getStatus().equals("Insert Successfully")) {
            // Pending transactions run first; the screen stays in the manager, as the rating dialog below targets it.
            transferFragment.getFragmentManager().executePendingTransactions();

            try {
               // Builds an android.resource URI for the raw payment_success sound in this app's
               // package. A failure to load or play the sound is only logged, so the success flow
               // goes on.
               Uri soundUri = Uri.parse("android.resource://" + transferFragment.getActivity().getPackageName() + "/raw/payment_success");
               RingtoneManager.getRingtone(transferFragment.getContext(), soundUri).play();
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Configure and show the rating dialog
            com.stepstone.apprating.a ratingData = new com.stepstone.apprating.a();
            // Every string checked by these checkArgument calls is a non-empty literal, so the
            // checks cannot fail here.
            com.payu.upisdk.util.ViewAndCheckHelpers.checkArgument(!TextUtils.isEmpty("Submit"), "text cannot be empty");
            ratingData.c.b("Submit");
            com.payu.upisdk.util.ViewAndCheckHelpers.checkArgument(!TextUtils.isEmpty("Cancel"), "text cannot be empty");
            ratingData.d.b("Cancel");
            // Five labels, one for each star. The checks below require the list to be non-empty
            // and at most 6 long before it is copied into a new ArrayList.
            List ratingNotes = Arrays.asList(new String[]{"Very Bad", "Not good", "Quite ok", "Very Good", "Excellent !!!"});
            Object[] listArgs = new Object[0];
            // Arrays.asList never returns null, so this branch cannot run.
            if (ratingNotes == null) {
               throw new NullPointerException(com.payu.upisdk.util.ViewAndCheckHelpers.formatMessage("list cannot be null", Arrays.copyOf(listArgs, 0)));
            }
            com.payu.upisdk.util.ViewAndCheckHelpers.checkArgument(!ratingNotes.isEmpty(), "list cannot be empty");
            com.payu.upisdk.util.ViewAndCheckHelpers.checkArgument(ratingNotes.size() <= 6, "size of the list can be maximally 6");
            ratingData.s = new ArrayList<>((Collection) ratingNotes);
            new StringBuilder("default rating value should be between 0 and ").append(6);
            ratingData.b = 2;
            com.payu.upisdk.util.ViewAndCheckHelpers.checkArgument(!TextUtils.isEmpty("Rate Your Purchase"), "title cannot be empty");
            ratingData.f.b("Rate Your Purchase");
            com.payu.upisdk.util.ViewAndCheckHelpers.checkArgument(!TextUtils.isEmpty("Please select some stars and give your feedback"),
                  "description cannot be empty");
            ratingData.g.b("Please select some stars and give your feedback");
            ratingData.j = true;
            ratingData.k = R.color.colorAccent;
            ratingData.l = R.color.ef_black_alpha_50;
            ratingData.m = R.color.ef_black_alpha_50;
            ratingData.n = R.color.ef_black_alpha_50;
            com.payu.upisdk.util.ViewAndCheckHelpers.checkArgument(!TextUtils.isEmpty("Please write your comment here ..."), "hint cannot be empty");
            ratingData.i.b("Please write your comment here ...");
            ratingData.o = R.color.ef_white;
            ratingData.p = R.color.ef_white;
            ratingData.q = R.color.colorPrimaryDark;
            ratingData.u = ratingData.t = Boolean.FALSE;
            // The dialog is shown through the activity's support fragment manager, so a fragment
            // with no activity ends this flow with a NullPointerException.
            FragmentActivity activity = transferFragment.getActivity();
            Object[] activityArgs = new Object[0];
            if (activity == null) {
               throw new NullPointerException(com.payu.upisdk.util.ViewAndCheckHelpers.formatMessage("FragmentActivity cannot be null",
                     Arrays.copyOf(activityArgs, 0)));
            }
            com.stepstone.apprating.d ratingDialog = new com.stepstone.apprating.d();
            Bundle arguments = new Bundle();
            arguments.putSerializable("data", ratingData);
            ratingDialog.setArguments(arguments);
            // Request code 15 identifies this dialog's result when it is delivered back to
            // transferFragment.
            ratingDialog.setTargetFragment(transferFragment, 15);
            ratingDialog.show(activity.getSupportFragmentManager(), "");

            // The success screen is built from the form values before the fields are cleared
            // below. The current date-time is followed by the transaction id taken from the
            // reply's data.
            TransferSuccessFragment successFragment = new TransferSuccessFragment(
                  transferFragment.edtBankAcNo.getText().toString(),
                  transferFragment.edtPv.getText().toString(),
                  AppUtils.currentDateTime() + "\nTransaction ID: " + ((SendPVModel)response.body()).getData(),
                  "With \nRemarks: " + transferFragment.edtRemarks.getText().toString(),
                  "You Sent to");
            // The fields are cleared only after their text has been captured for the success
            // screen.
            transferFragment.edtMobVer.setText("");
            transferFragment.edtBankAcNo.setText("");
            transferFragment.edtPv.setText("");
            transferFragment.edtRemarks.setText("");
            FragmentManager supportFragmentManager = transferFragment.getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction successTransaction = supportFragmentManager.beginTransaction();
            // Replacing content_frame and adding the transaction to the back stack lets Back
            // return to the screen that was replaced.
            successTransaction.replace(R.id.content_frame, successFragment, null);
            successTransaction.addToBackStack("myfragment");
            successTransaction.commit();
         } else {
            String message;
            // Shows the server's status text when there is a body, and the generic server error
            // text otherwise.
            if (response.body() != null) {
               message = ((SendPVModel)response.body()).getStatus();
            } else {
               message = serverError;
            }

            AppUtils.showAlert("Error", message, transferFragment.getActivity(), null);
         }
         break;
      default:
         if (transferFragment.progressDialog.isShowing()) {
            transferFragment.progressDialog.dismiss();
         }

         if (response.body() != null) {
            UPiverificationResponce verification = (UPiverificationResponce)response.body();
            // getStatus() is compared with equals(1), so only a value equal to the Integer 1
            // passes.
            if (verification.getStatus().equals(1)) {
               // The pay screen gets the verified UPI id, name and link from the reply, plus the
               // amount and reference code the fragment already holds.
               AfterScanPayFragment payFragment = new AfterScanPayFragment(verification.getUpi(), verification.getName(), transferFragment.pvvalue, verification.getLink(), transferFragment.referenceCode);
               FragmentManager supportFragmentManager = transferFragment.getActivity().getSupportFragmentManager();
               androidx.fragment.app.FragmentTransaction payTransaction = supportFragmentManager.beginTransaction();
               payTransaction.replace(R.id.content_frame, payFragment, null);
               payTransaction.addToBackStack("myfragment");
               payTransaction.commit();
            } else {
               AppUtils.showAlert("Error", "InValid UPI", transferFragment.getActivity(), null);
            }
         } else {
            AppUtils.showAlert("Error", "Server Error Occured", transferFragment.getActivity(), null);
         }
      }

   }
}
