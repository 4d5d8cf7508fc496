/*
 * Shows recharge plans for one number. onCreateView inflates the plan layout, checks that six
 * required views exist, fills three text views with the title, number and state, and loads the
 * logo. It then requests plans through one of three API calls chosen by the stored "utility_api"
 * preference, each with its own callback that receives this fragment. Fields are public, and each
 * callback holds the fragment itself, which is how request results can reach this screen's state.
 * The static loadMore pages through results only while loadedCount is below totalRecords.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.MultiTypeAdapter;
import com.customer.sdpay.Adapters.PlanOrCardTypeAdapter;
import com.customer.sdpay.Adapters.RechargePlanAdapter;
import com.customer.sdpay.Adapters.RechargePlanAdapter2;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.Objects;

public final class PrepaidPlanFragment extends Fragment {

    public RecyclerView typeRecycler,
            planRecycler;
    public PlanOrCardTypeAdapter planAdapter;
    public androidx.appcompat.widget.g4 binding;
    public ProgressDialog progressDialog;
    public ArrayList plans,
            items = new ArrayList<>();

    public RechargePlanAdapter rechargePlanAdapter;
    public RechargePlanAdapter2 rechargePlanAdapter2;
    public MultiTypeAdapter multiTypeAdapter;
    public String title = "", subtitle = "", number = "", imageUrl = "", state = "",
            companyName = "", caption = "";
    /**
     * Operator and circle of the plans last loaded by RechargePlanCallback2.
     */
    public String operatorId, circleId;
    public int typeIndex = 0;
    public int planIndex = 0;
    /**
     * Static, so the total is shared by every instance; loadMore compares each fragment's own
     * loadedCount against this single value.
     */
    public static int totalRecords;
    public final ArrayList types;
    public ArrayList cards;
    /**
     * Count of plan records loaded so far; loadMore stops scheduling loads once it reaches
     * totalRecords.
     */
    public int loadedCount;
    /**
     * Set to true by loadMore when it schedules the next load.
     */
    public boolean isLoadingMore;

    /**
     * The platform needs a public no-argument constructor to recreate a fragment; this one
     * delegates with empty strings and null lists.
     */
    public PrepaidPlanFragment() {
        this("", "", "", "", "", "", null, null);
    }

    /**
     * Stores the display strings that onCreateView uses. The plan, type and card lists always
     * start as new empty lists, and the loaded count starts at zero.
     */
    public PrepaidPlanFragment(String title, String subtitle, String number,
                               String imageUrl,String companyName,String state,
                               ArrayList plans, ArrayList types) {
        new ArrayList<>();
        new ArrayList<>();
        this.plans = new ArrayList<>();
        this.types = new ArrayList();
        this.cards = new ArrayList();
        this.loadedCount = 0;
        this.isLoadingMore = false;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;

        this.number = number;
        this.companyName = companyName;
        this.state = state;
    }

    /**
     * Asks for the next page only while records remain. With loadedCount 20 and totalRecords 45,
     * it marks the fragment as loading and posts a dispatcher with code 14 after 100 ms. With 45
     * of 45, it only shows an "All records loaded" toast.
     */
    public static void loadMore(PrepaidPlanFragment prepaidPlanFragment) {
        if (prepaidPlanFragment.loadedCount < totalRecords) {
            prepaidPlanFragment.isLoadingMore = true;

            // Posting through a Handler on the main looper makes the dispatcher run on the UI
            // thread after 100 ms, whichever thread calls loadMore.
            new Handler(Looper.getMainLooper()).postDelayed(new com.customer.sdpay.Utils.DelayedRunnableDispatcher(prepaidPlanFragment, 14), 100L);

        } else {
            Toast.makeText(prepaidPlanFragment.getContext(), "All records loaded", Toast.LENGTH_SHORT).show();
        }
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false leaves the fragment manager to
        // attach the returned root view.
        View view = getLayoutInflater().inflate(R.layout.fragment_prepaid_plan_details, null, false);
        // Bind the layout's views; a missing view is reported by its resource name
        int missingViewId = R.id.iv_company;
        ImageView companyImage = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_company, view);
        // Each successful lookup moves missingViewId to the next id before trying it. If tv_number
        // is absent, the code falls through holding R.id.tv_number, and the exception names that
        // view.
        if (companyImage != null) {
            missingViewId = R.id.rcvplan;
            RecyclerView planList = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcvplan, view);
            if (planList != null) {
                // Unlike the other lookups, the id for rcvtype is stored only in the else branch
                // below, after this lookup has failed.
                RecyclerView typeList = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcvtype, view);
                if (typeList != null) {
                    missingViewId = R.id.tv_comapny_name;
                    TextView companyNameView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_comapny_name, view);
                    if (companyNameView != null) {
                        missingViewId = R.id.tv_number;
                        TextView numberView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_number, view);
                        if (numberView != null) {
                            missingViewId = R.id.tv_state;
                            TextView stateView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_state, view);
                            if (stateView != null) {
                                // The binding is built only when all six views were found; the two
                                // recyclers are then fetched again by id from its root.
                                binding = new androidx.appcompat.widget.g4((RelativeLayout) view,
                                        companyImage, planList, typeList, companyNameView, numberView, stateView);
                                View root = (RelativeLayout) binding.a;
                                typeRecycler = (RecyclerView) root.findViewById(R.id.rcvtype);
                                planRecycler = (RecyclerView) root.findViewById(R.id.rcvplan);
                                ((Home) getActivity()).updateDrawerLock(true);
                                AppUtils.setupKeyboardHiding(getActivity(), root);

                                ((TextView) binding.f_2).setText(title);
                                ((TextView) binding.e).setText(number);

                                ((TextView) binding.g_2).setText(state);

                                // Back and outside touches cannot cancel the dialog, so it stays
                                // up until code dismisses it.
                                progressDialog = new ProgressDialog(getActivity());
                                progressDialog.setCancelable(false);
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.setMessage("Loading...");

                                androidx.swiperefreshlayout.widget.CircularProgressDrawable circularProgressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(getContext());
                                circularProgressDrawable.setStrokeWidth(5);
                                circularProgressDrawable.invalidateSelf();
                                circularProgressDrawable.setCenterRadius(25);
                                circularProgressDrawable.invalidateSelf();
                                circularProgressDrawable.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
                                circularProgressDrawable.start();


                                // The logo request is skipped for an empty or null URL. Otherwise
                                // Glide center-crops the image, shows the app icon while loading
                                // and turns off the animation. Because of DiskCacheStrategy.NONE,
                                // the image is neither stored in nor read from Glide's disk cache.
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getContext())
                                            .load(imageUrl)
                                            .apply(new com.bumptech.glide.request.RequestOptions().centerCrop()
                                            .placeholder(R.drawable.appicon)).dontAnimate()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                                            .into((ImageView) binding.b);
                                }

                                // The "utility_api" preference picks the plan API and defaults to
                                // "1" when unset. "1" calls GetRechargePlansBharat with
                                // RechargePlanCallback2, and "2" calls GetRechargePlansNew with
                                // RechargePlansCallback. Any other value, such as "3", uses
                                // GetRechargePlans with RechargePlanCallback.
                                if (Objects.equals(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),
                                        "utility_api", "1"), "1")) {
                                    android.support.v4.media.AppHelpers.showProgressAndCreate(progressDialog, ApiInterface.class)
                                            .GetRechargePlansBharat(Home.authParams, state, number, title, Home.appToken)
                                            .enqueue(new RechargePlanCallback2(this));
                                } else if (Objects.equals(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),
                                        "utility_api", "1"), "2")) {
                                    android.support.v4.media.AppHelpers.showProgressAndCreate(progressDialog, ApiInterface.class)
                                            .GetRechargePlansNew(Home.authParams, state, number, title, Home.appToken)
                                            .enqueue(new RechargePlansCallback(this));
                                } else {
                                    // Only this third path checks its inputs; with an empty number
                                    // or state, no plan request is sent from here.
                                    if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(state)) {
                                        android.support.v4.media.AppHelpers.showProgressAndCreate(progressDialog, ApiInterface.class)
                                                .GetRechargePlans(Home.authParams, state, number, title, Home.appToken)
                                                .enqueue(new RechargePlanCallback(this));
                                    }
                                }

                                return root;
                            }
                        }
                    }
                } else {
                    missingViewId = R.id.rcvtype;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
