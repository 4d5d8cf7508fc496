/*
 * Gathers the views of one checkout screen into fields, so callers reach each widget directly
 * instead of searching the layout. The constructor takes every view by position and assigns it to
 * the field of the same name; nothing is inflated, looked up or checked here. loadingView is the
 * one mutable field, and it starts out as the same object as loadingAnimation. Once constructed,
 * the binding holds no state beyond these references and needs no call order.
 */
package com.talnetro.checkout.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field except loadingView is final, so the views a binding refers to are fixed for its
 * lifetime; pointing at a different layout needs a new binding.
 */
public final class CheckoutScreenBinding {
    /** The full-screen loader, also named loadingView by callers. */
    public View loadingView;
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout headerRow;

    @NonNull
    public final LinearLayout amountRow;

    @NonNull
    public final LinearLayout detailsRow;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout listRow;

    @NonNull
    public final TextView listTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * Typed as LottieAnimationView so animation calls need no cast; loadingView holds this same
     * instance as a plain View.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView walletCard;

    @NonNull
    public final CardView netBankingCard;

    @NonNull
    public final CardView cardsCard;

    @NonNull
    public final CardView upiCard;

    @NonNull
    public final CardView emiCard;

    @NonNull
    public final CardView payLaterCard;

    @NonNull
    public final ConstraintLayout savedCardsLayout;

    @NonNull
    public final ImageView walletIcon;

    @NonNull
    public final TextView walletLabel;

    @NonNull
    public final ImageView netBankingIcon;

    @NonNull
    public final ImageView cardsIcon;

    /**
     * Declared with its full package name, it is the same androidx RecyclerView type as the
     * imported one, as is actionList.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionsList;

    @NonNull
    public final LinearLayout bannerRow;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final TextView bannerText;

    @NonNull
    public final ConstraintLayout promoLayout;

    @NonNull
    public final TextView promoText;

    @NonNull
    public final ConstraintLayout offerLayout;

    @NonNull
    public final ConstraintLayout offerRowLayout;

    @NonNull
    public final ImageView upiIcon;

    @NonNull
    public final ImageView emiIcon;

    @NonNull
    public final ImageView payLaterIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView walletSubtitle;

    @NonNull
    public final TextView netBankingSubtitle;

    @NonNull
    public final TextView cardsSubtitle;

    @NonNull
    public final TextView upiSubtitle;

    @NonNull
    public final LinearLayout upiRow;

    @NonNull
    public final CardView upiCardView;

    @NonNull
    public final TextView emiSubtitle;

    /**
     * leftProgress and rightProgress are both ProgressBar and adjacent in the constructor, so only
     * their order in the call decides which field gets which bar.
     */
    @NonNull
    public final ProgressBar leftProgress;

    @NonNull
    public final ProgressBar rightProgress;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView actionList;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final CardView actionCard;

    @NonNull
    public final LinearLayout extraRow;

    @NonNull
    public final CardView extraCard;

    @NonNull
    public final RelativeLayout extraLayout;

    /**
     * payButton is the only field typed as a button; the other views in this binding are cards,
     * layouts, images, texts and progress bars.
     */
    @NonNull
    public final AppCompatButton payButton;

    @NonNull
    public final CardView payCard;

    @NonNull
    public final RelativeLayout payLayout;

    @NonNull
    public final TextView payText;

    @NonNull
    public final RelativeLayout cancelLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final RelativeLayout helpLayout;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView merchantText;

    @NonNull
    public final TextView orderText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout termsLayout;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * footerRowOne and footerRowTwo are both LinearLayout and adjacent, so the argument order
     * alone decides which row each name reaches.
     */
    @NonNull
    public final LinearLayout footerRowOne;

    @NonNull
    public final LinearLayout footerRowTwo;

    @NonNull
    public final ConstraintLayout bottomBar;

    /**
     * Arguments bind by position only, and each lands in the field named like its parameter. Runs
     * of same-typed parameters, such as the six CardViews from walletCard to payLaterCard or the
     * six TextViews from totalText to timeText, still compile when two are swapped and then
     * silently bind the wrong view. The call site must follow this exact order.
     */
    public CheckoutScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TextView titleText,
            @NonNull LinearLayout headerRow,
            @NonNull LinearLayout amountRow,
            @NonNull LinearLayout detailsRow,
            @NonNull LinearLayout footerRow,
            @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView amountText,
            @NonNull ImageView logoImage,
            @NonNull LinearLayout listRow,
            @NonNull TextView listTitle,
            @NonNull View divider,
            @NonNull ConstraintLayout emptyLayout,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CardView walletCard,
            @NonNull CardView netBankingCard,
            @NonNull CardView cardsCard,
            @NonNull CardView upiCard,
            @NonNull CardView emiCard,
            @NonNull CardView payLaterCard,
            @NonNull LinearLayout optionsRow,
            @NonNull ConstraintLayout savedCardsLayout,
            @NonNull ImageView walletIcon,
            @NonNull TextView walletLabel,
            @NonNull ImageView netBankingIcon,
            @NonNull ImageView cardsIcon,
            @NonNull RecyclerView optionsList,
            @NonNull LinearLayout bannerRow,
            @NonNull RelativeLayout bannerLayout,
            @NonNull TextView bannerText,
            @NonNull ConstraintLayout promoLayout,
            @NonNull TextView promoText,
            @NonNull ConstraintLayout offerLayout,
            @NonNull ConstraintLayout offerRowLayout,
            @NonNull ImageView upiIcon,
            @NonNull ImageView emiIcon,
            @NonNull ImageView payLaterIcon,
            @NonNull ImageView arrowIcon,
            @NonNull TextView walletSubtitle,
            @NonNull TextView netBankingSubtitle,
            @NonNull TextView cardsSubtitle,
            @NonNull TextView upiSubtitle,
            @NonNull LinearLayout upiRow,
            @NonNull CardView upiCardView,
            @NonNull TextView emiSubtitle,
            @NonNull ProgressBar leftProgress,
            @NonNull ProgressBar rightProgress,
            @NonNull ImageView statusIcon,
            @NonNull ConstraintLayout statusLayout,
            @NonNull TextView statusText,
            @NonNull ConstraintLayout actionLayout,
            @NonNull LinearLayout actionRow,
            @NonNull RecyclerView actionList,
            @NonNull TextView actionTitle,
            @NonNull CardView actionCard,
            @NonNull LinearLayout extraRow,
            @NonNull CardView extraCard,
            @NonNull RelativeLayout extraLayout,
            @NonNull AppCompatButton payButton,
            @NonNull CardView payCard,
            @NonNull RelativeLayout payLayout,
            @NonNull TextView payText,
            @NonNull RelativeLayout cancelLayout,
            @NonNull TextView cancelText,
            @NonNull TextView helpText,
            @NonNull RelativeLayout helpLayout,
            @NonNull TextView totalText,
            @NonNull TextView currencyText,
            @NonNull TextView merchantText,
            @NonNull TextView orderText,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull RelativeLayout termsLayout,
            @NonNull TextView termsText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull LinearLayout footerRowOne,
            @NonNull LinearLayout footerRowTwo,
            @NonNull ConstraintLayout bottomBar) {
        // No argument is checked or copied; each field stores the very view object passed in.
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerRow = headerRow;
        this.amountRow = amountRow;
        this.detailsRow = detailsRow;
        this.footerRow = footerRow;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.amountText = amountText;
        this.logoImage = logoImage;
        this.listRow = listRow;
        this.listTitle = listTitle;
        this.divider = divider;
        this.emptyLayout = emptyLayout;
        this.loadingAnimation = loadingAnimation;
        // Set right after loadingAnimation from the same argument, so both names start as one
        // object. Hiding loadingView, for example, hides loadingAnimation too until loadingView is
        // reassigned.
        this.loadingView = loadingAnimation;
        this.contentLayout = contentLayout;
        this.walletCard = walletCard;
        this.netBankingCard = netBankingCard;
        this.cardsCard = cardsCard;
        this.upiCard = upiCard;
        this.emiCard = emiCard;
        this.payLaterCard = payLaterCard;
        this.savedCardsLayout = savedCardsLayout;
        this.walletIcon = walletIcon;
        this.walletLabel = walletLabel;
        this.netBankingIcon = netBankingIcon;
        this.cardsIcon = cardsIcon;
        this.optionsList = optionsList;
        this.bannerRow = bannerRow;
        this.bannerLayout = bannerLayout;
        this.bannerText = bannerText;
        this.promoLayout = promoLayout;
        this.promoText = promoText;
        this.offerLayout = offerLayout;
        this.offerRowLayout = offerRowLayout;
        this.upiIcon = upiIcon;
        this.emiIcon = emiIcon;
        this.payLaterIcon = payLaterIcon;
        this.arrowIcon = arrowIcon;
        this.walletSubtitle = walletSubtitle;
        this.netBankingSubtitle = netBankingSubtitle;
        this.cardsSubtitle = cardsSubtitle;
        this.upiSubtitle = upiSubtitle;
        this.upiRow = upiRow;
        this.upiCardView = upiCardView;
        this.emiSubtitle = emiSubtitle;
        this.leftProgress = leftProgress;
        this.rightProgress = rightProgress;
        this.statusIcon = statusIcon;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.actionRow = actionRow;
        this.actionList = actionList;
        this.actionTitle = actionTitle;
        this.actionCard = actionCard;
        this.extraRow = extraRow;
        this.extraCard = extraCard;
        this.extraLayout = extraLayout;
        this.payButton = payButton;
        this.payCard = payCard;
        this.payLayout = payLayout;
        this.payText = payText;
        this.cancelLayout = cancelLayout;
        this.cancelText = cancelText;
        this.helpText = helpText;
        this.helpLayout = helpLayout;
        this.totalText = totalText;
        this.currencyText = currencyText;
        this.merchantText = merchantText;
        this.orderText = orderText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.termsLayout = termsLayout;
        this.termsText = termsText;
        this.footerLayout = footerLayout;
        this.footerRowOne = footerRowOne;
        this.footerRowTwo = footerRowTwo;
        // Once bottomBar is assigned, every final field has been set exactly once.
        this.bottomBar = bottomBar;
    }
}
