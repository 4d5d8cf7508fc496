/*
 * Handles the post request made for PostDetailsFragment. Each outcome dismisses the progress
 * dialog first. An empty reply then shows a plain alert. Otherwise the first post's title, excerpt
 * and image are bound into the fragment's binding views, and its read-more and share buttons get
 * click listeners. A network failure shows an alert whose button retries the request.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.customer.sdpay.Model.GetPostByCategoryModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills PostDetailsFragment with the first post of the reply (title, excerpt, image) and wires
 * read-more (opens the post link) and share. A failure offers a retry (DialogClickListener2
 * kind 23) that loads categoryTitle again.
 */
public final class PostDetailCallback implements Callback<List<GetPostByCategoryModel>> {
    public final PostDetailsFragment fragment;
    /**
     * The post id the request was made with.
     */
    public final String categoryTitle;

    public PostDetailCallback(PostDetailsFragment fragment, String categoryTitle) {
        this.fragment = fragment;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public final void onResponse(Call<List<GetPostByCategoryModel>> call, Response<List<GetPostByCategoryModel>> response) {
        PostDetailsFragment fragment = this.fragment;
        // The dialog is dismissed in both callbacks, so it never stays up behind an alert.
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // A null or empty list gives an alert with no retry, unlike onFailure.
        if (response.body() == null || response.body().isEmpty()) {
            AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
            return;
        }
        // Only the first post is shown, and any later posts in the list are ignored.
        GetPostByCategoryModel post = response.body().get(0);
        ((TextView) fragment.binding.i).setText(Html.fromHtml(post.getTitle().getRendered(), Html.FROM_HTML_MODE_LEGACY));
        ((TextView) fragment.binding.g).setText(fragment.postName);
        ((TextView) fragment.binding.h).setText(Html.fromHtml(post.getExcerpt().getRendered(), Html.FROM_HTML_MODE_LEGACY));
        // A featured media value of exactly "0" skips the image load, and the image view keeps
        // whatever it showed before.
        if (!post.getFeatured_media().equals("0")) {
            AppUtils.loadMediaInto(fragment.getActivity(), (ImageView) fragment.binding.c_2, post.getFeatured_media());
        }
        // The link is held in a local variable, so the read-more listener opens this reply's link.
        String link = post.getLink();
        ((android.view.View) fragment.binding.d_2).setOnClickListener(view -> fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        ((android.view.View) fragment.binding.e).setOnClickListener(new ShareClickListener(this, response));
    }

    @Override
    public final void onFailure(Call<List<GetPostByCategoryModel>> call, Throwable t) {
        PostDetailsFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // The retry listener gets this callback, which gives it the fragment and categoryTitle so
        // it can load the same post again.
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), new DialogClickListener2(this, 23));
    }
}
