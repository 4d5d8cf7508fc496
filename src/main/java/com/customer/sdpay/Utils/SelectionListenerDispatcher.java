/*
 * Routes several UI and task callbacks through one class. kind is fixed at construction and picks
 * the branch where a callback serves more than one screen, and target is cast to the screen or
 * helper that branch expects. onItemClick and onItemSelected switch on kind, while onResult, d and
 * onChanged ignore it and each cast target to one fixed type. A contact tap is cleaned to a
 * 10-digit number, stored on the fragment and followed by an operator-picker dialog. A spinner
 * choice, a deck toggle or a change in the checked bank accounts writes back into the owning
 * screen's fields and views.
 */
package com.customer.sdpay.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.DismissClickListener;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Activities.MyCardClickListener;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Activities.SelectSeatActivity;
import com.customer.sdpay.Adapters.CategoryClickListener;
import com.customer.sdpay.Adapters.ChangeListener;
import com.customer.sdpay.Adapters.OperatorAdapter;
import com.customer.sdpay.Fragments.BankPayMultipleVerifyFragment;
import com.customer.sdpay.Fragments.BuyMembershipFragment;
import com.customer.sdpay.Fragments.ClearableInputFragment;
import com.customer.sdpay.Fragments.DialogClickListener3;
import com.customer.sdpay.Fragments.OperatorListCallback;
import com.customer.sdpay.Fragments.ServicesFragment;
import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zenrezo.pflockscreen.security.SecurityResult;
import com.zenrezo.pflockscreen.security.callbacks.ResultCallback2;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection and result listeners of the app, split out of the R8-merged
 * com.google.mlkit.common.sdkinternal.b (its gateway responses, kinds 0-2, are in
 * GatewayResultDispatcher). kind selects which behaviour runs against target: 10 a Kotlin callback kept for the checkout
 * SDK, 18 MyCardClickListener (MPIN key deleted), 20 SelectSeatActivity deck toggle, 21 and 24
 * SMS retriever started, 22 BankPayMultipleVerifyFragment total, 23 OperatorListCallback operator
 * choice, 25 DashboardFragment search, 26 ServicesFragment category tap, 28 RechargePlanCallback
 * (held by PlanOrCardTypeAdapter, read by ClickDispatcher); a contact tap of ClearableInputFragment
 * is the default of onItemClick.
 */
public class SelectionListenerDispatcher implements ResultCallback2, MaterialSpinner.OnItemSelectedListener,
      com.llollox.androidtoggleswitch.widgets.f, OnSuccessListener, ChangeListener, SearchView.OnQueryTextListener,
      CategoryClickListener {
   // mode selecting the behaviour
   public final int kind;
   // target object the callbacks act on
   public Object target;

   /**
    * Mode selects which callback branch runs; target must be the type that branch casts target
    * to, or the call throws ClassCastException.
    */
   public SelectionListenerDispatcher(Object target, int mode) {
      kind = mode;
      this.target = target;
   }

   public SelectionListenerDispatcher(kotlin.jvm.functions.Function1 callback) {
      kind = 10;
      target = callback;
   }

   /**
    * Runs for every kind and ignores both kind and the result. It clears showingHome on the card
    * screen and starts MyCardActivity again with isSetMPN true and that screen's card id, so
    * target must be a MyCardClickListener.
    */
   @Override
   public void onResult(SecurityResult result) {
      MyCardClickListener listener = (MyCardClickListener) target;
      MyCardActivity activity = listener.activity;
      activity.showingHome = false;
      listener.activity.startActivity(new Intent(((MyCardClickListener) target).activity, MyCardActivity.class)
            .putExtra("isSetMPN", true).putExtra("card_id", ((MyCardClickListener) target).activity.cardId));
   }

   @Override
   public void onItemClick(int position) {
      // Only kind 26 opens the feedback page in a Custom Tab from the services screen; every other
      // kind, 10 included, is treated as a contact tap on a ClearableInputFragment.
      switch (kind) {
         case 26:
            new CustomTabsIntent.Builder().build()
                  .launchUrl(((ServicesFragment) target).getActivity(), Uri.parse("https://forms.example/feedback"));
            return;
         default: {
            // Strips brackets, dashes, plus signs and spaces from the tapped contact's number; for
            // example "+1 (234) 567-8901" becomes "12345678901".
            String number = ((ClearableInputFragment) target).contactAdapter.getContact(position).mobileNumber
                  .replace("(", "").replace(")", "").replace("-", "").replace("+", "").replace(" ", "");
            // A longer number keeps its last 10 characters, which drops a leading prefix, so
            // "12345678901" becomes "2345678901". A shorter number stays as it is and then fails
            // the length check below.
            if (number.length() > 10) {
               number = number.substring(number.length() - 10);
            }
            Log.e("mobno", number);
            // Only a 10-character result matching the number pattern opens the operator dialog;
            // anything else shows an alert and leaves selectedNumber untouched.
            if (number.length() == 10 && number.matches("\\d+(?:\\.\\d+)?")) {
               ClearableInputFragment fragment = (ClearableInputFragment) target;
               fragment.selectedNumber = number;
               FragmentActivity activity = fragment.getActivity();
               Dialog dialog = new Dialog(activity);
               dialog.requestWindowFeature(1);
               dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
               dialog.setContentView(R.layout.dialog_operater);
               View closeView = (ImageView) dialog.findViewById(R.id.img_close);
               RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rcvlist);
               LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
               recyclerView.setLayoutManager(manager);
               Context context = fragment.getContext();
               ArrayList operators = fragment.operatorList;
               // The new adapter is also stored in fragment.operatorAdapter, and the holder set
               // next is attached through that field, so it lands on the same adapter the list
               // shows.
               recyclerView.setAdapter(fragment.operatorAdapter = new OperatorAdapter(context, operators));
               Context recyclerContext = recyclerView.getContext();
               int orientation = manager.getOrientation();
               recyclerView.addItemDecoration(new DividerItemDecoration(recyclerContext, orientation));
               fragment.operatorAdapter.holder = new DialogClickListener3(fragment, dialog);
               closeView.setOnClickListener(new DismissClickListener(dialog, 6));
               dialog.show();
            } else {
               AppUtils.showAlert("Error", "Please Enter a Valid Mobile Number",
                     ((ClearableInputFragment) target).getActivity(), null);
            }
            return;
         }
      }
   }

   @Override
   public void d(int position) {
      // kind is not read, so target must be a SelectSeatActivity. Position 0 shows only the first
      // layout and 2 only the third; any other position, 1 or out of range, shows only the second.
      if (position == 0) {
         ((SelectSeatActivity) target).binding.firstLayout.setVisibility(View.VISIBLE);
         ((SelectSeatActivity) target).binding.secondLayout.setVisibility(View.GONE);
         ((SelectSeatActivity) target).binding.thirdLayout.setVisibility(View.GONE);
      } else if (position == 2) {
         ((SelectSeatActivity) target).binding.firstLayout.setVisibility(View.GONE);
         ((SelectSeatActivity) target).binding.secondLayout.setVisibility(View.GONE);
         ((SelectSeatActivity) target).binding.thirdLayout.setVisibility(View.VISIBLE);
      } else {
         ((SelectSeatActivity) target).binding.firstLayout.setVisibility(View.GONE);
         ((SelectSeatActivity) target).binding.secondLayout.setVisibility(View.VISIBLE);
         ((SelectSeatActivity) target).binding.thirdLayout.setVisibility(View.GONE);
      }
   }

   @Override
   public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
      // Kind 19 casts target to PhonePayActivity; every other kind takes the operator branch and
      // needs an OperatorListCallback.
      switch (kind) {
         case 19:
            for (int index = 0; index < ((PhonePayActivity) target).yearList.size(); index++) {
               if (((String) ((PhonePayActivity) target).yearList.get(position))
                     .equalsIgnoreCase((String) ((PhonePayActivity) target).yearList.get(index))) {
                  String year = (String) ((PhonePayActivity) target).yearList.get(position);
               }
            }
            return;
         default: {
            // Any mode other than 19 expects an OperatorListCallback target and marks the operator
            // selected using the operator id at position.
            BuyMembershipFragment fragment = ((OperatorListCallback) target).fragment;
            // operatorSelected is set before the array lookup, so it is already true if the index
            // below throws.
            fragment.operatorSelected = true;
            // position indexes operatorNames directly, so the spinner items must be in the same
            // order as that array; a position past its end throws ArrayIndexOutOfBoundsException.
            fragment.deviceId = fragment.operatorNames[position];
            return;
         }
      }
   }

   @Override
   public void onChanged() {
      // Recomputes the total from scratch on each change rather than adjusting a running value, so
      // an unchecked row simply drops out of the next sum.
      BankPayMultipleVerifyFragment fragment = (BankPayMultipleVerifyFragment) target;
      double total = 0.0;
      for (MyBankAccModel.Datum datum : (List<MyBankAccModel.Datum>) fragment.adapter.items) {
         // Unchecked rows and rows with an empty amount are skipped, and a non-numeric amount
         // makes parseDouble throw NumberFormatException. Example: checked rows of 100 and 25.5
         // plus an unchecked 40 give 125.5.
         if (datum.isChecked() && !TextUtils.isEmpty(datum.amount)) {
            total += Double.parseDouble(datum.amount);
         }
      }
      // Formats with two decimals in the default locale, so 125.5 shows as "₹ 125.50"; some
      // locales print a comma as the separator.
      fragment.totalAmountText.setText("\u20b9 " + String.format("%.2f", Double.valueOf(total)));
   }

   /**
    * OnSuccessListener of the Task kinds 21 and 24. The gateway SDK's responses are in
    * GatewayResultDispatcher.
    */
   @Override
   public void onSuccess(Object o) {
      onTaskSuccess(o);
   }

   /**
    * Every kind logs the same tag and message. o is cast to Void first, so only null passes, and
    * any other result throws ClassCastException before the log.
    */
   public void onTaskSuccess(Object o) {
      int mode = kind;
      switch (mode) {
         case 21: {
            Void result = (Void) o;
            switch (mode) {
               case 21:
                  Log.e("TASK", "STARTED ");
                  break;
               default:
                  Log.e("TASK", "STARTED ");
                  break;
            }
            return;
         }
         default: {
            Void result = (Void) o;
            switch (mode) {
               case 21:
                  Log.e("TASK", "STARTED ");
                  break;
               default:
                  Log.e("TASK", "STARTED ");
                  break;
            }
            return;
         }
      }
   }


   // Returning false leaves the search view's default handling in place.
   @Override
   public boolean onQueryTextChange(String query) {
      return false;
   }

   @Override
   public boolean onQueryTextSubmit(String query) {
      return false;
   }
}
