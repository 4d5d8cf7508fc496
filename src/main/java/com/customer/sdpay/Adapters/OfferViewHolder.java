/*
 * Holds one offer row's name, description and logo views, and opens a detail screen when the row
 * is tapped. A click reads the adapter's listener and does nothing if none is set. Otherwise it
 * follows the listener's fragment chain to an OfferFragment, whose offers list supplies the name,
 * description, terms and image for a new OfferDetailFragment. That fragment replaces whatever is
 * in content_frame, and the transaction goes on the back stack.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.OfferCallback;
import com.customer.sdpay.Fragments.OfferDetailFragment;
import com.customer.sdpay.Fragments.OfferFragment;
import com.customer.sdpay.Fragments.OperatorClickListener;
import com.customer.sdpay.R;

public final class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView offerName;
    public final TextView offerDesc;
    public final ImageView logo;
    public final OfferAdapter adapter;

    public OfferViewHolder(OfferAdapter offerAdapter, View view) {
        super(view);
        this.adapter = offerAdapter;
        this.logo = (ImageView) view.findViewById(R.id.imglogo);
        this.offerName = (TextView) view.findViewById(R.id.txtoffername);
        this.offerDesc = (TextView) view.findViewById(R.id.txtofferdesc);
        // The whole row view is clickable, not only the logo or the text.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        DataCallback dataCallback = this.adapter.listener;
        if (dataCallback != null) {
            int adapterPosition = getAdapterPosition();
            // Requires the listener to be an OperatorClickListener; any other DataCallback fails
            // this cast with ClassCastException. Offer data comes from the fragment's offers list,
            // not from the adapter's own list.
            OfferCallback offerCallback = ((OperatorClickListener) dataCallback).fragment;
            OfferFragment offerFragment = offerCallback.fragment;
            OfferDetailFragment offerDetailFragment = new OfferDetailFragment(offerCallback.fragment.offers.get(adapterPosition).getName(), offerFragment.offers.get(adapterPosition).getDescription(), offerFragment.offers.get(adapterPosition).getTerm_condition(), offerFragment.offers.get(adapterPosition).getImage());
            FragmentManager supportFragmentManager = offerFragment.getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, offerDetailFragment, null);
            // The back stack entry lets Back restore the previous content of content_frame.
            transaction.addToBackStack("myfragment");
            transaction.commit();
        }
    }
}
