/*
 * Validates the quantity typed into a bottom-sheet field for a chosen card plan and, when it
 * passes, opens card registration with the computed total. The click reads the trimmed text and
 * marks the field and its LinearLayout parent red or normal. Only on success does it dismiss the
 * dialog, multiply the quantity by the unit price given at construction, and replace content_frame
 * with a CardRegistrationFragment built from the plan at the stored cardList position.
 */
package com.customer.sdpay.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Model.AllCardModel;
import com.customer.sdpay.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AmountClickListener implements View.OnClickListener {
    public final SelectCardPlanFragment fragment;
    public final EditText quantityEdit;
    public final BottomSheetDialog dialog;
    public final String price;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = this.quantityEdit;
        String s = androidx.core.widget.UiHelpers.trimmedText(editText);
        SelectCardPlanFragment selectCardPlanFragment = this.fragment;
        String msg2 = selectCardPlanFragment.getString(R.string.txt_reqfield);
        // Starts true and is cleared by either failing branch. The field's parent must be a
        // LinearLayout or the background casts throw.
        boolean validateEdittext = true;
        if (s.isEmpty()) {
            editText.setError(msg2);
            ((LinearLayout) editText.getParent()).setBackground(ContextCompat.getDrawable(selectCardPlanFragment.getContext(), R.drawable.edt_bck_red));
            validateEdittext = false;
        } else if (!(Double.parseDouble(editText.getText().toString().trim()) <= 0.0d)) {
            editText.setError(null);
            ((LinearLayout) editText.getParent()).setBackground(ContextCompat.getDrawable(selectCardPlanFragment.getContext(), R.drawable.edt_bck));
        } else {
            editText.setError("Min No. 1");
            ((LinearLayout) editText.getParent()).setBackground(ContextCompat.getDrawable(selectCardPlanFragment.getContext(), R.drawable.edt_bck_red));
            validateEdittext = false;
        }
        if (validateEdittext) {
            this.dialog.dismiss();
            // For quantity "3" and price "149.5" the total is 448.5, which the format below turns
            // into "448.50". String.format uses the device default locale, so the decimal
            // separator follows it.
            double val = Double.valueOf(editText.getText().toString()).doubleValue() * Double.parseDouble(this.price);
            SelectCardPlanFragment selectCardPlanFragment2 = selectCardPlanFragment;
            String format = String.format("%.2f", Double.valueOf(val));
            String number = ((AllCardModel.Data.Result) selectCardPlanFragment2.cardList.get(this.position)).getPlanId();
            String amount = ((AllCardModel.Data.Result) selectCardPlanFragment2.cardList.get(this.position)).getAmount();
            String amount2 = editText.getText().toString();
            // The arguments are, in order, the plan id, the formatted total, the plan's own amount
            // from cardList and the raw quantity text.
            CardRegistrationFragment registrationFragment = new CardRegistrationFragment(number, format, amount, amount2);
            FragmentManager supportFragmentManager = selectCardPlanFragment.getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, registrationFragment, null);
            transaction.addToBackStack("myfragment");
            transaction.commit();
            return;
        }
    }

    public AmountClickListener(SelectCardPlanFragment selectCardPlanFragment, EditText editText, BottomSheetDialog bottomSheetDialog, String str, int i) {
        this.fragment = selectCardPlanFragment;
        this.quantityEdit = editText;
        this.dialog = bottomSheetDialog;
        this.price = str;
        this.position = i;
    }
}
