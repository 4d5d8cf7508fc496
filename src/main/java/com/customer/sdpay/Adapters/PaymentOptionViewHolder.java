/*
 * Turns a tap on an operator row into the next payment step. The adapter's clickListener is cast
 * to CallbackBridge to reach an OperatorListCallback2, whose category and OperatorListFragment
 * drive the choice. For "Postpaid", the tapped operator either opens PostpaidPaymentFragment at
 * once or first reveals the fragment's extra-input bar. Any other category opens
 * UtilityBillFragment with that operator's parameters. Operator data is read from the fragment's
 * listAdapter at the holder's adapter position.
 */
package com.customer.sdpay.Adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.CallbackBridge;
import com.customer.sdpay.Fragments.OperatorListCallback2;
import com.customer.sdpay.Fragments.OperatorListFragment;
import com.customer.sdpay.Fragments.PostpaidPaymentFragment;
import com.customer.sdpay.Fragments.UtilityBillFragment;
import com.customer.sdpay.R;

public final class PaymentOptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView myNumberNameView;
    public final TextView headerView;
    public final TextView myNumberView;
    public final ImageView logoView;

    public final OperatorListAdapter adapter;


    public PaymentOptionViewHolder(OperatorListAdapter operatorListAdapter, View view) {
        super(view);
        this.adapter = operatorListAdapter;
        this.myNumberNameView = (TextView) view.findViewById(R.id.txtmynumbername);
        this.headerView = (TextView) view.findViewById(R.id.txtheader);
        this.myNumberView = (TextView) view.findViewById(R.id.txtmynumber);
        this.logoView = (ImageView) view.findViewById(R.id.imglogo);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // When no listener has been set, taps do nothing.
        ItemMarker itemMarker = this.adapter.clickListener;
        if (itemMarker != null) {
            int adapterPosition = getAdapterPosition();
            OperatorListCallback2 operatorListCallback2 = ((CallbackBridge)itemMarker).owner;
            // The comparison is exact and case-sensitive, and equals is called on category, so
            // category must be non-null.
            if (operatorListCallback2.category.equals("Postpaid")) {
                OperatorListFragment fragment2 = operatorListCallback2.callback;
                // Operators without an extra input open the payment screen directly
                if (TextUtils.isEmpty(fragment2.listAdapter.getOperator(adapterPosition).getAd1_d_name())) {
                    ((RelativeLayout) fragment2.binding.bottomLayout).setVisibility(View.GONE);
                    String id = fragment2.listAdapter.getOperator(adapterPosition).getId();
                    String str3 = operatorListCallback2.category;
                    // The callback's category fills both the second and the fourth arguments, and
                    // the third comes from the fragment's own category field.
                    PostpaidPaymentFragment postpaidPaymentFragment = new PostpaidPaymentFragment(id, str3, fragment2.category, str3, fragment2.listAdapter.getOperator(adapterPosition).getName());
                    androidx.fragment.app.FragmentManager supportFragmentManager = fragment2.getActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.content_frame, postpaidPaymentFragment, null);
                    // Adding the replacement to the back stack lets the back button pop it and
                    // bring the operator list back.
                    transaction.addToBackStack("myfragment");
                    transaction.commit();
                    return;
                }
                ((RelativeLayout) fragment2.binding.bottomLayout).setVisibility(View.VISIBLE);
                (((EditText)fragment2.binding.unitNameInput)).setHint(fragment2.listAdapter.getOperator(adapterPosition).getAd1_name());
                fragment2.position = adapterPosition;
                return;
            }
            String str4 = operatorListCallback2.category;
            OperatorListFragment fragment = operatorListCallback2.callback;
            String id2 = fragment.listAdapter.getOperator(adapterPosition).getId();
            String ad1_d_name = fragment.listAdapter.getOperator(adapterPosition).getAd1_d_name();
            String ad1_name = fragment.listAdapter.getOperator(adapterPosition).getAd1_name();
            String ad1_regex = fragment.listAdapter.getOperator(adapterPosition).getAd1_regex();
            String viewbill = fragment.listAdapter.getOperator(adapterPosition).getViewbill();
            String customerParamName = fragment.listAdapter.getOperator(adapterPosition).getCustomerParamName();
            String customerParamName1 = fragment.listAdapter.getOperator(adapterPosition).getCustomerParamName1();
            String customerParamName2 = fragment.listAdapter.getOperator(adapterPosition).getCustomerParamName2();
            // The operator's id, ad1_d_name, viewbill value and three customer parameter names are
            // passed on with the category, and the last argument is empty.
            UtilityBillFragment utilityBillFragment = new UtilityBillFragment(str4, id2, ad1_d_name, viewbill, customerParamName, customerParamName1, customerParamName2, "");
            androidx.fragment.app.FragmentManager supportFragmentManager2 = fragment.getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
            transaction2.replace(R.id.content_frame, utilityBillFragment, null);
            transaction2.addToBackStack("myfragment");
            transaction2.commit();

        }
    }

}
