/*
 * Holds one vendor row for MembershipAdapter and opens BuyMembershipFragment when the row is
 * tapped. The constructor finds the name, distance, rating and logo views, shows the distance only
 * when adapter.stableIds is true, and applies the autofit helper to the three text views. A click
 * reaches the owning fragment through clickListener cast to HostedAdapterListener and then its
 * host's owner. It builds the purchase fragment from the entry at the adapter position and puts it
 * in content_frame on the back stack.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.BuyMembershipFragment;
import com.customer.sdpay.Fragments.HostedAdapterListener;
import com.customer.sdpay.Fragments.MembershipResponseCallback;
import com.customer.sdpay.Model.GetRechargeMembershipsModel;
import com.customer.sdpay.R;

public final class VendorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView logo;
    public final MembershipAdapter adapter;
    public final TextView vendorName, vendorDistance, rating;

    public VendorViewHolder(MembershipAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        vendorName = itemView.findViewById(R.id.txtvendorname);
        vendorDistance = itemView.findViewById(R.id.txtvendordist);
        rating = itemView.findViewById(R.id.txtrating);
        logo = itemView.findViewById(R.id.imglogo);
        // The distance view's visibility is set once, when the holder is built, so changing the
        // flag later does not affect existing holders.
        if (adapter.stableIds) {
            vendorDistance.setVisibility(View.VISIBLE);
        }else {
            vendorDistance.setVisibility(View.GONE);
        }

        me.grantland.widget.AutofitHelper.create(vendorName);
        me.grantland.widget.AutofitHelper.create(vendorDistance);
        me.grantland.widget.AutofitHelper.create(rating);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // The listener is read at click time; while it is null, taps are ignored.
        ItemClickCallback clickListener = adapter.clickListener;
        if (clickListener != null) {
            int position = getAdapterPosition();
            MembershipResponseCallback callback = ((HostedAdapterListener) clickListener).host;
            // The entry comes from the fragment's items at the adapter position, so that
            // list must match the adapter's rows in order.
            BuyMembershipFragment buyMembershipFragment = new BuyMembershipFragment((GetRechargeMembershipsModel.Data) callback.owner.items.get(position));
            FragmentManager fragmentManager = callback.owner.getActivity().getSupportFragmentManager();
            // Replace the content frame with the selected membership and keep it on the back stack
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, buyMembershipFragment, null);
            // The back stack entry means pressing Back returns to the vendor list, and the name
            // "myfragment" lets popBackStack target this entry.
            transaction.addToBackStack("myfragment");
            // commit schedules the replacement to run later on the main thread instead of doing it
            // right away.
            transaction.commit();
        }
    }

}
