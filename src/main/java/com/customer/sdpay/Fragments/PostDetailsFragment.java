/*
 * Shows one post's details: onCreateView inflates the layout, checks that every required child
 * view exists, builds a non-cancelable progress dialog and then calls loadPost. loadPost shows the
 * dialog and fetches the post by id asynchronously, with PostDetailCallback receiving the result.
 * onResume turns on up navigation in the action bar and locks Home's drawer while this screen is
 * visible.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class PostDetailsFragment extends Fragment {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public final String postName;
    public final String postId;
    public ProgressDialog progressDialog; public android.support.v4.media.m binding;
    /**
     * The no-argument constructor, which the framework uses when it re-creates a fragment, leaves
     * both final fields empty, because they are set only in the two-argument constructor.
     */
    public PostDetailsFragment() {
        this("", "");
    }

    public PostDetailsFragment(String postId ,String postName)
    {
            this.postId = postId; this.postName = postName;
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the container argument goes unused.
        View view = getLayoutInflater().inflate(R.layout.fragment_post_details, null, false);
        // Look up each required child view; the id of the first missing one is reported below
        int missingId = R.id.imgpost;
        // missingId is set before each lookup, so when a lookup returns null it still holds that
        // view's id for the error message.
        ImageView postImage = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.imgpost, view);
        if (postImage != null) {
            missingId = R.id.llreadmore;
            LinearLayout readMoreLayout = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llreadmore, view);
            if (readMoreLayout != null) {
                missingId = R.id.llshare;
                LinearLayout shareLayout = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llshare, view);
                if (shareLayout != null) {
                    missingId = R.id.txtauthorname;
                    TextView authorNameText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtauthorname, view);
                    if (authorNameText != null) {
                        missingId = R.id.txtcatname;
                        TextView categoryNameText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtcatname, view);
                        if (categoryNameText != null) {
                            missingId = R.id.txtcontent;
                            HtmlTextView contentText = (HtmlTextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtcontent, view);
                            if (contentText != null) {
                                missingId = R.id.txttitle;
                                TextView titleText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txttitle, view);
                                if (titleText != null) {
                                    // The binding is built only after all seven lookups succeed;
                                    // otherwise control falls through to the exception.
                                    binding = new android.support.v4.media.m((ScrollView) view, postImage, readMoreLayout, shareLayout, authorNameText,
                                            categoryNameText, contentText, titleText, 3);
                                    // The dialog cannot be cancelled by Back or by an outside
                                    // touch, so it stays up until code dismisses it.
                                    progressDialog = new ProgressDialog(getActivity());
                                    progressDialog.setCancelable(false); progressDialog.setCanceledOnTouchOutside(false); progressDialog.setMessage("Loading...");
                                    // The request starts before the view is returned, so the
                                    // dialog shows during view creation.
                                    loadPost(postId); return (ScrollView) binding.b_2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form, for example
        // "com.customer.sdpay:id/txttitle".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The casts require the host activity to be Home, an AppCompatActivity; any other host throws
     * ClassCastException.
     */
    @Override public final void onResume() {super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
    }

    /**
     * This relies on progressDialog from onCreateView, so it must not run before the view is
     * created. The id is also handed to the callback.
     */
    public final void loadPost(String id) {progressDialog.show(); RetrofitClient.getPostClient().create(ApiInterface.class).GetPostbyID(id).enqueue(new PostDetailCallback(this, id));}
}
