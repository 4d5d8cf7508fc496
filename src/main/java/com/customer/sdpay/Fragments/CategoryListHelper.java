package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetPaymentCategoriesModel;

import java.util.ArrayList;

/** Builds the category grids of the dashboard and the services screen (moved out of CheckoutHelpers). */
public final class CategoryListHelper {

    private CategoryListHelper() {
    }

    /** Adds a model to the list and returns a fresh model with the given category name/id set. */
    public static GetPaymentCategoriesModel addCategory(ArrayList<GetPaymentCategoriesModel> category,
                                                        GetPaymentCategoriesModel items, String catName, String catId) {
        // The passed model is added as it is. The returned model is a new object that is not in
        // the list yet, so the caller must add it in a later call.
        category.add(items);
        GetPaymentCategoriesModel model = new GetPaymentCategoriesModel();
        model.setCat_name(catName);
        model.setCat_id(catId);
        return model;
    }

    public static void setCategoryIcon(ServicesFragment fragment, int iconRes, GetPaymentCategoriesModel model) {
        // Throws NullPointerException if the fragment is not attached to an activity.
        model.setIcon(fragment.getActivity().getDrawable(iconRes));
    }
}
