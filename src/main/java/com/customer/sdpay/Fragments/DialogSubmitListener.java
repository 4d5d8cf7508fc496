/*
 * Applies a five-field order filter. On click it copies the text of five EditTexts into search
 * fields of a MyOrdersFragment, calls its loadOrders and then dismisses its filterDialog.
 */
package com.customer.sdpay.Fragments;

import android.view.View;
import android.widget.EditText;

public final class DialogSubmitListener implements View.OnClickListener {
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final MyOrdersFragment walletFragment;

    @Override
    public final void onClick(View view) {
        MyOrdersFragment walletFragment = this.walletFragment;
        // The fields are assigned before loadOrders is called, so the values just typed are in
        // place when it runs. An empty box gives an empty string.
        walletFragment.keyword = this.firstInput.getText().toString();
        walletFragment.serviceNo = this.secondInput.getText().toString();
        walletFragment.txnId = this.thirdInput.getText().toString();
        walletFragment.type = this.fourthInput.getText().toString();
        walletFragment.mobileNo = this.fifthInput.getText().toString();
        walletFragment.type = this.fourthInput.getText().toString();
        walletFragment.loadOrders();
        // The dialog closes only after loadOrders has been started.
        walletFragment.filterDialog.dismiss();

    }
    public DialogSubmitListener(MyOrdersFragment fragment, EditText first, EditText second, EditText third, EditText fourth, EditText fifth) {
        walletFragment = fragment;
        firstInput = first;
        secondInput = second;
        thirdInput = third;
        fourthInput = fourth;
        fifthInput = fifth;
    }
}
