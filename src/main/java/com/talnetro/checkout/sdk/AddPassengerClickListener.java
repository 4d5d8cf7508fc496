/*
 * Checks the dialog's name and age fields in order and, only when both hold text, adds one
 * passenger to the activity's list, refreshes that list if an adapter exists and closes the
 * dialog.
 */
package com.talnetro.checkout.sdk;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.customer.sdpay.Activities.SeatPassengerDetailsActivity;
import com.customer.sdpay.Model.PassengerDetailsModel;

/**
 * "Add" button of the add-passenger dialog: checks name and age, adds the passenger (gender "1"
 * male, "2" female) to the activity's list, refreshes the list and closes the dialog.
 */
public final class AddPassengerClickListener implements View.OnClickListener {
    public final SeatPassengerDetailsActivity a;
    public final EditText b;
    public final EditText c;
    public final RadioButton d;
    public final Dialog e;

    public AddPassengerClickListener(SeatPassengerDetailsActivity activity, EditText nameInput, EditText ageInput, RadioButton maleButton,
              Dialog dialog) {
        this.a = activity;
        this.b = nameInput;
        this.c = ageInput;
        this.d = maleButton;
        this.e = dialog;
    }

    @Override
    public final void onClick(View view) {
        String name = this.b.getText().toString().trim();
        String age = this.c.getText().toString().trim();
        // Because of the trim, whitespace alone counts as empty. The name is checked first, so
        // when both fields are blank only the name field shows the error.
        if (TextUtils.isEmpty(name)) {
            this.b.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(age)) {
            this.c.setError("Required");
            return;
        }
        // "2" is recorded whenever the male button is unchecked, including when no gender button
        // is checked at all.
        this.a.passengers.add(new PassengerDetailsModel(name, age, this.d.isChecked() ? "1" : "2", false));
        // The passenger is added even when no adapter exists yet; the null check only skips the
        // refresh.
        if (this.a.passengerAdapter != null) {
            this.a.passengerAdapter.notifyDataSetChanged();
        }
        // Both failed checks return before this line, so the dialog stays open until the input is
        // valid.
        this.e.dismiss();
    }
}
