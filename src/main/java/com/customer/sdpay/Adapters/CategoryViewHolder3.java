/*
 * Row holder for ContactsAdapter category items. It finds the name and image views once, makes the
 * name text auto-fit its space, and registers itself as the row's click listener. A tap reads the
 * adapter's listener at that moment and passes the row's adapter position to it.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;

import me.grantland.widget.AutofitTextView;

public final class CategoryViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AutofitTextView nameView;
    public final ImageView imageView;

    public final ContactsAdapter owner;

    @Override
    public final void onClick(View v) {
        // ContactsAdapter's listener field is cast to CategoryClickListener here. A null listener
        // makes the tap do nothing.
        CategoryClickListener listener = (CategoryClickListener) this.owner.listener;
        if (listener != null) {
            listener.onItemClick(this.getAdapterPosition());
        }
    }

    public CategoryViewHolder3(ContactsAdapter owner, View view) {
        super(view);
        this.owner = owner;

        this.nameView = (AutofitTextView) view.findViewById(R.id.item_catname);
        this.imageView = (ImageView) view.findViewById(R.id.item_catimg);
        // AutofitHelper lets the name text shrink to fit its view instead of being cut off.
        me.grantland.widget.AutofitHelper.create(this.nameView);
        view.setOnClickListener(this);
    }
}
