/*
 * Click listener serving two jobs chosen by mode. Mode 0 expands or collapses a container's second
 * child and loads the matching indicator image with Glide. Every other mode checks a passenger
 * dialog and, once name and age are filled in, adds a passenger to the activity's list, refreshes
 * its adapter and closes the dialog. The generic host, primary, secondary, tertiary and target
 * fields hold different objects per mode and are cast in onClick; the constructor here fixes mode
 * 1.
 */
package com.talnetro.checkout.sdk;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.customer.sdpay.Activities.SeatPassengerDetailsActivity;
import com.customer.sdpay.Model.PassengerDetailsModel;

public final class SeatDialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick, and the objects stored in the other fields must match it or the
     * casts fail with ClassCastException.
     */
    public final int mode;
    public final KeyEvent.Callback host;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Toggles the second child of the container and swaps the indicator image
                ViewGroup container = (LinearLayout) host;
                AppConfig fragment = (AppConfig) primary;
                String collapsedImageUrl = (String) secondary;
                ImageView indicator = (ImageView) target;
                String expandedImageUrl = (String) tertiary;
                // Assumes the container has at least two children; only a VISIBLE panel collapses,
                // so a GONE or INVISIBLE one is expanded.
                View details = (LinearLayout) container.getChildAt(1);
                if (details.getVisibility() == View.VISIBLE) {
                    details.setVisibility(View.GONE);
                    Glide.with(fragment).load(collapsedImageUrl).into(indicator);
                } else {
                    details.setVisibility(View.VISIBLE);
                    Glide.with(fragment).load(expandedImageUrl).into(indicator);
                }
                return;
            }
            default: {
                SeatPassengerDetailsActivity parent = (SeatPassengerDetailsActivity) host;
                EditText nameTv = (EditText) primary;
                EditText ageTv = (EditText) secondary;
                RadioButton radioButton = (RadioButton) tertiary;
                Dialog dialog = (Dialog) target;
                // Name is checked before age, so each click shows at most one message, and input
                // of only spaces counts as empty because of the trim.
                if (TextUtils.isEmpty(nameTv.getText().toString().trim())) {
                    Toast.makeText(parent.getApplicationContext(), "Please Enter Name", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(ageTv.getText().toString().trim())) {
                    Toast.makeText(parent.getApplicationContext(), "Please Age", Toast.LENGTH_SHORT).show();
                } else {
                    // The radio button becomes "1" when checked and "0" otherwise, and the last
                    // argument is always true.
                    parent.passengers.add(new PassengerDetailsModel(
                            androidx.core.widget.UiHelpers.trimmedText(nameTv), androidx.core.widget.UiHelpers.trimmedText(ageTv), radioButton.isChecked() ? "1" : "0", true));

                    parent.passengerAdapter.notifyDataSetChanged();
                    // The dialog closes only after a valid entry, so a validation error keeps the
                    // typed text in place.
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public SeatDialogClickListener(SeatPassengerDetailsActivity parent, EditText nameTv, EditText ageTv,
                                   RadioButton radioButton, Dialog dialog) {
        this.mode = 1;
        this.host = parent;
        this.primary = nameTv;
        this.secondary = ageTv;
        this.tertiary = radioButton;
        this.target = dialog;
    }
}
