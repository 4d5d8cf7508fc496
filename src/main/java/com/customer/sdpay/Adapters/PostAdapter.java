/*
 * Shows blog posts as cards, with an optional loader row at the end of the list. getItemViewType
 * picks view type 0 for the loader and 1 for posts, onCreateViewHolder inflates the matching
 * layout into a PostViewHolder, and onBindViewHolder fills type-1 rows with the title, category, a
 * relative posting time, an HTML excerpt and a featured image. PostViewHolder reads clickListener,
 * and AppUtils receives activity. showLoader decides both the last row's type and whether new
 * holders look up their views.
 */
package com.customer.sdpay.Adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.customer.sdpay.Model.GetPostByCategoryModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class PostAdapter extends RecyclerView.Adapter {
    public List posts;
    public PostClickListener clickListener;
    public Context context;
    public boolean showLoader = false;
    public Activity activity;
    public LayoutInflater inflater;

    /**
     * Fields are set only when context is non-null; the list is kept by reference, so items added
     * to it appear after a notify call.
     */
    public PostAdapter(FragmentActivity context, List postList, FragmentActivity activity) {
        super();
        if (context != null) {
            inflater = LayoutInflater.from(context);
            posts = postList;
            this.context = context;
            this.activity = activity;

        }
    }
    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes a loader, and only while showLoader is true; e.g. 10
        // posts with showLoader true make position 9 type 0 and positions 0 to 8 type 1, so the
        // list's last entry is displayed as the loader instead of as a post.
        return showLoader && position == posts.size() - 1 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = inflater;
        switch (viewType) {
            case 0:
            {
                View view = li.inflate(R.layout.item_loaderview, parent, false);
                return new PostViewHolder(this, view);
            }
            case 1:
            {
                View view = li.inflate(R.layout.item_rclayout, parent, false);
                return new PostViewHolder(this, view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int indext) {
        PostViewHolder itemHolder = (PostViewHolder) holder;
        // Loader rows (type 0) are left as inflated; only post rows are filled.
        if (itemHolder.getItemViewType() == 1) {
            itemHolder.cardView.setVisibility(View.VISIBLE);
            itemHolder.formLayout.setVisibility(View.GONE);
            String title = ((GetPostByCategoryModel) posts.get(indext)).getTitle().getRendered();
            String datetime = ((GetPostByCategoryModel) posts.get(indext)).getDate();
            String category = ((GetPostByCategoryModel) posts.get(indext)).getCatname();
            itemHolder.categoryView.setText(category);
            ((GetPostByCategoryModel) posts.get(indext)).getAuthor();
            // The API date is parsed in the device's default time zone.
            DateFormat inputformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = null;
            try {
                date = inputformat.parse(datetime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Formatting to day/month/year and hour, then parsing back, drops the minutes and
            // seconds, e.g. 14:37:05 becomes 14:00:00, so the age below is measured from the start
            // of the posted hour.
            DateFormat format2 = new SimpleDateFormat("dd/MM/yy hh aa");
            String s2 = format2.format(date);
            try {
                date = format2.parse(s2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String DATE_FORMAT_NOW = "Posted ";
            long time = date.getTime();
            // Timestamps below this are taken as seconds
            if (time < 1000000000000L) {
                time *= 1000L;
            }
            long now = System.currentTimeMillis();
            String timeAgo = null;
            // Traced through the buckets: a difference of 150000 ms gives 150000 / 60000 = "2
            // minutes ago"; 50 to 89 minutes give "an hour ago"; 7200000 ms gives "2 hours ago";
            // 24 to 47 hours give "yesterday"; 259200000 ms gives "3 days ago". Integer division
            // rounds each count down.
            if (time <= now && time > 0L) {
                long diff = now - time;
                if (diff < 60000L) {
                    timeAgo = "just now";
                } else if (diff < 120000L) {
                    timeAgo = "a minute ago";
                } else if (diff < 3000000L) {
                    timeAgo = diff / 60000L + " minutes ago";
                } else if (diff < 5400000L) {
                    timeAgo = "an hour ago";
                } else if (diff < 86400000L) {
                    timeAgo = diff / 3600000L + " hours ago";
                } else if (diff < 172800000L) {
                    timeAgo = "yesterday";
                } else {
                    timeAgo = diff / 86400000L + " days ago";
                }
            }
            String relativeDate = DATE_FORMAT_NOW + timeAgo;
            itemHolder.authorView.setText(relativeDate);
            // A null excerpt clears the excerpt text of the row.
            if (((GetPostByCategoryModel) posts.get(indext)).getExcerpt() != null) {
                Spanned newText = Html.fromHtml(((GetPostByCategoryModel) posts.get(indext)).getExcerpt().getRendered(),0);
                itemHolder.excerptView.setText(newText);
            } else {
                itemHolder.excerptView.setText("");
            }
            // A featured_media of exactly "0" shows the app icon centered inside; any other value
            // goes to AppUtils.loadMediaInto with the activity.
            if (!((GetPostByCategoryModel) posts.get(indext)).getFeatured_media().equals("0")) {
                String imageUrl = ((GetPostByCategoryModel) posts.get(indext)).getFeatured_media();
                AppUtils.loadMediaInto(activity, itemHolder.imageView, imageUrl);

            } else {
                BaseRequestOptions options = new RequestOptions();
                options.centerInside();
                Glide.with(context)
                        .load(R.drawable.appicon)
                        .apply(options)
                        .into(itemHolder.imageView);
                // The scale type is also set on the view itself, since a recycled ImageView keeps
                // whatever scale type it had before.
                itemHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            itemHolder.titleView.setText(title);
            ((GetPostByCategoryModel) posts.get(indext)).getCategories();

        }
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }


}
