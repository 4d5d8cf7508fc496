/*
 * Builds the services screen from three fixed category grids: recharge and bill payments,
 * bookings, and insurance. onCreateView checks that the three RecyclerViews exist and fills each
 * list with GetPaymentCategoriesModel entries through CategoryListHelper. It gives each list a
 * four-column GridLayoutManager and a ContactsAdapter, then sets a separate click listener per
 * adapter. No network request is made; every name, id and icon is fixed in this class.
 */
package com.customer.sdpay.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.ContactsAdapter;
import com.customer.sdpay.Model.GetPaymentCategoriesModel;
import com.customer.sdpay.R;

import java.util.ArrayList;

public class ServicesFragment extends Fragment {


    public androidx.work.impl.model.i binding;

    /**
     * Recharge and bill categories for the first grid, given ids "1" to "14".
     */
    public ArrayList<GetPaymentCategoriesModel> mobileCategories = new ArrayList<>();
    /**
     * Booking categories for the second grid, given ids "1" to "6".
     */
    public ArrayList<GetPaymentCategoriesModel> movieCategories = new ArrayList<>();
    /**
     * Insurance categories for the third grid, given ids "1" to "5".
     */
    public ArrayList<GetPaymentCategoriesModel> healthCategories = new ArrayList<>();

    public ServicesFragment() { }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the ScrollView root is returned as the fragment's view once
        // all three lists are found.
        View view = getLayoutInflater().inflate(R.layout.fragment_services, null, false);
        // Bind the three category lists; a missing view is reported by its resource name
        int missingViewId = R.id.rccat;
        RecyclerView servicesRecycler = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rccat, view);
        if (servicesRecycler != null) {
            missingViewId = R.id.rccat2;
            RecyclerView bookingRecycler = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rccat2, view);
            if (bookingRecycler != null) {
                missingViewId = R.id.rccat3;
                RecyclerView insuranceRecycler = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rccat3, view);
                if (insuranceRecycler != null) {
                    // The binding is created only after all three lists are found, and the grids
                    // below are configured through it rather than through the local variables.
                    binding = new androidx.work.impl.model.i((ScrollView) view, servicesRecycler, bookingRecycler,
                            insuranceRecycler);

                    // Sets the activity title each time the view is created, so the title is
                    // reapplied whenever this view is recreated.
                    getActivity().setTitle("Services");

                    // The fragment instance and its fields can outlive its view, so fresh lists
                    // are needed here; without them, a second onCreateView would append another
                    // copy of every category.
                    mobileCategories = new ArrayList<>();
                    movieCategories = new ArrayList<>();
                    healthCategories = new ArrayList<>();

                    // Recharge and bill payment categories
                    {
                        // The first model is built by hand. Each addCategory call then takes the
                        // model built so far plus the next name and id, and returns the model that
                        // the following setCategoryIcon call decorates.
                        GetPaymentCategoriesModel cat1 = new GetPaymentCategoriesModel();
                        cat1.setCat_name("Mobile");
                        cat1.setCat_id("1");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.cell_phone, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Gasline", "2");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.gasline, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Electricity", "3");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.electricity, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Broadband", "4");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.broadband, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Muncipal", "5");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.government, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Fastag", "6");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.fastag, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Insurance", "7");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.health_insurance, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "DTH", "8");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.dish_tv, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "EMI Payments", "9");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.emi_payments, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Landline", "10");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.landline_green, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Prepaid Data Card", "11");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.prepaid_datacard, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Water", "12");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.water_bill_green, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Gas", "13");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.gas, cat1);

                        cat1 = CategoryListHelper.addCategory(mobileCategories, cat1, "Credit Card", "14");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.credit_card, cat1);

                        // The last model returned, Credit Card with id "14", is added directly
                        // because no further addCategory call receives it.
                        mobileCategories.add(cat1);
                    }

                    ((Home) getActivity()).updateDrawerLock(true);

                    ((RecyclerView) binding.b).setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    // With four columns, the 14 recharge entries fill four rows (4, 4, 4 and 2),
                    // the 6 booking entries take two rows and the 5 insurance entries take two
                    // rows.
                    ContactsAdapter mobileAdapterObj = new ContactsAdapter(getActivity(), mobileCategories, 2);
                    ((RecyclerView) binding.b).setAdapter(mobileAdapterObj);

                    // Ids restart at "1" in every list, so an id alone cannot tell Mobile from
                    // Movie or Heath + COVID-19. Each adapter gets its own listener, so the
                    // listener that fires identifies the list.
                    mobileAdapterObj.listener = new CategoryClickListener(this);

                    // Booking categories
                    {
                        GetPaymentCategoriesModel cat = new GetPaymentCategoriesModel();
                        cat.setCat_name("Movie");
                        cat.setCat_id("1");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.ticket, cat);

                        cat = CategoryListHelper.addCategory(movieCategories, cat, "Flights", "2");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.airplane, cat);

                        cat = CategoryListHelper.addCategory(movieCategories, cat, "Train", "3");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.train, cat);

                        cat = CategoryListHelper.addCategory(movieCategories, cat, "Hotel", "4");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.hotel, cat);

                        cat = CategoryListHelper.addCategory(movieCategories, cat, "Event", "5");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.event, cat);

                        cat = CategoryListHelper.addCategory(movieCategories, cat, "Bus", "6");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.icons_seat, cat);

                        // Bus, with id "6", is added here because no later addCategory call
                        // receives it.
                        movieCategories.add(cat);
                    }

                    ((RecyclerView) binding.c).setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    ContactsAdapter movieAdapterObj = new ContactsAdapter(getActivity(), movieCategories, 2);
                    ((RecyclerView) binding.c).setAdapter(movieAdapterObj);

                    movieAdapterObj.listener = new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 27);

                    // Insurance categories
                    {
                        GetPaymentCategoriesModel cat = new GetPaymentCategoriesModel();
                        cat.setCat_name("Heath + COVID-19");
                        cat.setCat_id("1");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.healthcare, cat);

                        cat = CategoryListHelper.addCategory(healthCategories, cat, "Bike", "2");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.motorcycle, cat);

                        cat = CategoryListHelper.addCategory(healthCategories, cat, "Car", "3");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.sedan, cat);

                        cat = CategoryListHelper.addCategory(healthCategories, cat, "Term Life Insurance", "4");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.life_insurance, cat);

                        cat = CategoryListHelper.addCategory(healthCategories, cat, "Personal Accident", "5");
                        CategoryListHelper.setCategoryIcon(this, R.drawable.accident, cat);

                        // Personal Accident, with id "5", is the last model and so is added
                        // directly.
                        healthCategories.add(cat);
                    }

                    ((RecyclerView) binding.d).setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    ContactsAdapter healthAdapterObj = new ContactsAdapter(getActivity(), healthCategories, 2);
                    ((RecyclerView) binding.d).setAdapter(healthAdapterObj);

                    // The insurance grid's clicks go to a SelectionListenerDispatcher made with
                    // this fragment and code 26. The booking grid uses a ResultListenerDispatcher
                    // with code 27, so the two lists are handled by separate listener objects.
                    healthAdapterObj.listener = new com.customer.sdpay.Utils.SelectionListenerDispatcher(this, 26);
                    return (ScrollView) binding.a_3;
                }
            }
        }
        // Reached only when one of the three lookups returned null; the NullPointerException
        // carries the full resource name of that view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId));
        throw new NullPointerException(message);
    }

    
}
