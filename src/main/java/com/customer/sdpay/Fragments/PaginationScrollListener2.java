/*
 * Loads the next page of blog posts when a list is scrolled down near its end. onScrolled copies
 * the layout manager's counts into fields of the BlogFragment held as the ApiCallback's target.
 * When canLoadMore is set and the end is near, it clears canLoadMore, increments pageNumber, adds
 * a placeholder row to the adapter and enqueues a ten-post request answered by CategoryCallback.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.ApiCallback;
import com.customer.sdpay.Adapters.PostAdapter;
import com.customer.sdpay.Model.GetPostByCategoryModel;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

public final class PaginationScrollListener2 extends RecyclerView.OnScrollListener {
    public final ApiCallback activity;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener2(ApiCallback apiCallback, LinearLayoutManager linearLayoutManager) {
        this.activity = apiCallback;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and moves with a dy of 0 are ignored.
        if (dy > 0) {
            ApiCallback apiCallback = this.activity;
            // target must be a BlogFragment, or this cast throws ClassCastException.
            BlogFragment blogFragment = (BlogFragment) apiCallback.target;
            // The field names do not match the values stored: totalItemCount holds the attached
            // child count, pastVisibleItems the adapter item count, and visibleItemCount the first
            // visible position.
            blogFragment.totalItemCount = this.layoutManager.getChildCount();
            Object obj = apiCallback.target;
            ((BlogFragment) obj).pastVisibleItems = this.layoutManager.getItemCount();
            ((BlogFragment) obj).visibleItemCount = this.layoutManager.findFirstVisibleItemPosition();
            BlogFragment blogFragment2 = (BlogFragment) obj;
            // Near-end test: child count plus first visible position must reach the item count.
            // For example, 4 children at first position 16 of 20 items gives 20 >= 20 and triggers
            // a load. canLoadMore is cleared first, so further scroll events do not send a second
            // request.
            if (blogFragment2.canLoadMore && blogFragment2.totalItemCount + blogFragment2.visibleItemCount >= blogFragment2.pastVisibleItems) {
                blogFragment2.canLoadMore = false;
                Log.v("...", "Last Item Wow !");
                blogFragment2.pageNumber++;
                PostAdapter postAdapter = blogFragment2.adapter;
                postAdapter.getClass();
                Log.e("addloadercall", "y");
                postAdapter.showLoader = true;
                // An empty model is appended as the loader row and announced at the last index, so
                // only that row is inserted.
                postAdapter.posts.add(new GetPostByCategoryModel());
                postAdapter.notifyItemInserted(postAdapter.posts.size() - 1);
                // A non-empty categoryId selects the category query, otherwise the plain page
                // query runs. Both ask for 10 posts of the already incremented page.
                ApiInterface apiInterface = RetrofitClient.getBlogClient().create(ApiInterface.class);
                (!TextUtils.isEmpty(blogFragment2.categoryId) ? apiInterface.GetPostByCategory(blogFragment2.categoryId, String.valueOf(blogFragment2.pageNumber), "10") : apiInterface.GetPostByPage(String.valueOf(blogFragment2.pageNumber), "10")).enqueue(new CategoryCallback(blogFragment2, 1));
            }
        }
    }
}
