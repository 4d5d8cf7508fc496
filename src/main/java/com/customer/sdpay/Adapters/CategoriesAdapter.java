/*
 * Shows CategoriesModel names in item_catlayout rows. Each row's CategoryViewHolder2 reads this
 * adapter's listener field when tapped, so the caller sets listener after building the adapter.
 */
package com.customer.sdpay.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.CategoryListener;
import com.customer.sdpay.Model.CategoriesModel;
import com.customer.sdpay.R;

import java.util.List;

public final class CategoriesAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List items;

    public CategoryListener listener;

    public CategoriesAdapter(FragmentActivity activity, List items) {
        // With a null activity, inflater and items stay null, and creating rows or counting items
        // would then throw.
        if (activity != null) {
            this.inflater = LayoutInflater.from(activity);
            this.items = items;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_catlayout, parent, false);
        return new CategoryViewHolder2(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder2) holder).categoryNameView.setText(((CategoriesModel) this.items.get(position)).getName());
    }

    @Override
    public int getItemCount() {
        return  items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

}
