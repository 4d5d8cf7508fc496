/*
 * Supplies ViewPager pages, one image per offer, each loaded by Glide and wired to an
 * OfferClickListener for its position. The page view itself serves as the key object, and both
 * isViewFromObject and destroyItem rely on that.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.customer.sdpay.Model.GetOfferModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public final class OfferPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList offers;

    public OfferPagerAdapter(FragmentActivity context, ArrayList offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public final int getCount() {
        return offers.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ShapeableImageView shapeableImageView = new ShapeableImageView(context);
        if (offers != null) {
            com.bumptech.glide.request.BaseRequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
            // centerInside shrinks images larger than the view so they fit without cropping, and
            // leaves smaller images unscaled.
            requestOptions.centerInside();
            com.bumptech.glide.Glide.with(context).load(((GetOfferModel.Offer2) offers.get(position)).getImage()).apply(requestOptions).into(shapeableImageView);
        }

        // The listener keeps this adapter and the position, so a tap can look up the offer later.
        shapeableImageView.setOnClickListener(new OfferClickListener(this, position) );
        ((ViewPager) container).addView(shapeableImageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return shapeableImageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This is an identity check: a page matches only the exact view that instantiateItem
        // returned for it.
        return view == (ImageView)object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ImageView)object);
    }
}
