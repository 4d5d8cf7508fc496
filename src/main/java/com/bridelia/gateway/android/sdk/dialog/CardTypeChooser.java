package com.bridelia.gateway.android.sdk.dialog;

import android.view.View;

import com.bridelia.gateway.android.sdk.models.CardTypeModel;
import com.customer.sdpay.Adapters.CardTypeAdapter;

/** Stand-in: the BrideLia card-type chooser; a tapped row (its position in the view's tag) becomes the selected card type. */
public class CardTypeChooser implements View.OnClickListener {
    public CardTypeAdapter a;

    @Override
    public void onClick(View view) {
        a.selectedPosition = ((CardTypeModel) a.items.get((Integer) view.getTag())).getIndex();
        a.notifyDataSetChanged();
    }
}
