/*
 * Turns a row click into a call on the adapter that built the listener, picked by caseId. Case 10
 * passes the adapter, the position and the view to OtherPaymentOptionsAdapter.a. Every other case
 * tags the clicked view with the position and forwards the view to the adapter's listener.
 */
package com.customer.sdpay.Adapters;

import android.view.View;

import com.payu.ui.model.adapters.OtherPaymentOptionsAdapter;
import com.bridelia.gateway.android.sdk.adapters.BankListAdapter;

/**
 * The PayU and BrideLia SDK adapter clicks (kinds 10 onwards; 11 is CardTypeAdapter) that R8 had merged into
 * ClickDispatcher; no app adapter builds these kinds. It uses SDK internals
 * (OtherPaymentOptionsAdapter.a, bridelia BankListAdapter), so it builds only when those are present.
 */
public final class SdkAdapterClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final int position;
    public final Object target;

    /**
     * The first argument is the position and the second the case, so callers pass (position,
     * caseId, adapter).
     */
    public SdkAdapterClickDispatcher(int i, int i2, Object obj) {
        this.caseId = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.target;
        // An unknown caseId reaches default, which also expects a BankListAdapter; any other
        // target type throws ClassCastException.
        switch (this.caseId) {
            case 10:
                OtherPaymentOptionsAdapter.a((OtherPaymentOptionsAdapter) obj, i, view);
                return;
            case 11:
                CardTypeAdapter planOrCardTypeAdapter2 = (CardTypeAdapter) obj;
                // The tag is set before forwarding because the view is the only argument the
                // listener receives.
                view.setTag(Integer.valueOf(i));
                ((View.OnClickListener) planOrCardTypeAdapter2.listener).onClick(view);
                return;
            case 12:
                BankListAdapter cVar = (BankListAdapter) obj;
                view.setTag(Integer.valueOf(i));
                cVar.b.onClick(view);
                return;
            case 13:
                BankListAdapter cVar2 = (BankListAdapter) obj;
                view.setTag(Integer.valueOf(i));
                cVar2.b.onClick(view);
                return;
            case 14:
                BankListAdapter cVar3 = (BankListAdapter) obj;
                view.setTag(Integer.valueOf(i));
                cVar3.b.onClick(view);
                return;
            default:
                BankListAdapter cVar4 = (BankListAdapter) obj;
                view.setTag(Integer.valueOf(i));
                cVar4.b.onClick(view);
                return;
        }
    }
}
