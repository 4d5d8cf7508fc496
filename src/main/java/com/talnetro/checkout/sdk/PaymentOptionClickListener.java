/*
 * Handles taps on the payment category rows of the checkout screen, with the action code picking
 * the branch. Codes 0 to 3 each clear the recommended adapter's selection, reset the screen's
 * selection, disable one layout, post analytics events and open a new bottom sheet for Card,
 * Wallet, BuyNowPayLater or NetBanking. Code 4 and the default branch collapse or toggle the
 * options area through optionsExpanded on AppConfig. Every branch does nothing while bannerLayout
 * is visible.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import com.talnetro.checkout.sdk.adapters.RecommendedAdapter;
import com.talnetro.checkout.sdk.databinding.CheckoutScreenBinding;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int action;
    public final AppConfig fragment;
    /**
     * Adapter whose selectedPosition is set to -1 by every branch except the path in action 4
     * where actionRow is not visible.
     */
    public final RecommendedAdapter viewModel;

    public PaymentOptionClickListener(AppConfig appConfig, RecommendedAdapter recommendedAdapter, int i) {
        this.action = i;
        this.fragment = appConfig;
        this.viewModel = recommendedAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Written into selectedPosition to clear it, since no list position has a negative index.
        Integer valueOf = Integer.valueOf(-1);
        RecommendedAdapter recommendedAdapter = this.viewModel;
        AppConfig appConfig = this.fragment;
        CheckoutScreenBinding checkoutScreenBinding;
        // Every option is ignored while the banner overlay is visible.
        switch (this.action) {
            case 0:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    // Branches 0 to 3 share this order: clear the adapter position, call
                    // resetSelection, disable one layout, post events, then show a new sheet.
                    recommendedAdapter.selectedPosition.setValue(valueOf);
                    appConfig.resetSelection();
                    // Each category disables a different layout: contentLayout here, then
                    // bottomBar, emptyLayout and promoLayout in the next three branches.
                    appConfig.binding.contentLayout.setEnabled(false);
                    // Card posts both category and method events, while the Wallet, BuyNowPayLater
                    // and NetBanking branches post only the category.
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_CATEGORY_SELECTED", "", "Card");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_METHOD_SELECTED", "", "Card");
                    CardFormFragment cardFormFragment = new CardFormFragment();
                    cardFormFragment.overlayEnabled = false;
                    cardFormFragment.show(appConfig.getParentFragmentManager(), "AddCardBottomSheet");
                    return;
                }
                return;
            case 1:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    recommendedAdapter.selectedPosition.setValue(valueOf);
                    appConfig.resetSelection();
                    appConfig.binding.bottomBar.setEnabled(false);
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_CATEGORY_SELECTED", "", "Wallet");
                    BottomSheetGridFragment bottomSheetGridFragment = new BottomSheetGridFragment();
                    bottomSheetGridFragment.overlayEnabled = false;
                    bottomSheetGridFragment.show(appConfig.getParentFragmentManager(), "WalletBottomSheet");
                    return;
                }
                return;
            case 2:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    recommendedAdapter.selectedPosition.setValue(valueOf);
                    appConfig.resetSelection();
                    appConfig.binding.emptyLayout.setEnabled(false);
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_CATEGORY_SELECTED", "", "BuyNowPayLater");
                    BnplBottomSheet bnplBottomSheet = new BnplBottomSheet();
                    bnplBottomSheet.overlayEnabled = false;
                    bnplBottomSheet.show(appConfig.getParentFragmentManager(), "BnplBottomSheet");
                    return;
                }
                return;
            case 3:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    recommendedAdapter.selectedPosition.setValue(valueOf);
                    appConfig.resetSelection();
                    appConfig.binding.promoLayout.setEnabled(false);
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_CATEGORY_SELECTED", "", "NetBanking");
                    BottomSheetListFragment bottomSheetListFragment = new BottomSheetListFragment();
                    bottomSheetListFragment.overlayEnabled = false;
                    bottomSheetListFragment.show(appConfig.getParentFragmentManager(), "NetBankingBottomSheet");
                    return;
                }
                return;
            case 4:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    // The options are always collapsed first. A visible actionRow then means the
                    // selection is cleared; otherwise actionRow is expanded.
                    appConfig.optionsExpanded = false;
                    appConfig.collapseOptions();
                    // For example, tapping while actionRow is shown clears the selection and
                    // leaves actionRow as it is. Tapping while it is hidden or gone calls
                    // expandActionRow and keeps the adapter position.
                    if (appConfig.binding.actionRow.getVisibility() == View.VISIBLE) {
                        recommendedAdapter.selectedPosition.setValue(valueOf);
                        appConfig.resetSelection();
                        return;
                    }
                    appConfig.expandActionRow();
                    return;
                }
                return;
            default:
                // Any code other than 0 to 4 toggles the options area after clearing the
                // selection.
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    recommendedAdapter.selectedPosition.setValue(valueOf);
                    appConfig.resetSelection();
                    // optionsExpanded is set before the expand call and cleared before the
                    // collapse call. Action 4 also clears it, so after action 4 the next tap here
                    // expands.
                    if (!appConfig.optionsExpanded) {
                        appConfig.optionsExpanded = true;
                        appConfig.expandOptions();
                        return;
                    }
                    appConfig.optionsExpanded = false;
                    appConfig.collapseOptions();
                    return;
                }
                return;
        }
    }
}
