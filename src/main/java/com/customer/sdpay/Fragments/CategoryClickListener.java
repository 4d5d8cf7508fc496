/*
 * Routes a tap on a service category to the next screen. The tapped position indexes the services
 * fragment's category list, and the category id string, compared exactly against "1" to "14",
 * picks the target. Id "1" always opens the recharge screen. Every other id first checks a status
 * flag in the shared Home.globalVars and then either opens an operator list under a fixed category
 * name or shows an alert with the matching reason. Ids outside that set do nothing, and each
 * navigation goes on the back stack so Back returns here.
 */
package com.customer.sdpay.Fragments;

import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

/**
 * The simple name matches the adapter interface it implements, so the interface has to be written
 * fully qualified.
 */
public final class CategoryClickListener implements com.customer.sdpay.Adapters.CategoryClickListener {
    /**
     * Source of the category list, and of the activity whose fragment manager performs the
     * navigation.
     */
    public final ServicesFragment fragment;

    public CategoryClickListener(ServicesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position comes from the category adapter and must be a valid index into mobileCategories, or
     * get throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(int position) {
        FragmentTransaction transaction;
        ServicesFragment servicesFragment = fragment;
        RechargeFragment rechargeFragment;
        OperatorListFragment operatorFragment;

        // Each branch reads the id at position again, and the first match returns, so later
        // comparisons run only for ids not yet matched.
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("1")) {
            rechargeFragment = new RechargeFragment();
            // The transaction is built on the host activity's fragment manager, so the new screen
            // fills the whole content frame rather than a nested child area.
            transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, rechargeFragment, null);
            // Putting the replace on the back stack under "myfragment" lets Back restore the
            // services screen instead of leaving the activity.
            transaction.addToBackStack("myfragment");
            // commit() schedules the transaction, so the screen switch happens after this method
            // returns.
            transaction.commit();
            return;
        }
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("2")) {
            // A service counts as enabled only when its status string equals "1", ignoring case;
            // any other value, or a missing globalVars, blocks it.
            if (Home.globalVars == null || !Home.globalVars.getGasStatus().equalsIgnoreCase("1")) {
                // The null check is repeated here so that the reason getter is only called when
                // globalVars exists.
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getGasReason(), servicesFragment.getActivity(), null);
                // Returning after the alert keeps later id checks from running for this tap.
                return;
            } else {
                // Id "2" maps to the name "LPG", which is the only data handed to the operator
                // list screen.
                operatorFragment = new OperatorListFragment("LPG");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                // Same navigation pattern as the recharge branch: replace the content frame, push
                // onto the back stack, commit.
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "3" is gated by the electricity flag and opens the operator list as "Electricity".
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("3")) {
            // As with every gated id, a disabled electricity service shows its own reason text and
            // leaves the current screen in place.
            if (Home.globalVars == null || !Home.globalVars.getElectricityStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getElectricityReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Electricity");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "4" uses the broadband flag and reason and passes "Broadband".
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("4")) {
            if (Home.globalVars == null || !Home.globalVars.getBroadbandStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getBroadbandReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Broadband");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "5" is gated by getMuncipalStatus and passes "Municipality" to the operator list.
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("5")) {
            if (Home.globalVars == null || !Home.globalVars.getMuncipalStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getMuncipalReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Municipality");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "6" uses the Fastag flag and reason and passes "Fastag".
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("6")) {
            if (Home.globalVars == null || !Home.globalVars.getFastagStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getFastagReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Fastag");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "7" uses the insurance flag and opens "Insurance".
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("7")) {
            if (Home.globalVars == null || !Home.globalVars.getInsuranceStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getInsuranceReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Insurance");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "8" is gated by the DTH flag yet passes the name "Cable", so for this id the flag and
        // the name passed differ.
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("8")) {
            if (Home.globalVars == null || !Home.globalVars.getDTHStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getDTHReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Cable");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "9" uses the EMI payments flag and passes "EMI".
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("9")) {
            if (Home.globalVars == null || !Home.globalVars.getEMIPaymentsStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getEMIPaymentsReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("EMI");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "10" uses the landline flag and passes "Landline".
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("10")) {
            if (Home.globalVars == null || !Home.globalVars.getLandlineStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getLandlineReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Landline");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "11" is gated by the prepaid data card flag and passes "Datacard Prepaid".
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("11")) {
            if (Home.globalVars == null || !Home.globalVars.getPrepaidDataCardStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getPrepaidDataCardReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Datacard Prepaid");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "12" uses the water flag and passes "Water".
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("12")) {
            if (Home.globalVars == null || !Home.globalVars.getWaterStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getWaterReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Water");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "13" checks the same gas flag and reason as id "2" but opens the list under "Gas"
        // instead of "LPG", so one flag turns both entries on or off.
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("13")) {
            if (Home.globalVars == null || !Home.globalVars.getGasStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getGasReason(), servicesFragment.getActivity(), null);
                return;
            } else {
                operatorFragment = new OperatorListFragment("Gas");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
        // Id "14" is the last branch, so it ends without return statements; a disabled credit card
        // service still only shows the alert.
        if (servicesFragment.mobileCategories.get(position).getCat_id().equals("14")) {
            if (Home.globalVars == null || !Home.globalVars.getCreditCardStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", Home.globalVars == null ? "" : Home.globalVars.getCreditCardReason(), servicesFragment.getActivity(), null);
            } else {
                // Credit card payments open the operator list under the two-word name "Credit
                // Card".
                operatorFragment = new OperatorListFragment("Credit Card");
                transaction = servicesFragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operatorFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
            }
        }
    }
}
