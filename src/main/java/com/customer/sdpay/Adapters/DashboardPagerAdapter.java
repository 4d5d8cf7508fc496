/*
 * Builds a two-page ViewPager of dashboard shortcuts from a list of MainItemModel entries. Each
 * page inflates item_vpdashboard and fills up to four tiles, each with a title and a
 * center-cropped Glide image, and every tile gets a NavigationClickListener keyed by page and tile
 * index. Page 0 shows entries 0 to 3. Page 1 shows entries 4 and 5 and hides the third and fourth
 * tiles, so the list needs at least six entries. Each instantiateItem call overwrites the title
 * and image fields, so they refer to the views of the page built last.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.customer.sdpay.Fragments.BoardingTimesHost;
import com.customer.sdpay.Model.MainItemModel;
import com.customer.sdpay.R;

import java.util.ArrayList;

public final class DashboardPagerAdapter extends PagerAdapter {

    public final Context context;
    public BoardingTimesHost fragment;
    /**
     * Read by fixed index: 0 to 3 on page 0 and 4 to 5 on page 1. Entries after index 5 are never
     * shown.
     */
    public final ArrayList<MainItemModel> d_list;
    public TextView title1,title2,title3,title4;
    public ImageView image1,image2,image3,image4;

    public DashboardPagerAdapter(FragmentActivity activity, ArrayList<MainItemModel> arrayList) {
        context=activity;

        d_list=arrayList;
    }

    @Override
    public int getCount() {
        // Always two pages, whatever the list size; instantiateItem lays out exactly these two
        // positions.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True when the page object is the same view that instantiateItem returned and added to
        // the container.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching to the container, so that the page is added explicitly at the
        // end of the method.
        ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.item_vpdashboard, container, false);
        LinearLayout linear1 = (LinearLayout)viewGroup.findViewById(R.id.ll1);
        LinearLayout linear2 = (LinearLayout)viewGroup.findViewById(R.id.ll2);
        LinearLayout linear3 = (LinearLayout)viewGroup.findViewById(R.id.ll3);
        LinearLayout linear4 = (LinearLayout)viewGroup.findViewById(R.id.ll4);

        /**add view components**/
        title1 = (TextView) viewGroup.findViewById(R.id.txtitem);
        image1 = (ImageView)viewGroup.findViewById(R.id.imgbck);

        title2 = (TextView) viewGroup.findViewById(R.id.txtitem2);
        image2 = (ImageView)viewGroup.findViewById(R.id.imgbck2);

        title3 = (TextView) viewGroup.findViewById(R.id.txtitem3);
        image3 = (ImageView)viewGroup.findViewById(R.id.imgbck3);

        title4 = (TextView) viewGroup.findViewById(R.id.txtitem4);
        image4 = (ImageView)viewGroup.findViewById(R.id.imgbck4);

        // bitmap transformation applied to every item image
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();

        if(position==0) {
            title1.setText(d_list.get(0).itemname);

            Glide.with(context)
                    .load(d_list.get(0).getItemimg())
                    .apply(requestOptions)
                    .into(image1);

            title2.setText(d_list.get(1).itemname);

            Glide.with(context)
                    .load(d_list.get(1).getItemimg())
                    .apply(requestOptions)
                    .into(image2);

            title3.setText(d_list.get(2).itemname);

            Glide.with(context)
                    .load(d_list.get(2).getItemimg())
                    .apply(requestOptions)
                    .into(image3);

            title4.setText(d_list.get(3).itemname);

            Glide.with(context)
                    .load(d_list.get(3).getItemimg())
                    .apply(requestOptions)
                    .into(image4);

        }

        if (position == 1){
            title1.setText(d_list.get(4).itemname);
            Glide.with(context)
                    .load(d_list.get(4).getItemimg())
                    .apply(requestOptions)
                    .into(image1);
            title2.setText(d_list.get(5).itemname);
            Glide.with(context)
                    .load(d_list.get(5).getItemimg())
                    .apply(requestOptions)
                    .into(image2);
            // Page 1 uses only the first two tiles. Hiding the views and their containers removes
            // tiles 3 and 4 from the layout.
            title3.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
            linear3.setVisibility(View.GONE);
            title4.setVisibility(View.GONE);
            image4.setVisibility(View.GONE);
            linear4.setVisibility(View.GONE);
        }

        // Listeners are set on all four tiles, even on page 1, where tiles 3 and 4 are gone and
        // cannot be tapped. For example, page 1, tile 1 corresponds to entry 5.
        linear1.setOnClickListener(new NavigationClickListener(position,0,DashboardPagerAdapter.this));
        linear2.setOnClickListener(new NavigationClickListener(position,1,DashboardPagerAdapter.this));
        linear3.setOnClickListener(new NavigationClickListener(position,2,DashboardPagerAdapter.this));
        linear4.setOnClickListener(new NavigationClickListener(position,3,DashboardPagerAdapter.this));


        // The PagerAdapter contract requires the page to be added to the container here; ViewPager
        // does not add the returned object itself.
        container.addView(viewGroup);
        return viewGroup;
    }

    /**
     * Removes the page view that instantiateItem added.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView((LinearLayout)object);
    }

}
