/*
 * Shows one offer's name, description, HTML terms and logo. The values come from the four-argument
 * constructor and are applied in onCreateView. The terms render in a WebView, and the logo loads
 * through Glide, falling back to the app icon when no URL is given. Each time the fragment
 * appears, the toolbar shows the up button and the drawer is locked.
 */
package com.customer.sdpay.Fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;

public class OfferDetailFragment extends Fragment {
    public String offerName, offerDescription, offerTerms, logoUrl;
    public ImageView logoView;
    public TextView nameView, descView;
    public WebView termsWebView;

    /**
     * This no-argument constructor lets the framework recreate the fragment. In that case all four
     * fields stay null, so both text views show empty text.
     */
    public OfferDetailFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offerdetail, container, false);
        logoView = view.findViewById(R.id.imglogo);
        nameView = view.findViewById(R.id.txtoffername);
        descView = view.findViewById(R.id.txtofferdesc);
        termsWebView = view.findViewById(R.id.txtofferterms);
        nameView.setText(offerName);
        descView.setText(offerDescription);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Offer Detail");
        ((Home) getActivity()).updateDrawerLock(true);
        // JavaScript is enabled for the terms HTML, which is loaded with an empty base URL.
        termsWebView.getSettings().setJavaScriptEnabled(true);
        termsWebView.loadDataWithBaseURL("", offerTerms, "text/html", "UTF-8", "");
        com.bumptech.glide.request.BaseRequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.centerCrop();
        // A non-empty logoUrl loads center-cropped with the app icon as its placeholder. A null or
        // empty logoUrl loads the app icon itself, centered inside.
        if (!TextUtils.isEmpty(logoUrl)) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(logoUrl).apply(requestOptions)
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.appicon))).into(logoView);
        } else {
            com.bumptech.glide.request.BaseRequestOptions requestOptions1 = new com.bumptech.glide.request.RequestOptions();
            requestOptions1.centerInside();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                    .load(getActivity().getResources().getDrawable(R.drawable.appicon)).apply(requestOptions1)
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.appicon))).into(logoView);
            // Sets the view's own scale type to match the centerInside request used for the
            // fallback icon.
            logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        return view;
    }

    @Override
    public void onResume() {
        // Locks the drawer again each time the fragment returns, not only when its view is first
        // created.
        super.onResume();
        ((Home) getActivity()).updateDrawerLock(true);
    }

    /**
     * Only stores the arguments. They take effect when onCreateView reads them.
     */
    public OfferDetailFragment(String name, String desc, String terms, String logo) {
        offerDescription = desc;
        offerName = name;
        offerTerms = terms;
        logoUrl = logo;
    }
}
