package com.customer.sdpay.Fragments;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.codescanner.ScannerCallback;

/**
 * Listener holder shared by several screens (R8 merged class, {@code new CategoryListener(target, kind)}).
 * The adapters and callbacks that receive it read the object it was built with back from it
 * (under the names target, owner, callback and viewModel, all the same object) and do the work
 * themselves: 1 CategoryCallback (blog categories), 2 RechargePlansCallback (plan rows), 4
 * TransferFragment (scanner decode result), 14/20 SDK owners.
 * It handles these events itself: kind 0 RechargeFragment and 5 NearMeStoresFragment search
 * submit; kind 3 SdToSdFragment's send-mode switch (position 0 shows the mobile-number form,
 * any other position the QR scanner).
 */
public final class CategoryListener implements SearchView.OnQueryTextListener, com.llollox.androidtoggleswitch.widgets.f,
        ScannerCallback {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object callback;
    public final Object viewModel;

    public CategoryListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = target;
        this.callback = target;
        this.viewModel = target;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (this.kind) {
            case 0:
                ((RechargeFragment) this.target).loadMemberships(Home.locationCoords, query, null);
                return false;
            case 5: {
                NearMeStoresFragment fragment = (NearMeStoresFragment) this.target;
                fragment.pageNumber = 1;
                fragment.canLoadMore = true;
                fragment.loadVendors(Home.locationCoords, query, fragment.initialQuery);
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * ToggleSwitch change (kind 3).
     */
    @Override
    public void d(int position) {
        if (this.kind == 3) {
            SdToSdFragment fragment = (SdToSdFragment) this.target;
            if (position == 0) {
                fragment.qrScannerLayout.setVisibility(View.GONE);
                fragment.mobileVerificationLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.mobileVerificationLayout.setVisibility(View.GONE);
                fragment.qrScannerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Kind 4: the text of a decoded QR code arrives on the scanner thread; it is handled on the UI
     * thread (com.customer.sdpay.Utils.UiRunnableDispatcher kind 18 stores it and loads the scanned number's details).
     */
    @Override
    public void onDecoded(String text) {
        ((TransferFragment) this.target).requireActivity().runOnUiThread(new com.customer.sdpay.Utils.UiRunnableDispatcher(18, this, text));
    }
}
