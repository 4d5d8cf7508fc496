/*
 * Handles a tap on a category row by reloading the blog list in the BlogFragment, reached through
 * the adapter's CategoryListener and its CategoryCallback target. The tapped position indexes the
 * fragment's posts list, and the id found there picks between an unfiltered load and a load for
 * that id.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.BlogFragment;
import com.customer.sdpay.Fragments.CategoryCallback;
import com.customer.sdpay.Fragments.CategoryListener;
import com.customer.sdpay.Model.CategoriesModel;
import com.customer.sdpay.R;

public final class CategoryViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {


    public final TextView categoryNameView;
    public final CategoriesAdapter adapter;

    public CategoryViewHolder2(CategoriesAdapter categoriesAdapter, View view) {
        super(view);
        this.adapter = categoriesAdapter;
        this.categoryNameView = (TextView) view.findViewById(R.id.txtcatname);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        CategoryListener categoryListener = this.adapter.listener;
        if (categoryListener != null) {
            int adapterPosition = getAdapterPosition();
            CategoryCallback categoryCallback = (CategoryCallback)categoryListener.target;
            // Id "0" stands for all categories, so posts are loaded without a category filter
            if (((CategoriesModel) categoryCallback.fragment.posts.get(adapterPosition)).getId().equals("0")) {
                // Both branches reset the paging fields before loadPosts runs, so the call sees
                // page 1, loading allowed and an empty categoryId.
                BlogFragment context = categoryCallback.fragment;
                context.canLoadMore = true;
                context.categoryId = "";
                context.pageNumber = 1;
                BlogFragment.loadPosts(context, null);
                return;
            }
            BlogFragment context = categoryCallback.fragment;
            context.canLoadMore = true;
            context.categoryId = "";
            context.pageNumber = 1;
            // The tapped item's id goes to loadPosts as the filter, while categoryId itself is
            // left empty here.
            BlogFragment.loadPosts(context, ((CategoriesModel) context.posts.get(adapterPosition)).getId());
        }
    }

}
