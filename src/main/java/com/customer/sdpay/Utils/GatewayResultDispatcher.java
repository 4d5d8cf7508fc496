/*
 * Routes the gateway SDK's result callbacks by the kind fixed at construction, casting target to
 * the screen or fragment that kind expects. onSuccess forwards to onResponse, and for kinds 2 and
 * above onResponse forwards again to v, which switches on kind a second time, while onError has
 * its own switch. An instance must therefore be built with a target whose class matches its kind,
 * or the first cast throws a ClassCastException. Kind 0 pairs with WebViewActivity, 1 with
 * UpiIntentPayModeFragment, 2 with CardOrUpiIdPayModeFragment and every other value with
 * NetBankingPayModeFragment.
 */
package com.customer.sdpay.Utils;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bridelia.gateway.android.sdk.activity.FinalCheckOutPageActivity;
import com.bridelia.gateway.android.sdk.activity.BrideLiaActivity;
import com.bridelia.gateway.android.sdk.activity.WebViewActivity;
import com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.UpiIntentPayModeFragment;
import com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.CardOrUpiIdPayModeFragment;
import com.bridelia.gateway.android.sdk.models.ActiveMapping;
import com.bridelia.gateway.android.sdk.models.CreditCardResponse;
import com.bridelia.gateway.android.sdk.models.EncryptModelResponse;
import com.bridelia.gateway.android.sdk.models.IntentUPIResponseModel;
import com.bridelia.gateway.android.sdk.models.PayMode;

/**
 * The BrideLia gateway SDK's response callbacks (kinds 0-2 and up; 0 WebViewActivity); the app's
 * kinds are SelectionListenerDispatcher's. It uses the SDK's screens and payment-mode fragments
 * (UpiIntentPayModeFragment, CardOrUpiIdPayModeFragment, NetBankingPayModeFragment).
 */
public class GatewayResultDispatcher implements com.bridelia.gateway.android.sdk.interfaces.ResultCallback2 {
   // mode selecting the behaviour
   public final int kind;
   // target object the callbacks act on
   public Object target;

   /**
    * kind is final, but target is public and can be replaced later, which changes what every later
    * callback acts on.
    */
   public GatewayResultDispatcher(Object target, int mode) {
      kind = mode;
      this.target = target;
   }

   @Override
   public void onError(String message, Throwable error) {
      // kind and target are read once into locals, so each case works on the values seen at entry.
      int mode = kind;
      Object target = this.target;
      switch (mode) {
         case 0:
            // Mode 0 always throws on error.
            throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
         case 1: {
            // The cast assumes the fragment is attached to a BrideLiaActivity; a detached fragment
            // gives a null activity, and reading f_2 then throws.
            BrideLiaActivity activity = (BrideLiaActivity) ((UpiIntentPayModeFragment) target).getActivity();
            // Mode 1 dismisses the activity's pending dialog if one exists and clears the
            // reference in either case.
            androidx.fragment.app.DialogFragment dialog = activity.f_2;
            if (dialog != null) {
               dialog.dismiss();
            }
            activity.f_2 = null;
            return;
         }
         case 2:
            // With a non-empty message it is shown through E; otherwise G runs only when the host
            // is a BrideLiaActivity.
            if (message != null && message.length() > 0) {
               ((BrideLiaActivity) ((CardOrUpiIdPayModeFragment) target).getActivity()).E(message);
            } else {
               CardOrUpiIdPayModeFragment fragment = (CardOrUpiIdPayModeFragment) target;
               FragmentActivity activity = fragment.getActivity();
               BrideLiaActivity brideLiaActivity;
               // Unlike the message path, this branch checks the host's class first, so a
               // different host skips G instead of failing a cast.
               if (activity instanceof BrideLiaActivity) {
                  brideLiaActivity = (BrideLiaActivity) activity;
               } else {
                  brideLiaActivity = null;
               }
               if (brideLiaActivity != null) {
                  brideLiaActivity.G(fragment.getActivity(), fragment.r, null);
               }
            }
            return;
         // Every kind other than 0, 1 and 2 lands here and assumes target is a
         // NetBankingPayModeFragment; w is called before the message is chosen.
         default: {
            Fragment fragment = (com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.NetBankingPayModeFragment) target;
            ((BrideLiaActivity) fragment.getActivity()).w();
            if (message != null && message.length() > 0) {
               ((BrideLiaActivity) fragment.getActivity()).E(message);
            } else {
               // A null or empty message falls back to this fixed toast.
               Toast.makeText(fragment.getActivity(), "Something is wrong with network", Toast.LENGTH_SHORT).show();
            }
            return;
         }
      }
   }

   /**
    * Success takes the same path as a direct onResponse call, with no extra handling.
    */
   @Override
   public void onSuccess(Object o) {
      onResponse(o);
   }

   /**
    * The gateway SDK's response callback (modes 0-2 and up).
    */
   public void onResponse(Object response) {
      int mode = kind;
      Object target = this.target;
      switch (mode) {
         case 0: {
            ((EncryptModelResponse) response).getValue();
            WebViewActivity activity = (WebViewActivity) target;
            // Status 8 or 4 in the activity's r returns without calling x, and any other value,
            // null included, reaches x; for example r = 4 returns early, while r = 5 calls x.
            Integer status = activity.r;
            if (status != null && status.intValue() == 8) {
               return;
            }
            Integer currentStatus = activity.r;
            if (currentStatus != null && currentStatus.intValue() == 4) {
               return;
            }
            activity.x();
            return;
         }
         case 1: {
            IntentUPIResponseModel model = (IntentUPIResponseModel) response;
            // Mode 1 hands the UPI response to UpiIntentPayModeFragment.A, then dismisses and clears the pending dialog.
            UpiIntentPayModeFragment.A.setValue(model);
            BrideLiaActivity activity = (BrideLiaActivity) ((UpiIntentPayModeFragment) target).getActivity();
            androidx.fragment.app.DialogFragment dialog = activity.f_2;
            if (dialog != null) {
               dialog.dismiss();
            }
            activity.f_2 = null;
            return;
         }
         case 2:
            // Modes 2 and above go through v, where the mode is checked again.
            v((CreditCardResponse) response);
            return;
         // Same call as case 2; kind 2 and the other kinds are told apart only inside v.
         default:
            v((CreditCardResponse) response);
            return;
      }
   }

   /**
    * Called from onResponse for kind 2 and above. Kind 2 calls w first and then hands a non-empty
    * bank URL to K, while other kinds go through the net-banking branch.
    */
   public void v(CreditCardResponse response) {
      int mode = kind;
      Object target = this.target;
      switch (mode) {
         case 2: {
            CardOrUpiIdPayModeFragment fragment = (CardOrUpiIdPayModeFragment) target;
            ((BrideLiaActivity) fragment.getActivity()).w();
            // A null or empty bank URL skips K, leaving only the w call.
            String bankUrl = response.getBankUrl();
            if (bankUrl != null && bankUrl.length() > 0) {
               FinalCheckOutPageActivity activity = (FinalCheckOutPageActivity) fragment.getActivity();
               String url = response.getBankUrl();
               ActiveMapping mapping = fragment.E;
               PayMode paymode;
               Integer paymodeId;
               // When the mapping or its paymode is missing the id is passed as null, so K still
               // runs with the URL and mapping E, unlike the default branch.
               if (mapping != null && (paymode = mapping.getPaymode()) != null) {
                  paymodeId = paymode.getPaymodeId();
               } else {
                  paymodeId = null;
               }
               activity.K(url, paymodeId, fragment.E);
            }
            return;
         }
         default: {
            // In the default mode the bank page opens only when mapping, paymode and id are all
            // present; progress is hidden afterwards in every case.
            String bankUrl = response.getBankUrl();
            if (bankUrl != null && bankUrl.length() > 0) {
               com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.NetBankingPayModeFragment fragment =
                     (com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.NetBankingPayModeFragment) target;
               ActiveMapping mapping = fragment.s;
               if (mapping != null) {
                  PayMode paymode = mapping.getPaymode();
                  if (paymode != null) {
                     Number paymodeId = paymode.getPaymodeId();
                     if (paymodeId != null) {
                        // Unboxing to int would throw on a null id, which is why each level is
                        // checked first and K is skipped when any is missing.
                        int id = paymodeId.intValue();
                        ((FinalCheckOutPageActivity) fragment.getActivity())
                              .K(response.getBankUrl(), id, fragment.s);
                     }
                  }
               }
            }
            ((BrideLiaActivity) ((com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.NetBankingPayModeFragment) target)
                  .getActivity()).w();
            return;
         }
      }
   }
}
