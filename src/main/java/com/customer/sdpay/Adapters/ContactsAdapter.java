/*
 * Binds category grids and contact lists through one adapter whose mode is chosen once in the
 * constructor. onCreateViewHolder picks the layout and holder class for that mode, and
 * onBindViewHolder fills the holder from the matching model type. Category rows load their icon
 * URL with Glide, or fall back to a drop-down arrow for the "More" and "Less" entries. Contact
 * rows show a cleaned number and a name, with section headers on the first positions. Each holder
 * is created with this adapter passed in.
 */
package com.customer.sdpay.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.ContactModel;
import com.customer.sdpay.Model.GetCategoriesModel;
import com.customer.sdpay.Model.GetPaymentCategoriesModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that serves one of four row kinds, fixed by viewType when it is built. Every callback
 * switches on that field, so all rows in one list share one layout and one item class. Modes 0 and
 * 2 hold category models, modes 1 and 3 hold ContactModel; other modes use mode 3. The PayU UPI app
 * list (mode 4) is UpiPackageListAdapter.
 */
public final class ContactsAdapter extends RecyclerView.Adapter {
    /**
     * The element type depends on viewType: GetCategoriesModel in mode 0,
     * GetPaymentCategoriesModel in mode 2, and ContactModel otherwise. A mismatch throws
     * ClassCastException at bind time.
     */
    public List items;
    public final Context context;

    /**
     * Holds the LayoutInflater used by onCreateViewHolder.
     */
    public final Object inflaterOrHost;
    // Selects which list and row layout this adapter binds.
    public final int viewType;
    /**
     * The row tap listener, set by the caller after construction; null until then.
     */
    public Object listener;


    public ContactsAdapter(FragmentActivity activity, List items, int viewType) {
        // All four branches make the same three assignments, so the mode only takes effect in the
        // later callbacks.
        this.viewType = viewType;
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    this.inflaterOrHost = LayoutInflater.from(activity);
                    this.context = activity;
                    this.items = items;
                } else {
                    this.inflaterOrHost = LayoutInflater.from(activity);
                    this.context = activity;
                    this.items = items;
                }
            } else {
                this.inflaterOrHost = LayoutInflater.from(activity);
                this.context = activity;
                this.items = items;
            }
        } else {
            this.inflaterOrHost = LayoutInflater.from(activity);
            this.context = activity;
            this.items = items;
        }
    }

    /**
     * Casts to ContactModel in every mode, so callers should use it only where the list holds
     * contacts, not in modes 0 and 2.
     */
    public final ContactModel getContact(int position) {
        switch (viewType) {
            case 0:
            default:
                return (ContactModel) items.get(position);
            case 1:
                return (ContactModel) items.get(position);
        }
    }

    @Override
    public int getItemCount() {
        // Every case returns the list size, so the row count does not depend on the mode.
        switch (this.viewType) {
            case 0:
                return  items.size();
            case 1:
                return  items.size();
            case 2:
                return  items.size();
            case 3:
                return  items.size();
            case 4:
            default:
                return  items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not on the viewType parameter. This class does not override
        // getItemViewType, so that parameter is 0 for every row.
        switch (this.viewType) {
            case 0:
                View view = ((LayoutInflater) this.inflaterOrHost).inflate(R.layout.row_rcitem, parent, false);
                return new CategoryViewHolder(this, view);
            case 1:
                View view2 = ((LayoutInflater) this.inflaterOrHost).inflate(R.layout.row_contactsitem, parent, false);
                return new MyNumberViewHolder2(this, view2);
            case 2:
                View view3 = ((LayoutInflater) this.inflaterOrHost).inflate(R.layout.row_rcdashboarditem, parent, false);
                return new CategoryViewHolder3(this, view3);
            case 3:
            default:
                View view4 = ((LayoutInflater) this.inflaterOrHost).inflate(R.layout.row_prepaid_contactsitem, parent, false);
                return new MyNumberViewHolder(this, view4);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty replacement below strips punctuation and spaces from phone numbers.
        String targetString = "";
        switch (this.viewType) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                categoryViewHolder.nameView.setText(((GetCategoriesModel) this.items.get(position)).getCat_name());
                // Reset first, because a recycled holder may still be turned 180 degrees from a
                // "Less" row.
                categoryViewHolder.imageView.setRotation(0.0f);
                // An icon URL wins. Without one, "More" and "Less" both load the same arrow, and
                // "Less" flips it so it points the other way. A row with neither gets no new
                // image.
                if (!TextUtils.isEmpty(((GetCategoriesModel) this.items.get(position)).getIcon())) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(((GetCategoriesModel) this.items.get(position)).getIcon()).placeholder(this.context.getResources().getDrawable(R.drawable.appicon))).into(categoryViewHolder.imageView);
                } else if (!TextUtils.isEmpty(((GetCategoriesModel) this.items.get(position)).getCat_name()) && ((GetCategoriesModel) this.items.get(position)).getCat_name().equals("More")) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(R.drawable.baseline_arrow_drop_down_circle_24).placeholder(this.context.getResources().getDrawable(R.drawable.appicon))).into(categoryViewHolder.imageView);
                } else if (!TextUtils.isEmpty(((GetCategoriesModel) this.items.get(position)).getCat_name()) && ((GetCategoriesModel) this.items.get(position)).getCat_name().equals("Less")) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(R.drawable.baseline_arrow_drop_down_circle_24).placeholder(this.context.getResources().getDrawable(R.drawable.appicon))).into(categoryViewHolder.imageView);
                    categoryViewHolder.imageView.setRotation(180.0f);
                }
                // CENTER_INSIDE scales the icon down to fit the view without cropping and never
                // enlarges it.
                categoryViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return;
            case 1:
                MyNumberViewHolder2 myNumberViewHolder2 = (MyNumberViewHolder2) holder;
                // Only "(", ")", "-" and spaces are removed, so "(12) 34-56" becomes "123456" and
                // a leading "+" stays. Both mobileNumber and name are dereferenced, so they must
                // be non-null.
                String replace = ((ContactModel) this.items.get(position)).mobileNumber.replace("(", targetString).replace(")", targetString).replace("-", targetString).replace(" ", targetString);
                // Positions 0 and 1 head the "My Number" and "Select a Contact" sections, so the
                // caller must put the user's own number first and the first contact second. Later
                // rows hide the header.
                if (position == 0) {
                    myNumberViewHolder2.headerView.setVisibility(View.VISIBLE);
                    myNumberViewHolder2.headerView.setText("My Number");
                    myNumberViewHolder2.numberView.setText(replace);
                    myNumberViewHolder2.nameView.setText(((ContactModel) this.items.get(position)).name);
                } else if (position == 1) {
                    myNumberViewHolder2.headerView.setVisibility(View.VISIBLE);
                    myNumberViewHolder2.headerView.setText("Select a Contact");
                    myNumberViewHolder2.numberView.setText(replace);
                    myNumberViewHolder2.nameView.setText(((ContactModel) this.items.get(position)).name);
                } else {
                    myNumberViewHolder2.headerView.setVisibility(View.GONE);
                    myNumberViewHolder2.numberView.setText(replace);
                    myNumberViewHolder2.nameView.setText(((ContactModel) this.items.get(position)).name);
                }
                // Both views are made visible before the checks, because the holder may come from
                // a row where one was hidden.
                myNumberViewHolder2.numberView.setVisibility(View.VISIBLE);
                myNumberViewHolder2.nameView.setVisibility(View.VISIBLE);
                // The checks are exclusive: an empty number hides only the number even if the name
                // is empty too, so at most one view is hidden.
                if (replace.isEmpty()) {
                    myNumberViewHolder2.numberView.setVisibility(View.GONE);
                    return;
                } else if (((ContactModel) this.items.get(position)).name.isEmpty()) {
                    myNumberViewHolder2.nameView.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
            case 2:
                CategoryViewHolder3 categoryViewHolder2 = (CategoryViewHolder3) holder;
                categoryViewHolder2.nameView.setText(((GetPaymentCategoriesModel) this.items.get(position)).getCat_name());
                // Unlike mode 0, this tests for null only, so an empty icon string is still handed
                // to Glide instead of reaching the "More" and "Less" branches.
                if (((GetPaymentCategoriesModel) this.items.get(position)).getIcon() != null) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(((GetPaymentCategoriesModel) this.items.get(position)).getIcon()).placeholder(this.context.getResources().getDrawable(R.drawable.appicon))).into(categoryViewHolder2.imageView);
                } else if (!TextUtils.isEmpty(((GetPaymentCategoriesModel) this.items.get(position)).getCat_name()) && ((GetPaymentCategoriesModel) this.items.get(position)).getCat_name().equals("More")) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(R.drawable.dropdown_icon).placeholder(this.context.getResources().getDrawable(R.drawable.appicon))).into(categoryViewHolder2.imageView);
                } else if (!TextUtils.isEmpty(((GetPaymentCategoriesModel) this.items.get(position)).getCat_name()) && ((GetPaymentCategoriesModel) this.items.get(position)).getCat_name().equals("Less")) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(R.drawable.dropdown_icon).placeholder(this.context.getResources().getDrawable(R.drawable.appicon))).into(categoryViewHolder2.imageView);
                    categoryViewHolder2.imageView.setRotation(180.0f);
                }
                categoryViewHolder2.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return;
            case 3:
            default:
                MyNumberViewHolder myNumberViewHolder = (MyNumberViewHolder) holder;
                // Cleaned the same way as in mode 1: brackets, dashes and spaces are removed.
                String replace2 = ((ContactModel) this.items.get(position)).mobileNumber.replace("(", targetString).replace(")", targetString).replace("-", targetString).replace(" ", targetString);
                if (position == 0) {
                    myNumberViewHolder.headerText.setVisibility(View.VISIBLE);
                    myNumberViewHolder.headerText.setText("My Number");
                    myNumberViewHolder.numberText.setText(replace2);
                    myNumberViewHolder.nameText.setText(((ContactModel) this.items.get(position)).name);
                    // The icon shows the name's first letter, e.g. "ravi" gives "R"; an empty name
                    // gets no letter.
                    myNumberViewHolder.iconView.setImageDrawable(AppUtils.createTextDrawable(this.context, ((ContactModel) this.items.get(position)).name.isEmpty() ? "" : String.valueOf(((ContactModel) this.items.get(position)).name.toUpperCase().charAt(0))));
                } else if (position == 1) {
                    // The header is shown and then hidden at once, so in this mode only position 0
                    // ends with a header.
                    myNumberViewHolder.headerText.setVisibility(View.VISIBLE);
                    myNumberViewHolder.headerText.setVisibility(View.GONE);
                    myNumberViewHolder.numberText.setText(replace2);
                    myNumberViewHolder.nameText.setText(((ContactModel) this.items.get(position)).name);
                    myNumberViewHolder.iconView.setImageDrawable(AppUtils.createTextDrawable(this.context, ((ContactModel) this.items.get(position)).name.isEmpty() ? "" : String.valueOf(((ContactModel) this.items.get(position)).name.toUpperCase().charAt(0))));
                } else {
                    myNumberViewHolder.headerText.setVisibility(View.GONE);
                    myNumberViewHolder.numberText.setText(replace2);
                    myNumberViewHolder.nameText.setText(((ContactModel) this.items.get(position)).name);
                    myNumberViewHolder.iconView.setImageDrawable(AppUtils.createTextDrawable(this.context, ((ContactModel) this.items.get(position)).name.isEmpty() ? "" : String.valueOf(((ContactModel) this.items.get(position)).name.toUpperCase().charAt(0))));
                }
                myNumberViewHolder.numberText.setVisibility(View.VISIBLE);
                myNumberViewHolder.nameText.setVisibility(View.VISIBLE);
                // As in mode 1, an empty number hides only the number, and the name is checked
                // only when the number is present.
                if (replace2.isEmpty()) {
                    myNumberViewHolder.numberText.setVisibility(View.GONE);
                    return;
                } else if (((ContactModel) this.items.get(position)).name.isEmpty()) {
                    myNumberViewHolder.nameText.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
        }
    }
}
