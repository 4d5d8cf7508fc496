/*
 * Click handler shared by two buttons of UtilityBillFragment, chosen by mode: mode 0 goes back
 * through the activity's onBackPressed, and any other mode calls the fragment's submitPayment.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

public final class OperatorFormClickListener implements View.OnClickListener
{
    /**
     * 0 means back; any other value submits.
     */
    public final int mode;
    public final UtilityBillFragment fragment;

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                this.fragment.getActivity().onBackPressed();
                break;
            }
            default: {
                this.fragment.submitPayment();
                break;
            }
        }
    }

    public OperatorFormClickListener(final UtilityBillFragment fragment, final int n) {
        this.mode = n;
        this.fragment = fragment;
    }
}
