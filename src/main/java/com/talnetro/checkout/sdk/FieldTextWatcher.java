/*
 * Watches three kinds of input chosen by index: 0 and 1 expect an AddressSheetFragment owner with
 * a JSON object in extra, and any other index expects a CheckoutActivity owner with an Integer OTP
 * length. Index 0 looks for the bankAutoComplete text among the isdCode values in extra, and index
 * 1 runs validatePhoneNumber on extra. Either one then enables the proceed button only if
 * validateAllFields also passes, and disables it otherwise. Other indexes act after each edit,
 * setting view-model flags from the OTP length. Casts follow index, so mismatched arguments throw
 * ClassCastException.
 */
package com.talnetro.checkout.sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.talnetro.checkout.sdk.databinding.PaymentFormBinding;
import com.payu.ui.view.activities.CheckoutActivity;

import java.util.Iterator;

public final class FieldTextWatcher implements TextWatcher {
    public final int index;
    public final Object owner, extra;

    public FieldTextWatcher(int index, Object owner, Object extra) {
        this.index = index;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int s, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int s, int i1, int i2) {
        switch (index) {
            case 0: {
                // A null sequence falls to the else branch and hides the label, the same as
                // non-empty text; only a present but empty sequence shows it.
                if (charSequence != null && charSequence.length() == 0) {
                    PaymentFormBinding paymentFormBinding = ((AddressSheetFragment) owner).binding;
                    paymentFormBinding.bankLabel.setVisibility(View.VISIBLE);
                } else {
                    PaymentFormBinding paymentFormBinding = ((AddressSheetFragment) owner).binding;
                    paymentFormBinding.bankLabel.setVisibility(View.INVISIBLE);
                }
                AddressSheetFragment fragment = ((AddressSheetFragment)owner);
                org.json.JSONObject res = (org.json.JSONObject) extra;
                boolean showUpdate = false;
                Iterator<String> keys = res.keys();

                // Stops at the first entry whose isdCode exactly equals the bankAutoComplete text,
                // case included, rather than the charSequence argument; with extra
                // {"k":{"isdCode":"+91"}}, text "+91" sets showUpdate and "91" does not.
                while (keys.hasNext()) {
                    String key = keys.next();
                    org.json.JSONObject item = res.optJSONObject(key);

                    String mobileString = item.optString("isdCode");

                    PaymentFormBinding paymentFormBinding = fragment.binding;

                    if (mobileString.equals(paymentFormBinding.bankAutoComplete.getText().toString())) {
                        showUpdate = true;
                        break;
                    }
                }
                // Without a match the button is disabled whatever state the other fields are in.
                if (showUpdate) {
                    if (((AddressSheetFragment) owner).validateAllFields())
                        ((AddressSheetFragment) owner).enableProceedButton();
                    else
                        ((AddressSheetFragment) owner).disableProceedButton();
                } else {
                    ((AddressSheetFragment) owner).disableProceedButton();
                }

                break;
            }

            case 1: {
                if (charSequence == null || charSequence.length() == 0) {
                    AddressSheetFragment fragment = ((AddressSheetFragment)owner);

                    fragment.binding.mobileLabel.setText("Required");
                    fragment.binding.mobileLabel.setVisibility(View.VISIBLE);
                } else {
                    PaymentFormBinding paymentFormBinding = ((AddressSheetFragment) owner).binding;
                    paymentFormBinding.mobileLabel.setVisibility(View.INVISIBLE);
                }

                AddressSheetFragment fragmentMobile = ((AddressSheetFragment)owner);
                org.json.JSONObject jsonResponse = (org.json.JSONObject) extra;

                // The button is enabled only when validatePhoneNumber accepts the entry against
                // the JSON in extra and validateAllFields also passes; either failing disables it.
                if (fragmentMobile.validatePhoneNumber(jsonResponse)) {
                    if (fragmentMobile.validateAllFields())
                        fragmentMobile.enableProceedButton();
                    else fragmentMobile.disableProceedButton();
                } else fragmentMobile.disableProceedButton();
                break;
            }

        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (index) {
            case 0:
            case 1:
                break;

            default:
                com.payu.ui.viewmodel.CheckoutViewModel viewModel = ((CheckoutActivity) owner).checkoutViewModel;
                // Returns early, touching neither H nor E, when the activity has no view model
                // yet.
                if (viewModel == null) return;
                String enteredOtpString = editable.toString();
                // Unboxing means extra must be a non-null Integer for these indexes.
                int otpSize = (Integer) extra;

                viewModel.H.setValue(true);
                // H is set true on every edit, while E is true only on an exact length match: with
                // otpSize 6, "12345" gives false and "123456" gives true.
                if (enteredOtpString.length() == otpSize) {
                    viewModel.E.setValue(true);
                } else {
                    viewModel.E.setValue(false);
                }
                break;
        }
    }
}
