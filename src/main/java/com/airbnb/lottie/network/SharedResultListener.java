package com.airbnb.lottie.network;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Adapters.CategoryClickListener;
import com.customer.sdpay.Fragments.AfterScanPayFragment;
import com.customer.sdpay.Fragments.CardPaymentFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.MultiplePayFragment;
import com.customer.sdpay.Fragments.ServicesFragment;
import com.customer.sdpay.Model.GetPaymentCategoriesModel;
import com.customer.sdpay.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Listener shared by several app screens (not a Lottie class; only its name sits in this package).
 * The kind fixes the type target is cast to: 20 SMS-retriever start (MPIN set), 23 SMS-retriever
 * failure (registration), 24 MPIN check result before a scan-and-pay transfer, 25 multiple-pay
 * transfer type choice, 27 PhonePe result of a card payment, 28 dashboard travel categories; 6 is
 * the font-provider style extractor of com.google.mlkit.common.sdkinternal.b (weight and italic).
 */
public final class SharedResultListener implements OnSuccessListener, OnFailureListener, ActivityResultCallback<ActivityResult>,
        MaterialSpinner.OnItemSelectedListener, CategoryClickListener, androidx.core.graphics.s {
    public final int kind;
    public final Object target;

    public SharedResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        // Kind 20: the SMS retriever is listening for the OTP.
        Log.e("TASK", "STARTED ");
    }

    @Override
    public final void onFailure(Exception e) {
        // Kind 23: the SMS retriever could not start; the OTP can still be typed in.
        e.printStackTrace();
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 24:
                // MPIN verified (RESULT_OK): the points are sent to the scanned payee.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ((AfterScanPayFragment) target).sendPv();
                }
                return;
            case 27:
                // Only RESULT_OK is acted on; the PhonePe reference and charge go with the
                // status update.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Intent data = result.getData();
                        CardPaymentFragment fragment = (CardPaymentFragment) target;
                        fragment.reference = data.getStringExtra("merchantTransactionId");
                        fragment.paymentType = data.getStringExtra("payment_type");
                        fragment.phonePayCharge = data.getStringExtra("phonePayCharge");
                        fragment.updatePaymentStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // Kind 25: a chosen transfer type is kept (searchQuery, sent with each payout), marks the choice made and
        // clears the "required" mark on the spinner.
        MultiplePayFragment fragment = (MultiplePayFragment) target;
        fragment.searchQuery = fragment.transferTypes[position];
        fragment.loading = true;
        fragment.transferTypeSpinner.setError(null);
    }

    @Override
    public final void onItemClick(int position) {
        // Kind 28: "More" (id 4) opens the services screen; the other travel tiles open the link
        // in a custom tab, as the third dashboard list does.
        DashboardFragment fragment = (DashboardFragment) target;
        if (fragment.catarray2.get(position).getCat_id().equals("4")) {
            ServicesFragment servicesFragment = new ServicesFragment();
            FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, servicesFragment, null);
            transaction.addToBackStack("myfragment");
            transaction.commit();
            return;
        }
        new CustomTabsIntent.Builder().build().launchUrl(fragment.getActivity(), Uri.parse("https://forms.example/feedback"));
    }

    @Override
    public final int q(Object font) {
        return ((androidx.core.provider.FontsContractCompat.FontInfo) font).getWeight();
    }

    @Override
    public final boolean r(Object font) {
        return ((androidx.core.provider.FontsContractCompat.FontInfo) font).isItalic();
    }
}
