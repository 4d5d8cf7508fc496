/*
 * Configures a Material bottom sheet dialog at the moment it is shown, picking one of twelve
 * fragment-specific setups by an integer selector fixed at construction. Each branch finds the
 * dialog's design_bottom_sheet container and stores a BottomSheetBehavior for it on the owning
 * fragment. It then dims the window behind the sheet and locks the sheet expanded, non-draggable
 * and non-hideable, with a height limit taken as a fraction of the screen height in most branches.
 * Some branches also set cancelability from the fragment's binding views, install a
 * BackKeyListener, and register a sheet callback. The fragment must be attached and must be the
 * class its selector expects.
 */
package com.talnetro.checkout.sdk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talnetro.checkout.sdk.databinding.CardFormBinding;
import com.talnetro.checkout.sdk.databinding.CheckoutScreenBinding;
import com.talnetro.checkout.sdk.databinding.FormLayoutBinding;
import com.talnetro.checkout.sdk.databinding.SearchScreenBinding;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.view.View;

/**
 * Pairs a fragment with a selector and applies that fragment's sheet setup each time the dialog
 * reports a show event. Nothing is checked when the object is built. The pairing is only tested
 * when onShow casts the fragment.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    // Selects which bottom sheet fragment type this listener configures.
    public final int sheetType;
    /**
     * The fragment whose behavior field, binding and resources the chosen branch reads and writes.
     * It is cast to the concrete class that sheetType selects, so a mismatched pair throws
     * ClassCastException when the dialog shows, not at construction.
     */
    public final BottomSheetDialogFragment fragment;

    /**
     * dialogInterface must be a BottomSheetDialog, because every branch casts it before using it.
     * Each branch ends in a return, so exactly one setup runs per call, and it runs again on every
     * later show of the same dialog.
     */
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Values 0 to 10 each select one fragment class. Any other value, negative ones included,
        // falls to the default branch, which expects a BottomSheetGridFragment.
        switch (this.sheetType) {
            case 0:
                CardFormFragment cardFormFragment = (CardFormFragment) this.fragment;
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                // design_bottom_sheet is the Material library's own container for the sheet
                // content. If it is not found, the behavior field keeps whatever it held before,
                // and every step below guarded by a null check on that field is skipped.
                FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    cardFormFragment.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                }
                // Each step reads the fragment field again rather than a local, so it sees either
                // the behavior just assigned or one left from an earlier show.
                BottomSheetBehavior bottomSheetBehavior = cardFormFragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // With dragging and hiding both turned off, the user cannot swipe the sheet
                    // down or away. Only code or a dialog cancel can close it.
                    bottomSheetBehavior.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior2 = cardFormFragment.bottomSheetBehavior;
                if (bottomSheetBehavior2 != null) {
                    bottomSheetBehavior2.setHideable(false);
                }
                BottomSheetBehavior bottomSheetBehavior3 = cardFormFragment.bottomSheetBehavior;
                if (bottomSheetBehavior3 != null) {
                    // Opens the sheet fully as soon
                    // as it shows.
                    bottomSheetBehavior3.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                Window window = dialog.getWindow();
                if (window != null) {
                    // Dims the content behind the dialog by half and paints a black background at
                    // alpha 128 out of 255, about 50 percent. A null window skips both calls.
                    window.setDimAmount(0.5f);
                    window.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                // Cancelable only while neither view is visible.
                boolean cancelable = true;
                // The visibility is read once, at show time. For example, a visible progressBar
                // gives false; a hidden progressBar with a visible loadingView also gives false;
                // both hidden gives true. Later visibility changes do not update cancelability
                // from here.
                CardFormBinding cardFormBinding = cardFormFragment.binding;
                // The binding has to be set before the dialog is shown.
                if (cardFormBinding.progressBar.getVisibility() != View.VISIBLE) {
                    if (cardFormFragment.binding.loadingView.getVisibility() == View.VISIBLE) {
                        cancelable = false;
                    }
                } else {
                    cancelable = false;
                }
                // While false, a back press or a touch outside the sheet does not cancel the
                // dialog. Key events still reach the listener installed next.
                dialog.setCancelable(cancelable);
                // Key events on the dialog go to a BackKeyListener built from this fragment with
                // selector 0. Other branches pass 1, 2, 3 and 5, and branches that make no such
                // call keep whatever key listener the dialog already had.
                dialog.setOnKeyListener(new BackKeyListener(cardFormFragment, 0));
                BottomSheetBehavior bottomSheetBehavior4 = cardFormFragment.bottomSheetBehavior;
                if (bottomSheetBehavior4 != null) {
                    // The callback is added only when the behavior exists, and a new instance is
                    // created on each show.
                    bottomSheetBehavior4.addBottomSheetCallback(new DismissOnHideCallback2(cardFormFragment));
                    return;
                }
                return;
            case 1:
                AddUpiBottomSheet addUpiSheet = (AddUpiBottomSheet) this.fragment;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                // Same container lookup as the card form branch. When the lookup fails, the
                // behavior field is left unchanged.
                FrameLayout frameLayout2 = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (frameLayout2 != null) {
                    addUpiSheet.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout2);
                }
                Window window2 = bottomSheetDialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.5f);
                    window2.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                // Example: heightPixels 2400 gives 2400 * 0.7 = 1680.0, cast to 1680. A fractional
                // product such as 2401 * 0.7 = 1680.7 is truncated to 1680, not rounded.
                int screenHeight = (int) (addUpiSheet.getResources().getDisplayMetrics().heightPixels * 0.7d);
                BottomSheetBehavior bottomSheetBehavior5 = addUpiSheet.bottomSheetBehavior;
                if (bottomSheetBehavior5 != null) {
                    // Here the sheet is expanded before its height limit is set. The limit then
                    // caps the expanded height at the value computed above.
                    bottomSheetBehavior5.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                BottomSheetBehavior bottomSheetBehavior6 = addUpiSheet.bottomSheetBehavior;
                if (bottomSheetBehavior6 != null) {
                    bottomSheetBehavior6.setMaxHeight(screenHeight);
                }
                BottomSheetBehavior bottomSheetBehavior7 = addUpiSheet.bottomSheetBehavior;
                if (bottomSheetBehavior7 != null) {
                    bottomSheetBehavior7.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior8 = addUpiSheet.bottomSheetBehavior;
                if (bottomSheetBehavior8 != null) {
                    bottomSheetBehavior8.setHideable(false);
                }
                FormLayoutBinding formLayoutBinding = addUpiSheet.binding;
                // Cancelable is false exactly when the form's progressBar is VISIBLE at show time.
                // It is true for INVISIBLE and GONE alike.
                bottomSheetDialog.setCancelable(!(formLayoutBinding.progressBar.getVisibility() == View.VISIBLE));
                // Selector 1 goes to the shared BackKeyListener together with this fragment.
                bottomSheetDialog.setOnKeyListener(new BackKeyListener(addUpiSheet, 1));
                BottomSheetBehavior bottomSheetBehavior9 = addUpiSheet.bottomSheetBehavior;
                if (bottomSheetBehavior9 != null) {
                    // The state callback receives this fragment, so it can act on the same sheet
                    // whose behavior was just configured.
                    bottomSheetBehavior9.addBottomSheetCallback(new SheetStateCallback(addUpiSheet));
                    return;
                }
                return;
            case 2:
                // This branch never calls setCancelable or setOnKeyListener, so the dialog keeps
                // whatever cancelable flag and key listener it already had.
                BnplBottomSheet bnplSheet = (BnplBottomSheet) this.fragment;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout3 = (FrameLayout) bottomSheetDialog2.findViewById(R.id.design_bottom_sheet);
                if (frameLayout3 != null) {
                    bnplSheet.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout3);
                }
                Window window3 = bottomSheetDialog2.getWindow();
                if (window3 != null) {
                    window3.setDimAmount(0.5f);
                    window3.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                // Example: heightPixels 2000 gives 2000 * 0.9 = 1800 as the maximum sheet height.
                int screenHeight2 = (int) (bnplSheet.getResources().getDisplayMetrics().heightPixels * 0.9d);
                BottomSheetBehavior bottomSheetBehavior10 = bnplSheet.bottomSheetBehavior;
                if (bottomSheetBehavior10 != null) {
                    bottomSheetBehavior10.setMaxHeight(screenHeight2);
                }
                BottomSheetBehavior bottomSheetBehavior11 = bnplSheet.bottomSheetBehavior;
                if (bottomSheetBehavior11 != null) {
                    bottomSheetBehavior11.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior12 = bnplSheet.bottomSheetBehavior;
                if (bottomSheetBehavior12 != null) {
                    bottomSheetBehavior12.setHideable(false);
                }
                BottomSheetBehavior bottomSheetBehavior13 = bnplSheet.bottomSheetBehavior;
                if (bottomSheetBehavior13 != null) {
                    // Expansion comes after the limit, dragging and hiding are set, so the sheet
                    // opens already capped at 90 percent of the screen.
                    bottomSheetBehavior13.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                BottomSheetBehavior bottomSheetBehavior14 = bnplSheet.bottomSheetBehavior;
                if (bottomSheetBehavior14 != null) {
                    // A new callback object is registered on each show, but only when a behavior
                    // was found or kept.
                    bottomSheetBehavior14.addBottomSheetCallback(new NoopBottomSheetCallback());
                    return;
                }
                return;
            case 3:
                // Like the BNPL branch, this one leaves cancelability and the key listener
                // untouched.
                CancelConfirmationBottomSheet cancelConfirmationSheet = (CancelConfirmationBottomSheet) this.fragment;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout4 = (FrameLayout) bottomSheetDialog3.findViewById(R.id.design_bottom_sheet);
                if (frameLayout4 != null) {
                    cancelConfirmationSheet.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout4);
                }
                Window window4 = bottomSheetDialog3.getWindow();
                if (window4 != null) {
                    window4.setDimAmount(0.5f);
                    window4.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                // Example: heightPixels 1920 gives 1920 * 0.7 = 1344.0, which becomes 1344 pixels
                // of maximum height.
                int screenHeight3 = (int) (cancelConfirmationSheet.getResources().getDisplayMetrics().heightPixels * 0.7d);
                BottomSheetBehavior bottomSheetBehavior15 = cancelConfirmationSheet.bottomSheetBehavior;
                if (bottomSheetBehavior15 != null) {
                    bottomSheetBehavior15.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                BottomSheetBehavior bottomSheetBehavior16 = cancelConfirmationSheet.bottomSheetBehavior;
                if (bottomSheetBehavior16 != null) {
                    bottomSheetBehavior16.setMaxHeight(screenHeight3);
                }
                BottomSheetBehavior bottomSheetBehavior17 = cancelConfirmationSheet.bottomSheetBehavior;
                if (bottomSheetBehavior17 != null) {
                    bottomSheetBehavior17.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior18 = cancelConfirmationSheet.bottomSheetBehavior;
                if (bottomSheetBehavior18 != null) {
                    bottomSheetBehavior18.setHideable(false);
                }
                BottomSheetBehavior bottomSheetBehavior19 = cancelConfirmationSheet.bottomSheetBehavior;
                if (bottomSheetBehavior19 != null) {
                    // A fresh callback instance is added each time this dialog is shown.
                    bottomSheetBehavior19.addBottomSheetCallback(new EmptyBottomSheetCallback2());
                    return;
                }
                return;
            case 4:
                AddressSheetFragment addressSheet = (AddressSheetFragment) this.fragment;
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout5 = (FrameLayout) bottomSheetDialog4.findViewById(R.id.design_bottom_sheet);
                // Every step in this branch, window dimming included, runs only when the container
                // is found. Without it the method returns having changed nothing, unlike the other
                // branches, which still dim the window.
                if (frameLayout5 != null) {
                    addressSheet.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout5);
                    Window window5 = bottomSheetDialog4.getWindow();
                    if (window5 != null) {
                        window5.setDimAmount(0.5f);
                        window5.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                    }
                    Context context = addressSheet.getContext();
                    Resources resources;
                    // Falls back step by step: a null context or null resources give null metrics,
                    // and null metrics give 0 pixels below. getContext is used here, so a detached
                    // fragment does not throw.
                    DisplayMetrics displayMetrics2 = (context == null || (resources = context.getResources()) == null) ? null : resources.getDisplayMetrics();
                    int heightPixels = displayMetrics2 != null ? displayMetrics2.heightPixels : 0;
                    double d;
                    // isTallSheet chooses the fraction of screen height the sheet takes.
                    if (addressSheet.isTallSheet) {
                        d = 0.6d;
                    } else {
                        d = 0.5d;
                    }
                    // Example: heightPixels 2000 gives 2000 * 0.6 = 1200 when isTallSheet is true
                    // and 2000 * 0.5 = 1000 otherwise. With the 0 pixel fallback the result is 0.
                    int sheetHeight = (int) (heightPixels * d);
                    // This branch sets a fixed layout height on the container instead of calling
                    // setMaxHeight as the others do.
                    ViewGroup.LayoutParams layoutParams = frameLayout5.getLayoutParams();
                    // Only CoordinatorLayout params receive the new height. Any other params type
                    // leaves the container at its existing height. setLayoutParams requests a new
                    // layout so the change takes effect.
                    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                        ((CoordinatorLayout.LayoutParams) layoutParams).height = sheetHeight;
                        frameLayout5.setLayoutParams(layoutParams);
                    }
                    BottomSheetBehavior bottomSheetBehavior20 = addressSheet.bottomSheetBehavior;
                    if (bottomSheetBehavior20 != null) {
                        // The sheet is expanded after its height is fixed, so it opens at the
                        // computed size.
                        bottomSheetBehavior20.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    BottomSheetBehavior bottomSheetBehavior21 = addressSheet.bottomSheetBehavior;
                    if (bottomSheetBehavior21 != null) {
                        bottomSheetBehavior21.setDraggable(false);
                    }
                    BottomSheetBehavior bottomSheetBehavior22 = addressSheet.bottomSheetBehavior;
                    if (bottomSheetBehavior22 != null) {
                        bottomSheetBehavior22.setHideable(false);
                    }
                    BottomSheetBehavior bottomSheetBehavior23 = addressSheet.bottomSheetBehavior;
                    if (bottomSheetBehavior23 != null) {
                        // This callback receives the fragment and is registered only inside the
                        // container-found block.
                        bottomSheetBehavior23.addBottomSheetCallback(new ExpandOnDragCallback(addressSheet));
                    }
                }
                return;
            case 5:
                // The cast target is a BottomSheetDialogFragment subclass, because fragment is
                // declared with that type.
                AppConfig appConfig = (AppConfig) this.fragment;
                BottomSheetDialog bottomSheetDialog5 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout6 = (FrameLayout) bottomSheetDialog5.findViewById(R.id.design_bottom_sheet);
                if (frameLayout6 != null) {
                    appConfig.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout6);
                }
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch fails instead of falling back as the address branch does.
                Context requireContext = appConfig.requireContext();
                // Example: heightPixels 2000 gives 2000 * 0.95 = 1900 as the maximum sheet height,
                // the largest fraction used here.
                int screenHeight4 = (int) (requireContext.getResources().getDisplayMetrics().heightPixels * 0.95d);
                BottomSheetBehavior bottomSheetBehavior24 = appConfig.bottomSheetBehavior;
                if (bottomSheetBehavior24 != null) {
                    bottomSheetBehavior24.setMaxHeight(screenHeight4);
                }
                BottomSheetBehavior bottomSheetBehavior25 = appConfig.bottomSheetBehavior;
                if (bottomSheetBehavior25 != null) {
                    bottomSheetBehavior25.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                BottomSheetBehavior bottomSheetBehavior26 = appConfig.bottomSheetBehavior;
                if (bottomSheetBehavior26 != null) {
                    bottomSheetBehavior26.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior27 = appConfig.bottomSheetBehavior;
                if (bottomSheetBehavior27 != null) {
                    bottomSheetBehavior27.setHideable(false);
                }
                CheckoutScreenBinding checkoutScreenBinding = appConfig.binding;
                // Only rightProgress is checked: when it is visible at show time the dialog cannot
                // be canceled, otherwise it can.
                bottomSheetDialog5.setCancelable(!(checkoutScreenBinding.rightProgress.getVisibility() == View.VISIBLE));
                // Selector 2 pairs this fragment with the shared BackKeyListener.
                bottomSheetDialog5.setOnKeyListener(new BackKeyListener(appConfig, 2));
                BottomSheetBehavior bottomSheetBehavior28 = appConfig.bottomSheetBehavior;
                if (bottomSheetBehavior28 != null) {
                    // Registers the fragment's own dismissCallback field instead of a new object,
                    // so the same instance is offered to the behavior on every show.
                    bottomSheetBehavior28.addBottomSheetCallback(appConfig.dismissCallback);
                    return;
                }
                return;
            case 6:
                BottomSheetListFragment listFragment = (BottomSheetListFragment) this.fragment;
                BottomSheetDialog bottomSheetDialog6 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout7 = (FrameLayout) bottomSheetDialog6.findViewById(R.id.design_bottom_sheet);
                if (frameLayout7 != null) {
                    listFragment.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout7);
                }
                // requireContext throws if the fragment is detached, before any height or window
                // setup happens.
                Context requireContext2 = listFragment.requireContext();
                // Example: heightPixels 2400 gives 2400 * 0.9 = 2160.0, cast to 2160.
                int screenHeight5 = (int) (requireContext2.getResources().getDisplayMetrics().heightPixels * 0.9d);
                BottomSheetBehavior bottomSheetBehavior29 = listFragment.bottomSheetBehavior;
                if (bottomSheetBehavior29 != null) {
                    bottomSheetBehavior29.setMaxHeight(screenHeight5);
                }
                Window window6 = bottomSheetDialog6.getWindow();
                if (window6 != null) {
                    window6.setDimAmount(0.5f);
                    window6.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                BottomSheetBehavior bottomSheetBehavior30 = listFragment.bottomSheetBehavior;
                if (bottomSheetBehavior30 != null) {
                    bottomSheetBehavior30.setMaxHeight(screenHeight5);
                }
                BottomSheetBehavior bottomSheetBehavior31 = listFragment.bottomSheetBehavior;
                if (bottomSheetBehavior31 != null) {
                    bottomSheetBehavior31.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior32 = listFragment.bottomSheetBehavior;
                if (bottomSheetBehavior32 != null) {
                    bottomSheetBehavior32.setHideable(false);
                }
                BottomSheetBehavior bottomSheetBehavior33 = listFragment.bottomSheetBehavior;
                if (bottomSheetBehavior33 != null) {
                    bottomSheetBehavior33.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // Cancelable only while neither view is visible.
                boolean listCancelable = true;
                // Example: progressBar visible gives false; progressBar hidden with filterCard
                // visible also gives false; both hidden gives true. The result is a snapshot taken
                // at show time.
                SearchScreenBinding searchScreenBinding = listFragment.binding;
                if (!(searchScreenBinding.progressBar.getVisibility() == View.VISIBLE)) {
                    if (listFragment.binding.filterCard.getVisibility() == View.VISIBLE) {
                        listCancelable = false;
                    }
                } else {
                    listCancelable = false;
                }
                bottomSheetDialog6.setCancelable(listCancelable);
                // Selector 3 identifies this fragment to the shared BackKeyListener.
                bottomSheetDialog6.setOnKeyListener(new BackKeyListener(listFragment, 3));
                BottomSheetBehavior bottomSheetBehavior34 = listFragment.bottomSheetBehavior;
                if (bottomSheetBehavior34 != null) {
                    // The callback is constructed with this fragment and added only when a
                    // behavior exists.
                    bottomSheetBehavior34.addBottomSheetCallback(new SheetCollapseCallback(listFragment));
                    return;
                }
                return;
            case 7:
                PaymentFailureSheet paymentFailureSheet = (PaymentFailureSheet) this.fragment;
                BottomSheetDialog bottomSheetDialog7 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout8 = (FrameLayout) bottomSheetDialog7.findViewById(R.id.design_bottom_sheet);
                if (frameLayout8 != null) {
                    // This class keeps its behavior in a field named behavior, not
                    // bottomSheetBehavior, and every step below reads that field.
                    paymentFailureSheet.behavior = BottomSheetBehavior.from(frameLayout8);
                }
                Window window7 = bottomSheetDialog7.getWindow();
                if (window7 != null) {
                    window7.setDimAmount(0.5f);
                    window7.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                // Example: heightPixels 1600 gives 1600 * 0.7 = 1120.0, which becomes 1120.
                int screenHeight6 = (int) (paymentFailureSheet.getResources().getDisplayMetrics().heightPixels * 0.7d);
                BottomSheetBehavior bottomSheetBehavior35 = paymentFailureSheet.behavior;
                if (bottomSheetBehavior35 != null) {
                    bottomSheetBehavior35.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                BottomSheetBehavior bottomSheetBehavior36 = paymentFailureSheet.behavior;
                if (bottomSheetBehavior36 != null) {
                    bottomSheetBehavior36.setMaxHeight(screenHeight6);
                }
                BottomSheetBehavior bottomSheetBehavior37 = paymentFailureSheet.behavior;
                if (bottomSheetBehavior37 != null) {
                    bottomSheetBehavior37.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior38 = paymentFailureSheet.behavior;
                if (bottomSheetBehavior38 != null) {
                    bottomSheetBehavior38.setHideable(false);
                }
                BottomSheetBehavior bottomSheetBehavior39 = paymentFailureSheet.behavior;
                if (bottomSheetBehavior39 != null) {
                    // No cancelability or key handling is set in this branch; only this callback
                    // is added.
                    bottomSheetBehavior39.addBottomSheetCallback(new EmptyBottomSheetCallback());
                    return;
                }
                return;
            case 8:
                PaymentSheetFragment paymentSheet = (PaymentSheetFragment) this.fragment;
                BottomSheetDialog bottomSheetDialog8 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout9 = (FrameLayout) bottomSheetDialog8.findViewById(R.id.design_bottom_sheet);
                if (frameLayout9 != null) {
                    paymentSheet.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout9);
                }
                Window window8 = bottomSheetDialog8.getWindow();
                if (window8 != null) {
                    window8.setDimAmount(0.5f);
                    window8.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                // No height limit is set here, so the expanded sheet keeps the height its content
                // and layout give it.
                BottomSheetBehavior bottomSheetBehavior40 = paymentSheet.bottomSheetBehavior;
                if (bottomSheetBehavior40 != null) {
                    bottomSheetBehavior40.setHideable(false);
                }
                BottomSheetBehavior bottomSheetBehavior41 = paymentSheet.bottomSheetBehavior;
                if (bottomSheetBehavior41 != null) {
                    bottomSheetBehavior41.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior42 = paymentSheet.bottomSheetBehavior;
                if (bottomSheetBehavior42 != null) {
                    bottomSheetBehavior42.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // Unlike the binding-driven branches, this one is always non-cancelable, whatever
                // the views show. No key listener is installed.
                bottomSheetDialog8.setCancelable(false);
                BottomSheetBehavior bottomSheetBehavior43 = paymentSheet.bottomSheetBehavior;
                if (bottomSheetBehavior43 != null) {
                    // Registers the fragment's own hideCallback field, so the same object is
                    // supplied on every show.
                    bottomSheetBehavior43.addBottomSheetCallback(paymentSheet.hideCallback);
                    return;
                }
                return;
            case 9:
                SessionExpiredSheet sessionExpiredSheet = (SessionExpiredSheet) this.fragment;
                BottomSheetDialog bottomSheetDialog9 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout10 = (FrameLayout) bottomSheetDialog9.findViewById(R.id.design_bottom_sheet);
                if (frameLayout10 != null) {
                    // Like the failure sheet, this class stores the behavior in a field named
                    // behavior.
                    sessionExpiredSheet.behavior = BottomSheetBehavior.from(frameLayout10);
                }
                Window window9 = bottomSheetDialog9.getWindow();
                if (window9 != null) {
                    window9.setDimAmount(0.5f);
                    window9.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                // Example: heightPixels 2000 gives 2000 * 0.7 = 1400 as the maximum sheet height.
                int screenHeight7 = (int) (sessionExpiredSheet.getResources().getDisplayMetrics().heightPixels * 0.7d);
                BottomSheetBehavior bottomSheetBehavior44 = sessionExpiredSheet.behavior;
                if (bottomSheetBehavior44 != null) {
                    bottomSheetBehavior44.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                BottomSheetBehavior bottomSheetBehavior45 = sessionExpiredSheet.behavior;
                if (bottomSheetBehavior45 != null) {
                    bottomSheetBehavior45.setMaxHeight(screenHeight7);
                }
                BottomSheetBehavior bottomSheetBehavior46 = sessionExpiredSheet.behavior;
                if (bottomSheetBehavior46 != null) {
                    bottomSheetBehavior46.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior47 = sessionExpiredSheet.behavior;
                if (bottomSheetBehavior47 != null) {
                    bottomSheetBehavior47.setHideable(false);
                }
                BottomSheetBehavior bottomSheetBehavior48 = sessionExpiredSheet.behavior;
                if (bottomSheetBehavior48 != null) {
                    // Cancelability and key handling are left as the dialog already had them; only
                    // this callback is added.
                    bottomSheetBehavior48.addBottomSheetCallback(new EmptyBottomSheetCallback3());
                    return;
                }
                return;
            case 10:
                ReceiptSheetFragment receiptSheet = (ReceiptSheetFragment) this.fragment;
                BottomSheetDialog bottomSheetDialog10 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout11 = (FrameLayout) bottomSheetDialog10.findViewById(R.id.design_bottom_sheet);
                if (frameLayout11 != null) {
                    receiptSheet.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout11);
                }
                // Example: heightPixels 2000 gives 2000 * 0.8 = 1600. The value is computed before
                // the window is styled but applied only after.
                int screenHeight8 = (int) (receiptSheet.getResources().getDisplayMetrics().heightPixels * 0.8d);
                Window window10 = bottomSheetDialog10.getWindow();
                if (window10 != null) {
                    window10.setDimAmount(0.5f);
                    window10.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                BottomSheetBehavior bottomSheetBehavior49 = receiptSheet.bottomSheetBehavior;
                if (bottomSheetBehavior49 != null) {
                    bottomSheetBehavior49.setMaxHeight(screenHeight8);
                }
                BottomSheetBehavior bottomSheetBehavior50 = receiptSheet.bottomSheetBehavior;
                if (bottomSheetBehavior50 != null) {
                    bottomSheetBehavior50.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior51 = receiptSheet.bottomSheetBehavior;
                if (bottomSheetBehavior51 != null) {
                    bottomSheetBehavior51.setHideable(false);
                }
                BottomSheetBehavior bottomSheetBehavior52 = receiptSheet.bottomSheetBehavior;
                if (bottomSheetBehavior52 != null) {
                    bottomSheetBehavior52.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // Always non-cancelable, as in the payment sheet branch. Back presses and outside
                // touches do not dismiss this sheet.
                bottomSheetDialog10.setCancelable(false);
                BottomSheetBehavior bottomSheetBehavior53 = receiptSheet.bottomSheetBehavior;
                if (bottomSheetBehavior53 != null) {
                    // The callback receives this fragment and is added only when a behavior is
                    // present.
                    bottomSheetBehavior53.addBottomSheetCallback(new SheetHiddenCallback(receiptSheet));
                    return;
                }
                return;
            default:
                // Reached for any selector outside 0 to 10, so a stray value must still come with
                // a BottomSheetGridFragment or the cast throws.
                BottomSheetGridFragment gridFragment = (BottomSheetGridFragment) this.fragment;
                BottomSheetDialog bottomSheetDialog11 = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout12 = (FrameLayout) bottomSheetDialog11.findViewById(R.id.design_bottom_sheet);
                if (frameLayout12 != null) {
                    gridFragment.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout12);
                }
                Window window11 = bottomSheetDialog11.getWindow();
                if (window11 != null) {
                    window11.setDimAmount(0.5f);
                    window11.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
                }
                // Example: heightPixels 2400 gives 2400 * 0.9 = 2160 as the maximum height.
                int screenHeight9 = (int) (gridFragment.getResources().getDisplayMetrics().heightPixels * 0.9d);
                BottomSheetBehavior bottomSheetBehavior54 = gridFragment.bottomSheetBehavior;
                if (bottomSheetBehavior54 != null) {
                    bottomSheetBehavior54.setMaxHeight(screenHeight9);
                }
                BottomSheetBehavior bottomSheetBehavior55 = gridFragment.bottomSheetBehavior;
                if (bottomSheetBehavior55 != null) {
                    bottomSheetBehavior55.setDraggable(false);
                }
                BottomSheetBehavior bottomSheetBehavior56 = gridFragment.bottomSheetBehavior;
                if (bottomSheetBehavior56 != null) {
                    bottomSheetBehavior56.setHideable(false);
                }
                BottomSheetBehavior bottomSheetBehavior57 = gridFragment.bottomSheetBehavior;
                if (bottomSheetBehavior57 != null) {
                    bottomSheetBehavior57.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // Cancelable only while neither view is visible.
                boolean gridCancelable = true;
                // Same rule as the list branch: a visible progressBar or a visible filterCard at
                // show time makes the dialog non-cancelable.
                if (!(gridFragment.binding.progressBar.getVisibility() == View.VISIBLE)) {
                    if (gridFragment.binding.filterCard.getVisibility() == View.VISIBLE) {
                        gridCancelable = false;
                    }
                } else {
                    gridCancelable = false;
                }
                bottomSheetDialog11.setCancelable(gridCancelable);
                // Selector 5 identifies this fragment to the shared BackKeyListener.
                bottomSheetDialog11.setOnKeyListener(new BackKeyListener(gridFragment, 5));
                BottomSheetBehavior bottomSheetBehavior58 = gridFragment.bottomSheetBehavior;
                if (bottomSheetBehavior58 != null) {
                    // A new SheetStateListener bound to this fragment is added on each show when a
                    // behavior exists.
                    bottomSheetBehavior58.addBottomSheetCallback(new SheetStateListener(gridFragment));
                    return;
                }
                return;
        }
    }

    /**
     * Stores both values as given. A wrong pairing of fragment and selector surfaces only later,
     * inside onShow, as a ClassCastException.
     */
    public BottomSheetShowListener(BottomSheetDialogFragment fragment, int sheetType) {
        this.sheetType = sheetType;
        this.fragment = fragment;
    }
}
