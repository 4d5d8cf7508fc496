/*
 * Row holder for category tiles that handles its own clicks. A click on any tile except the last
 * opens a NearMeStoresFragment for that tile's category id in content_frame and adds it to the
 * back stack. A click on the last tile sets the fragment's searchActive flag according to whether
 * the tile is named "More", then reloads the categories. The fragment is reached through the
 * adapter's listener, and nothing happens when that listener is null.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Fragments.CategoryItemListener;
import com.customer.sdpay.Fragments.NearMeStoresFragment;
import com.customer.sdpay.Model.GetCategoriesModel;
import com.customer.sdpay.R;

import me.grantland.widget.AutofitHelper;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView imageView;
    public final ContactsAdapter adapter;
    public final TextView nameView;

    public CategoryViewHolder(ContactsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;


        this.nameView = view.findViewById(R.id.item_catname);
        this.imageView = view.findViewById(R.id.item_catimg);
        // AutofitHelper is attached once per created view, so the name text is resized to fit on
        // every rebind.
        AutofitHelper.create(this.nameView);

        // The holder itself is the click listener, set once when the view is created rather than
        // on each bind.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The listener must be a CategoryItemListener whose delegate is a CallbackDispatcher
        // targeting a NearMeStoresFragment, or the casts below throw.
        CategoryItemListener handler = (CategoryItemListener) this.adapter.listener;
        if (handler != null) {

            int adapterPos = this.getAdapterPosition();
            // NO_POSITION is reported while the row is being removed or before layout, so clicks
            // at those times are dropped.
            if (adapterPos == RecyclerView.NO_POSITION) {
                return;
            }
            // The last item toggles the expanded list instead of opening a category
            if (adapterPos != (((NearMeStoresFragment) ((CallbackDispatcher) handler.delegate).target)).filteredVendors.size() - 1) {
                // The filteredVendors entries are GetCategoriesModel objects, and the new fragment
                // receives the getCat_id of the tapped tile.
                NearMeStoresFragment categorizedFragment = new NearMeStoresFragment(((GetCategoriesModel) ((NearMeStoresFragment) ((CallbackDispatcher) handler.delegate).target)
                        .filteredVendors.get(adapterPos)).getCat_id());
                FragmentManager fragmentManager = (((NearMeStoresFragment) ((CallbackDispatcher) handler.delegate).target)).getActivity().getSupportFragmentManager();

                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                int contentFrame = R.id.content_frame;


                fragmentTransaction.replace(contentFrame, categorizedFragment, (String) null);

                // The back-stack entry lets Back return to this category list.
                fragmentTransaction.addToBackStack("myfragment");
                fragmentTransaction.commit();
            } else if (adapterPos == (((NearMeStoresFragment) ((CallbackDispatcher) handler.delegate).target)).filteredVendors.size() - 1) {

                // Only the exact, case-sensitive name "More" turns search on. For example, with 6
                // tiles, tapping index 5 named "More" sets searchActive to true before
                // loadCategories runs.
                if (((GetCategoriesModel) (((NearMeStoresFragment) ((CallbackDispatcher) handler.delegate).target)).filteredVendors.get(adapterPos)).getCat_name()
                        .equals("More")) {

                    ((NearMeStoresFragment) ((CallbackDispatcher) handler.delegate).target).searchActive = true;
                } else {
                    ((NearMeStoresFragment) ((CallbackDispatcher) handler.delegate).target).searchActive = false;
                }


                (((NearMeStoresFragment) ((CallbackDispatcher) handler.delegate).target)).loadCategories();
            }
        }


    }

}
