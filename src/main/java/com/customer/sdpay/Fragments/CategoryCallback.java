/*
 * One callback class serves two BlogFragment requests, chosen by type: 0 loads the category list
 * and any other value loads a page of posts. The category reply becomes a list headed by an "All"
 * entry with id "0". That list is shown in a horizontal RecyclerView and followed by the first
 * post load. A post-page reply first clears the PostAdapter's loader, then appends the new items
 * and refreshes the adapter.
 */
package com.customer.sdpay.Fragments;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Adapters.CategoriesAdapter;
import com.customer.sdpay.Adapters.PostAdapter;
import com.customer.sdpay.Model.CategoriesModel;
import com.customer.sdpay.Model.GetPostByCategoryModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryCallback implements Callback {
    public final int type;
    public final BlogFragment fragment;

    /**
     * The int chooses the request kind. Only 0 is handled specially; every other value takes the
     * post-page path.
     */
    public CategoryCallback(BlogFragment blogFragment, int i) {
        this.type = i;
        this.fragment = blogFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int i = this.type;
        BlogFragment blogFragment = this.fragment;
        switch (i) {
            case 0:
                if (blogFragment.progressDialog.isShowing()) {
                    blogFragment.progressDialog.dismiss();
                }
                // Unlike the post-page path, a category failure shows the message in an alert that
                // has a DialogClickListener2 attached.
                AppUtils.showAlert("Error Occured", th.getMessage(), blogFragment.getActivity(), new DialogClickListener2(this, 19));
                return;
            // A failed post-page request clears the loader and closes the dialog, and shows no
            // message.
            default:
                PostAdapter postAdapter = blogFragment.adapter;
                postAdapter.showLoader = false;
                List list = postAdapter.posts;
                // The emptiness check runs first, so size() - 1 is never -1 here. The last entry
                // is removed only when it is non-null.
                if (!list.isEmpty() && list.get(list.size() - 1) != null) {
                    list.remove(list.size() - 1);
                    postAdapter.notifyDataSetChanged();
                }
                if (blogFragment.progressDialog.isShowing()) {
                    blogFragment.progressDialog.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.type;
        BlogFragment blogFragment = this.fragment;
        switch (i) {
            case 0:
                if (blogFragment.progressDialog.isShowing()) {
                    blogFragment.progressDialog.dismiss();
                }
                // The category list is rebuilt on every reply and stored in blogFragment.posts,
                // with the synthetic "All" entry always at index 0. For example, a reply with 4
                // categories gives 5 entries, the reply's items sitting at indices 1 to 4.
                blogFragment.posts = new ArrayList();
                CategoriesModel categoriesModel = new CategoriesModel();
                categoriesModel.setName("All");
                categoriesModel.setId("0");
                blogFragment.posts.add(categoriesModel);
                for (int i2 = 0; i2 < ((List) response.body()).size(); i2++) {
                    blogFragment.posts.add((CategoriesModel) ((List) response.body()).get(i2));
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(blogFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
                ((RecyclerView) blogFragment.binding.b).setLayoutManager(linearLayoutManager);
                // The first post load runs with null, before the category adapter is attached.
                BlogFragment.loadPosts(blogFragment, null);
                CategoriesAdapter categoriesAdapter = new CategoriesAdapter(blogFragment.getActivity(), blogFragment.posts);
                // Taps on a category reach a CategoryListener built with this callback and 1.
                categoriesAdapter.listener = new CategoryListener(this, 1);
                ((RecyclerView) blogFragment.binding.b).setAdapter(categoriesAdapter);
                return;
            default:
                int i3 = 0;
                PostAdapter postAdapter = blogFragment.adapter;
                Log.e("removeloadercall", "y");
                // The loader is cleared whatever the response code, before any new items are
                // added.
                postAdapter.showLoader = false;
                List list = postAdapter.posts;
                if (list.get(list.size() - 1) != null) {
                    list.remove(list.size() - 1);
                    postAdapter.notifyDataSetChanged();
                }
                if (blogFragment.progressDialog.isShowing()) {
                    blogFragment.progressDialog.dismiss();
                }
                // Only HTTP 200 appends the reply's items to blogFragment.categories. Any other
                // code leaves the list as the loader step left it.
                if (response.code() == 200) {
                    blogFragment.categories.size();
                    while (i3 < ((List) response.body()).size()) {
                        blogFragment.categories.add((GetPostByCategoryModel) ((List) response.body()).get(i3));
                        i3++;
                    }
                    // A single notifyDataSetChanged after the loop refreshes the adapter for all
                    // appended items.
                    postAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
