/*
 * Opens a detail screen for one offer when its pager page is tapped. It reads the offer list and
 * the context from the OfferPagerAdapter that created it.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Fragments.OfferDetailFragment;
import com.customer.sdpay.Model.GetOfferModel;
import com.customer.sdpay.R;

import java.util.ArrayList;

public final class OfferClickListener implements View.OnClickListener {
    public final OfferPagerAdapter parent;
    /**
     * The position is fixed when the listener is built, and it indexes the adapter's offers list
     * as that list stands at click time.
     */
    public final int position;

    public OfferClickListener(OfferPagerAdapter parent, int position) {

        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context = parent.context;
        ArrayList offers = parent.offers;
        // Offers without a name are ignored. Otherwise the detail fragment gets the name,
        // description, terms and image from the same entry.
        if (!TextUtils.isEmpty(((GetOfferModel.Offer2) offers.get(position)).getName())) {
            OfferDetailFragment fragment = new OfferDetailFragment(((GetOfferModel.Offer2) offers.get(position)).getName(),
                    ((GetOfferModel.Offer2) offers.get(position)).getDescription(),
                    ((GetOfferModel.Offer2) offers.get(position)).getTerm_condition(),
                    ((GetOfferModel.Offer2) offers.get(position)).getImage());
            // The context must be a FragmentActivity for this cast. The fragment replaces
            // content_frame and goes on the back stack, so Back returns to the previous screen.
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, fragment, null);
            transaction.addToBackStack("myfragment");
            transaction.commit();
        }
    }
}
