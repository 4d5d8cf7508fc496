/*
 * Share button handler for a post. It reads the first post in the Retrofit response held by this
 * listener, then starts a chooser for a plain-text SEND intent. The intent text is the rendered
 * title, a newline and a space, then the post link.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.customer.sdpay.Model.GetPostByCategoryModel;

import java.util.List;

import retrofit2.Response;

public final class ShareClickListener implements View.OnClickListener {
    public final PostDetailCallback fragment;
    public final Response response;

    public ShareClickListener(PostDetailCallback fragment, Response response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        // The body must be a non-empty list of posts; an empty list throws
        // IndexOutOfBoundsException on click.
        Response response = this.response;
        String valueOf = String.valueOf(Html.fromHtml(((GetPostByCategoryModel) ((List) response.body()).get(0)).getExcerpt().getRendered(), Html.FROM_HTML_MODE_LEGACY));
        String link = ((GetPostByCategoryModel) ((List) response.body()).get(0)).getLink();
        String rendered = ((GetPostByCategoryModel) ((List) response.body()).get(0)).getTitle().getRendered();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Only the title and link go into the shared text.
        intent.putExtra("android.intent.extra.TEXT", rendered + "\n " + link);
        // Started through the fragment held by PostDetailCallback, so that fragment must still be
        // attached.
        this.fragment.fragment.startActivity(Intent.createChooser(intent, "Share Using..."));
    }
}
