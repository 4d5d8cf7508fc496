/*
 * Builds the blog screen. onCreateView inflates the layout, confirms its three child views exist
 * and wraps them in a binding. It then prepares a non-cancelable progress dialog, sets up the
 * action bar, drawer lock and title, and starts loading categories. Both loadCategories and
 * loadPosts show the shared progressDialog before enqueueing a request, so onCreateView must have
 * run before either is called. Categories are answered through CategoryCallback and posts through
 * ApiCallback, each handed this fragment.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.ApiCallback;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.PostAdapter;
import com.customer.sdpay.Adapters.PostClickListener;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;

public class BlogFragment extends Fragment implements PostClickListener {
    public androidx.work.impl.model.i binding;
    public ProgressDialog progressDialog;
    public ArrayList categories;
    public static final int DEFAULT_PAGE;
    public PostAdapter adapter;
    public ArrayList posts;
    public int pastVisibleItems, visibleItemCount, totalItemCount;
    public boolean canLoadMore = true;
    public String categoryId = "";
    /**
     * Starts at DEFAULT_PAGE + 1, which is 1.
     */
    public int pageNumber = DEFAULT_PAGE + 1;
    public String searchText = "";

    static {
        DEFAULT_PAGE = 0;
    }

    /**
     * Static, and takes the fragment explicitly. An empty or null categoryId requests every post;
     * otherwise it requests the category's posts with the two string arguments shown. Either way,
     * ApiCallback receives the fragment, the category id and 1.
     */
    public static void loadPosts(BlogFragment fragment, String categoryId) {
        fragment.progressDialog.show();
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        // without a category all posts are loaded
        (TextUtils.isEmpty(categoryId) ? apiInterface.GetAllPosts() : apiInterface.GetPostByCategory(categoryId, "1", "10"))
                .enqueue(new ApiCallback(fragment, categoryId, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the binding's root view is what onCreateView returns.
        View itemlay = getLayoutInflater().inflate(R.layout.fragment_news, null, false);
        // i always holds the id of the view currently being looked up, so the exception below
        // names the first one that is missing.
        int i = R.id.rccat;
        RecyclerView rccat = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rccat, itemlay);
        if (rccat != null) {
            i = R.id.rcposts;
            RecyclerView rcposts = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcposts, itemlay);
            if (rcposts != null) {
                i = R.id.txtcopyright;
                TextView txtcopyright = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtcopyright, itemlay);
                if (txtcopyright != null) {
                    // Reached only after all three lookups succeed; the root is cast to
                    // LinearLayout, so the layout's root must be one.
                    binding = new androidx.work.impl.model.i((LinearLayout) itemlay, rccat,  rcposts, txtcopyright);
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage("Loading...");
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                    ((Home) getActivity()).updateDrawerLock(true);
                    getActivity().setTitle("Blog");
                    AppUtils.setHtmlText((TextView) binding.d, "<p>Developed by <a href= \"https://www.paymentsapp.example/\">PayCo</a>, All Right Reserved @ PayCo</p>", getActivity());
                    // Runs last, after progressDialog exists, because loadCategories shows it
                    // immediately.
                    loadCategories();
                    return (LinearLayout) binding.a_3;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemlay.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The action bar's home button pops one back-stack entry if there is one, and reports the
        // item as handled either way. Every other item goes to the superclass.
        if (i == android.R.id.home) {
            androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the dialog, then enqueues the categories request; CategoryCallback receives this
     * fragment and 0.
     */
    public final void loadCategories() {
        progressDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).GetCategoriess().enqueue(new CategoryCallback(this, 0));
    }
}
