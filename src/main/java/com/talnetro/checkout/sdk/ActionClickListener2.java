/*
 * Routes clicks from many screens of the payment app through one View.OnClickListener. Each
 * instance pairs a target object with an integer action type, and onClick casts the target to the
 * class that type expects before acting on it. The actions toggle or focus layouts, close or
 * switch activities, check amount fields, build the next fragment and swap it into
 * R.id.content_frame on the back stack, or open an OTP dialog. Instances share no state of their
 * own; each action reads and writes fields on its target, so those fields must be set before the
 * click arrives. A target that does not match its type fails at the cast with ClassCastException.
 */
package com.talnetro.checkout.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.customer.sdpay.Activities.BusbookingActivity;
import com.customer.sdpay.Activities.ForgotMinActivity;
import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.Login;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Activities.Registration;
import com.customer.sdpay.Activities.ApiCallback;
import com.customer.sdpay.Adapters.BindingViewHolder;
import com.customer.sdpay.Adapters.DashboardListener;
import com.customer.sdpay.Adapters.PaidBillListener;
import com.customer.sdpay.Adapters.PaidBillViewHolder;
import com.customer.sdpay.Fragments.ActivityAdapterListener;
import com.customer.sdpay.Fragments.AfterScanPayFragment;
import com.customer.sdpay.Fragments.BankPayMultipleVerifyFragment;
import com.customer.sdpay.Fragments.CallbackAdapter;
import com.customer.sdpay.Fragments.CardPaymentFragment;
import com.customer.sdpay.Fragments.CardStepFragment;
import com.customer.sdpay.Fragments.CardTransferFragment;
import com.customer.sdpay.Fragments.ClearableInputFragment;
import com.customer.sdpay.Fragments.DismissClickListener;
import com.customer.sdpay.Fragments.MultiplePayFragment;
import com.customer.sdpay.Fragments.OffersFragment2;
import com.customer.sdpay.Fragments.OperatorListFragment;
import com.customer.sdpay.Fragments.PaidBillFragment;
import com.customer.sdpay.Fragments.PostpaidPaymentFragment;
import com.customer.sdpay.Fragments.SelectCardPlanFragment;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import com.customer.sdpay.Fragments.UtilityBillFragment;
import com.customer.sdpay.Model.BankPayMultiplePayModel;
import com.customer.sdpay.Model.GetOperatorListModel;
import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.Model.PaidBillListResponceModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.GsonBuilder;
import com.mukesh.OtpView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared click listener; the action type selects which screen or view handles the click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is final, so one listener always runs the same action.
     */
    public final int actionType;
    /**
     * The object the action works on; its runtime class must match the class the chosen case casts
     * it to, or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing shows up only when the click
     * happens.
     */
    public ActionClickListener2(Object target, int type) {
        this.actionType = type;
        this.target = target;
    }

    /**
     * Every case returns, so one click runs exactly one action. Any type not listed, including
     * negative values, does nothing. The PayU SDK's types (18-22, 24-26) are in
     * com.payu.ui.view.customViews.PayUClickDispatcher and the BrideLia gateway SDK's (27 and up)
     * in com.bridelia.gateway.android.sdk.utils.GatewayClickListener.
     */
    @Override
    public final void onClick(View v) {
        int type = actionType;
        Object o = target;
        switch (type) {
            // Toggles a collapsible section: VISIBLE becomes GONE and any other state (GONE or
            // INVISIBLE) becomes VISIBLE, so an INVISIBLE layout opens on the first click.
            case 0: {
                LinearLayout layout = (LinearLayout) o;
                if (layout.getVisibility() == View.VISIBLE) {
                    layout.setVisibility(View.GONE);
                } else {
                    layout.setVisibility(View.VISIBLE);
                }
                return;
            }

            // Closes the bus booking screen and returns to the activity below it.
            case 2: {
                BusbookingActivity activity = (BusbookingActivity) o;
                activity.finish();
                return;
            }

            // Logs the user out first and only then runs the home screen's back action, so the
            // back navigation runs with the session already cleared.
            case 3: {
                Home home = (Home) o;
                home.logoutUser();
                home.onBackPressed();
                return;
            }

            // Starts registration before finishing login, so login does not stay on the back stack
            // and back from registration does not return to it.
            case 4: {
                Login login = (Login) o;
                login.startActivity(new Intent(login, Registration.class));
                login.finish();
                return;
            }

            case 5: {
                MyCardActivity activity = (MyCardActivity) o;
                activity.finish();
                return;
            }

            // Dashboard row click: goes from the view holder to its adapter's handler, then
            // through the CallbackAdapter to the PaidBillFragment it wraps, and asks that fragment
            // to load operators for the tapped bill.
            case 6: {
                BindingViewHolder holder = (BindingViewHolder) o;
                DashboardListener dashboardListener = holder.adapter.handler;
                // If the adapter has no handler set, the click is ignored.
                if (dashboardListener != null) {
                    // The layout position indexes the fragment's bills, so the adapter must
                    // show that list in the same order.
                    int layoutPosition = holder.getLayoutPosition();
                    // These casts assume the handler is a CallbackAdapter whose dispatcher targets
                    // a PaidBillFragment; any other pairing throws ClassCastException.
                    CallbackDispatcher callback = ((CallbackAdapter) dashboardListener).callback;
                    PaidBillFragment fragment = (PaidBillFragment) callback.target;
                    // Bill type, operator name and consumer number all come from the same Datum,
                    // so the three values always describe one bill.
                    fragment.fetchOperatorList(((PaidBillListResponceModel.Datum) fragment.bills.get(layoutPosition)).getBillType(),
                            ((PaidBillListResponceModel.Datum) fragment.bills.get(layoutPosition)).getOperatorName(),
                            ((PaidBillListResponceModel.Datum) ((PaidBillFragment) callback.target).bills.get(layoutPosition)).getCosumerNo());
                }
                return;
            }

            // Operator-list row click: the tapped row is read from filteredItems, and its operator
            // name is matched against the full operators list, ignoring case, to find the operator
            // entry to use.
            case 7: {
                PaidBillViewHolder holder = (PaidBillViewHolder) o;
                PaidBillListener paidBillListener = holder.adapter.listener;
                if (paidBillListener != null) {
                    int layoutPosition = holder.getLayoutPosition();
                    ApiCallback callback = ((ActivityAdapterListener) paidBillListener).activity;
                    // The payload string selects the flow: exactly "Postpaid", case-sensitive,
                    // goes to the postpaid branch and any other text to the utility-bill branch. A
                    // null payload throws NullPointerException here, and a payload that is not a
                    // String throws ClassCastException.
                    boolean isPostpaid = ((String) callback.payload).equals("Postpaid");
                    Object operatorType = callback.payload;
                    OperatorListFragment fragment = (OperatorListFragment) callback.target;
                    if (isPostpaid) {
                        // The loop does not stop at the first match, so every operator whose name
                        // matches is acted on in turn; with duplicate names the last match decides
                        // which screen is on top or which position is stored.
                        for (int i = 0; i < fragment.operators.size(); i++) {
                            if (((PaidBillListResponceModel.Datum) fragment.filteredItems.get(layoutPosition)).getOperatorName()
                                    .equalsIgnoreCase(((GetOperatorListModel.Data) fragment.operators.get(i)).getName())) {
                                // Reads the operator through listAdapter using the index i from
                                // operators, so both must hold the operators in the same order. An
                                // empty ad1_d_name means no extra input is needed.
                                if (TextUtils.isEmpty(fragment.listAdapter.getOperator(i).getAd1_d_name())) {
                                    // No extra parameter needed: open the payment screen directly
                                    ((RelativeLayout) fragment.binding.bottomLayout).setVisibility(View.GONE);
                                    String id = fragment.listAdapter.getOperator(i).getId();
                                    String val = (String) operatorType;
                                    String name = fragment.listAdapter.getOperator(i).getName();
                                    // The payload string is passed in both the second and the
                                    // fourth position.
                                    PostpaidPaymentFragment postpaidPaymentFragment = new PostpaidPaymentFragment(id, val, fragment.category, val, name);
                                    FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    // Replaces whatever content_frame holds and records the swap
                                    // on the back stack, so back returns to the operator list.
                                    transaction.replace(R.id.content_frame, postpaidPaymentFragment, null);
                                    transaction.addToBackStack("myfragment");
                                    transaction.commit();
                                } else {
                                    // Ask for the operator's extra parameter first
                                    ((RelativeLayout) fragment.binding.bottomLayout).setVisibility(View.VISIBLE);
                                    ((EditText) fragment.binding.unitNameInput).setHint(fragment.listAdapter.getOperator(i).getAd1_name());
                                    // Remembers the matched operator's index. Case 14 reads it
                                    // when the user submits the extra value, so this branch must
                                    // run before that button is used.
                                    fragment.position = i;
                                }
                            }
                        }
                        // Returning here keeps postpaid clicks out of the utility-bill loop below.
                        return;
                    }
                    // For any other type, each matching operator opens the utility bill screen,
                    // prefilled with the tapped row's consumer number.
                    for (int i = 0; i < fragment.operators.size(); i++) {
                        if (((PaidBillListResponceModel.Datum) fragment.filteredItems.get(layoutPosition)).getOperatorName()
                                .equalsIgnoreCase(((GetOperatorListModel.Data) fragment.operators.get(i)).getName())) {
                            GetOperatorListModel.Data operator = (GetOperatorListModel.Data) fragment.operators.get(i);
                            String val = (String) operatorType;
                            String id = operator.getId();
                            String ad1DName = operator.getAd1_d_name();
                            operator.getAd1_name();
                            operator.getAd1_regex();
                            String viewBill = operator.getViewbill();
                            String customerParamName = operator.getCustomerParamName();
                            String customerParamName1 = operator.getCustomerParamName1();
                            String customerParamName2 = operator.getCustomerParamName2();
                            String consumerNo = ((PaidBillListResponceModel.Datum) fragment.filteredItems.get(layoutPosition)).getCosumerNo();
                            UtilityBillFragment utilityBillFragment = new UtilityBillFragment(val, id, ad1DName, viewBill,
                                    customerParamName, customerParamName1, customerParamName2, consumerNo);
                            FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.content_frame, utilityBillFragment, null);
                            transaction.addToBackStack("myfragment");
                            transaction.commit();
                        }
                    }
                }
                return;
            }

            // Pay-after-scan: checks the amount field, then either tops up the shortfall or goes
            // straight to MPIN entry.
            case 8: {
                AfterScanPayFragment fragment = (AfterScanPayFragment) o;
                // Error text for an empty required field; it is shown together with a red
                // background on the field's parent.
                String str = fragment.getString(R.string.txt_reqfield);
                // A blank amount marks the field and its parent red. The parent must be a
                // LinearLayout or the cast throws.
                if (android.support.v4.media.AppHelpers.isBlank((EditText) fragment.binding.f_2)) {
                    ((EditText) fragment.binding.f_2).setError(str);
                    ((LinearLayout) ((EditText) fragment.binding.f_2).getParent()).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
                } else if (Double.parseDouble(((EditText) fragment.binding.f_2).getText().toString()) > Double.parseDouble(fragment.merchantName)) {
                    // Top up the missing amount before paying
                    fragment.payeeId = String.valueOf(Double.parseDouble(((EditText) fragment.binding.f_2).getText().toString()) - Double.parseDouble(fragment.merchantName));
                    // The amount is compared with merchantName parsed as a number, and text that
                    // is not a number in either throws NumberFormatException. Example: entering
                    // 500 with merchantName "350" sets payeeId to "150.0" (String.valueOf of a
                    // double), which is sent as the amount extra to PhonePayActivity through the
                    // fragment's result launcher.
                    try {
                        FragmentActivity requireActivity = fragment.getActivity();
                        Intent action = new Intent(requireActivity, PhonePayActivity.class).putExtra("amount", fragment.payeeId.toString());
                        fragment.paymentLauncher.launch(action);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // If launching fails, the user sees a retry alert and the app does not
                        // crash.
                        AppUtils.showAlert(fragment.getString(R.string.app_name), "Please Try Again, After Some Time ...", fragment.getActivity(), null);
                    }
                } else {
                    // An amount at or below merchantName skips the top-up and asks for the MPIN at
                    // once.
                    fragment.openMpinScreen();
                }
                return;
            }

            case 9: {
                // Multiple-payee bank transfer: checks the total, collects the checked payees that
                // have an amount, applies the per-payee limit, then opens the verify screen with
                // the payee list and its JSON.
                MultiplePayFragment fragment = (MultiplePayFragment) o;
                String str1 = fragment.getActivity().getString(R.string.txt_reqfield);
                // z marks a failed check; the payee step runs only while it stays false.
                boolean z = false;
                // loading gates the whole check. When it is false, the transfer-type spinner is
                // flagged as required instead.
                if (fragment.loading) {
                    if (TextUtils.isEmpty(fragment.totalAmountText.getText().toString())) {
                        Toast.makeText(fragment.getContext(), "Please Enter Amount", Toast.LENGTH_SHORT).show();
                        z = true;
                    } else if (fragment.totalAmount <= 0.0d) {
                        Toast.makeText(fragment.getContext(), "You do not have sufficient to send", Toast.LENGTH_SHORT).show();
                        z = true;
                    } else if (fragment.pvBalance >= fragment.totalAmount) {
                    } else {
                        Toast.makeText(fragment.getContext(), "You do not have sufficient to send", Toast.LENGTH_SHORT).show();
                        z = true;
                    }
                } else {
                    // Shows the error on the spinner and turns its LinearLayout parent red, the
                    // same pattern used for required text fields.
                    fragment.transferTypeSpinner.setError(str1);
                    ((LinearLayout) fragment.transferTypeSpinner.getParent()).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
                    z = true;
                }
                if (!z) {
                    // Payees come from the adapter's items, and each model carries its own checked
                    // state and amount.
                    List benefList = fragment.adapter.items;
                    ArrayList data = new ArrayList();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = benefList.iterator();
                    // Preference key read for each payee above maxAmount; a stored value of "1",
                    // in any case, counts as approved.
                    String str2 = "DOCApprove";
                    boolean docEnable = false;
                    while (it.hasNext()) {
                        MyBankAccModel.Datum data1 = (MyBankAccModel.Datum) it.next();
                        // Payees that are unchecked or have an empty amount are skipped and do not
                        // change docEnable.
                        if (!data1.isChecked() || TextUtils.isEmpty(data1.amount)) {
                            continue;
                        } else {
                            // Amounts above the limit need an approved account
                            if (Double.parseDouble(data1.amount) > fragment.maxAmount) {
                                // Example: with maxAmount 25000, a payee at 30000 needs the stored
                                // flag "1". Without it, docEnable becomes false and the loop
                                // breaks, so later payees are not collected. Every added payee
                                // sets docEnable true and only the break sets it false, so a false
                                // value with collected rows means some payee was over the limit
                                // without approval.
                                String flag = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(fragment.getContext(), str2, "");
                                if (!TextUtils.isEmpty(flag) && flag.equalsIgnoreCase("1")) {
                                    docEnable = true;
                                } else {
                                    docEnable = false;
                                    break;
                                }
                            } else {
                                docEnable = true;
                            }
                            // data keeps the payee models for the next screen and arrayList holds
                            // the request rows; both are filled in the same order.
                            data.add(data1);
                            // The amount fills both of the first two arguments, and searchQuery
                            // and the static Home.loginId are attached to every row.
                            arrayList.add(new BankPayMultiplePayModel(data1.amount, data1.amount, data1.getBeneficiaryName(), data1.getBeneficiaryAccNo(), data1.getBankName(), data1.getBeneficiaryIfscCode(), data1.getAddress(), fragment.searchQuery, Home.loginId, ""));
                        }
                    }
                    // If no payee was collected, the select-beneficiary toast is shown; if payees
                    // were collected but one lacked approval, the not-verified toast is shown.
                    if (arrayList.size() > 0) {
                        if (docEnable) {
                            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(arrayList);
                            try {
                                // The JSON is encoded before it is decoded, so the decode gives it
                                // back unchanged: a '+' or '%' in a name or address stays as typed.
                                // The checked UnsupportedEncodingException has to be caught. Java
                                // always supports UTF-8, so the catch branch is not reached in
                                // practice.
                                String requestedModel1 = URLDecoder.decode(URLEncoder.encode(json, "UTF-8"), "UTF-8");
                                double d = fragment.totalAmount;
                                String str3 = fragment.searchQuery;
                                double d2 = fragment.maxAmount;
                                BankPayMultipleVerifyFragment verifyFragment = new BankPayMultipleVerifyFragment(data, requestedModel1, d, str3, d2);
                                // Casts the fragment's context to FragmentActivity, so the
                                // fragment must be attached to one.
                                FragmentManager manager = ((FragmentActivity) fragment.getContext()).getSupportFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                                transaction.replace(R.id.content_frame, verifyFragment, null);
                                transaction.addToBackStack("myfragment");
                                transaction.commit();
                                return;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            Toast.makeText(fragment.getContext(), "Your account was not verified , Please verified Account first", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(fragment.getContext(), "Please Select Benification", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            }

            // Requests an OTP, then builds and shows a full-screen OTP dialog with a resend
            // countdown, SMS auto-read, and submit, cancel and resend handlers.
            case 10: {
                BankPayMultipleVerifyFragment fragment = (BankPayMultipleVerifyFragment) o;
                fragment.requestOtp();
                // Seconds left before the OTP can be resent
                int[] timerSec = new int[]{30};
                Dialog dialog = new Dialog(fragment.getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                // The dialog is stored in fragment.dialog, and the setup below works through that
                // field.
                fragment.dialog = dialog;
                dialog.setContentView(R.layout.otp_screen);
                // Back presses and taps outside leave the dialog open.
                fragment.dialog.setCancelable(false);
                fragment.dialog.setCanceledOnTouchOutside(false);
                OtpView pinView = (OtpView) fragment.dialog.findViewById(R.id.otp_view);
                Button btnSubmit = (Button) fragment.dialog.findViewById(R.id.btnsubmit);
                Button btnCancel = (Button) fragment.dialog.findViewById(R.id.btncancel);
                TextView txtresendOtp = (TextView) fragment.dialog.findViewById(R.id.txtresendmobotp);
                // Resend starts disabled, and the first countdown step is posted one second later.
                txtresendOtp.setEnabled(false);
                Handler handler = new Handler();
                androidx.appcompat.view.menu.ResendCountdownRunnable runnable = new androidx.appcompat.view.menu.ResendCountdownRunnable(fragment, timerSec, txtresendOtp, handler, 6);
                handler.postDelayed(runnable, 1000L);
                // Starts Play services SMS retrieval; its success listener is given the fragment,
                // the OTP view and the submit button.
                SmsRetriever.getClient(fragment.getActivity()).startSmsRetriever().addOnSuccessListener(new com.google.crypto.tink.subtle.prf.c(fragment, pinView, btnSubmit, 16));
                btnSubmit.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(9, fragment, pinView));
                btnCancel.setOnClickListener(new DismissClickListener(fragment, 1));
                txtresendOtp.setOnClickListener(new androidx.appcompat.app.ResendOrFilterClickListener(fragment, timerSec, handler, runnable, 5));
                // Shown only after every listener is attached.
                fragment.dialog.show();
                return;
            }

            case 11: {
                // Chooses the card payment method from two checkboxes, proceedButton and pvInput,
                // and sets paymentMethod, onlineAmount and walletBalance before submitting.
                CardPaymentFragment fragment = (CardPaymentFragment) o;
                boolean walletChecked = ((CheckBox) fragment.binding.proceedButton).isChecked();
                String amount = fragment.initialAmount;
                // pvInput checked and proceedButton unchecked: the whole amount goes online and
                // walletBalance is set to zero.
                if (!walletChecked && ((CheckBox) fragment.binding.pvInput).isChecked()) {
                    fragment.paymentMethod = "Online";
                    fragment.onlineAmount = Double.parseDouble(amount);
                    fragment.walletBalance = 0.0d;
                    fragment.submitCardPayment();
                    return;
                } else if (((CheckBox) fragment.binding.pvInput).isChecked() && ((CheckBox) fragment.binding.proceedButton).isChecked() && Double.parseDouble(amount) <= fragment.walletBalance) {
                    fragment.paymentMethod = "Wallet";
                    fragment.walletBalance = Double.parseDouble(amount);
                    fragment.onlineAmount = 0.0d;
                    fragment.submitCardPayment();
                    return;
                } else if (((CheckBox) fragment.binding.pvInput).isChecked() && ((CheckBox) fragment.binding.proceedButton).isChecked() && fragment.walletBalance > 0.0d && Double.parseDouble(amount) > fragment.walletBalance) {
                    fragment.paymentMethod = "Both";
                    fragment.onlineAmount = Double.parseDouble(amount) - fragment.walletBalance;
                    // The online part is at least 1
                    if (!(fragment.onlineAmount > 1.0d)) {
                        fragment.onlineAmount = 1.0d;
                    }
                    fragment.submitCardPayment();
                    return;
                } else {
                    // Any other combination, such as neither box checked, submits with the three
                    // fields left as they were.
                    fragment.submitCardPayment();
                    return;
                }
            }

            case 12: {
                // Card-to-card transfer: with no network the click does nothing; otherwise the
                // amount must be present and not above pendingAmount before the MIN screen opens.
                CardTransferFragment fragment = (CardTransferFragment) o;
                if (AppUtils.isNetworkAvailable(fragment.getContext())) {
                    boolean z = false;
                    String amount = fragment.binding.amountInput.getText().toString();
                    EditText amountField = fragment.binding.amountInput;
                    String str4 = fragment.getString(R.string.txt_reqfield);
                    // Example: with pendingAmount "2000", input "2500" is rejected and "2000"
                    // passes, since only a greater amount fails. Spaces alone pass the empty check
                    // but trim to an empty string and throw NumberFormatException, as does any
                    // other text that is not a number.
                    if (amount.isEmpty()) {
                        amountField.setError(str4);
                        ((LinearLayout) amountField.getParent()).setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck_red));
                    } else if (Double.parseDouble(fragment.binding.amountInput.getText().toString().trim()) > Double.parseDouble(fragment.pendingAmount)) {
                        // The error text shows the card balance from cardDetails, while the limit
                        // used in the comparison is pendingAmount.
                        amountField.setError("Max Amount is " + fragment.cardDetails.getData().getCardBalance().getBalance());
                        ((LinearLayout) amountField.getParent()).setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck_red));
                    } else {
                        amountField.setError(null);
                        ((LinearLayout) amountField.getParent()).setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck));
                        z = true;
                    }
                    if (z) {
                        // Registers refreshTask for local TRANSFER broadcasts before
                        // ForgotMinActivity starts, so it is listening while that screen is open.
                        // Each valid click registers it again.
                        LocalBroadcastManager.getInstance(fragment.getContext()).registerReceiver(fragment.refreshTask, new IntentFilter("TRANSFER"));
                        Context context = fragment.getContext();
                        // Sends type "2" and an empty set_type to the MIN screen.
                        Intent action2 = new Intent(context, ForgotMinActivity.class).putExtra("type", "2").putExtra("set_type", "");
                        fragment.startActivity(action2);
                    }
                }
                return;
            }

            case 13: {
                // Clears the search box and also calls applyFilter("") directly, so the list is
                // filtered with empty text on this same click.
                ClearableInputFragment fragment = (ClearableInputFragment) o;
                fragment.binding.edtSearch.setText("");
                fragment.applyFilter("");
                return;
            }

            case 14: {
                // Submits the operator's extra parameter: hides the keyboard, requires non-blank
                // text, then opens the postpaid payment screen with it.
                OperatorListFragment fragment = (OperatorListFragment) o;
                AppUtils.hideKeyboard(fragment.getActivity());
                if (TextUtils.isEmpty(((EditText) fragment.binding.unitNameInput).getText().toString().trim())) {
                    ((EditText) fragment.binding.unitNameInput).setError("Required");
                    ((LinearLayout) ((EditText) fragment.binding.unitNameInput).getParent()).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
                } else {
                    // Depends on position having been set by the postpaid branch of case 7 for the
                    // operator whose field is shown.
                    String id = fragment.listAdapter.getOperator(fragment.position).getId();
                    String val = fragment.operatorType;
                    String name = fragment.listAdapter.getOperator(fragment.position).getName();
                    String text = androidx.core.widget.UiHelpers.trimmedText((EditText) fragment.binding.unitNameInput);
                    // Same arguments as case 7's postpaid screen plus the trimmed extra value as a
                    // sixth; here the type comes from the fragment's operatorType field, not from
                    // a payload.
                    PostpaidPaymentFragment postpaidPaymentFragment = new PostpaidPaymentFragment(id, val, fragment.category, val, name, text);
                    FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.content_frame, postpaidPaymentFragment, null);
                    transaction.addToBackStack("myfragment");
                    transaction.commit();
                }
                return;
            }

            case 15: {
                OffersFragment2 offersFragment = (OffersFragment2) o;
                // Opens the card steps screen from offers, on the back stack, so back returns to
                // offers.
                CardStepFragment fragment = new CardStepFragment();
                FragmentManager fragmentManager = offersFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.content_frame, fragment, null);
                ft.addToBackStack("myfragment");
                ft.commit();
                return;
            }

            case 16: {
                CardStepFragment cardStepFragment = (CardStepFragment) o;
                // Moves from card steps to plan selection with the same back-stack tag, so back
                // returns to card steps.
                SelectCardPlanFragment fragment1 = new SelectCardPlanFragment();
                FragmentManager fragmentManager = cardStepFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.content_frame, fragment1, null);
                ft.addToBackStack("myfragment");
                ft.commit();
                return;
            }

            case 17: {
                TransferSuccessFragment fragment = (TransferSuccessFragment) o;
                // Pops the top entry of the fragment's back stack to leave the success screen.
                fragment.getFragmentManager().popBackStack();
                return;
            }

            case 23: {
                // requestFocus moves focus only if the layout can take it; its boolean result is
                // ignored.
                RelativeLayout layout = (RelativeLayout) o;
                layout.requestFocus();
                return;
            }
        }
    }
}
