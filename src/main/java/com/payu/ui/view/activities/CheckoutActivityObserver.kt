/*
 * Applies one kind of LiveData update to a CheckoutActivity, chosen by the caseIndex fixed at
 * construction, so one observer class can serve many streams. Each branch casts the incoming value
 * to the type its stream carries, then pushes fragments, toggles views, opens bottom sheets, sets
 * input limits or passes ads data to SdkUiInitializer.apiLayer. Branches read and write shared
 * fields on the activity, such as fragmentStack, payButton, savedCardBottomSheet, transparentView
 * and bottomSheetView. Some branches use views that others store there, such as the sheet and
 * overlay views the food card branch assigns. A value of the wrong type makes the cast throw.
 */
package com.payu.ui.view.activities

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.talnetro.checkout.sdk.CardClickListener
import com.talnetro.checkout.sdk.FieldTextWatcher
import com.customer.sdpay.Fragments.PaymentCallbackHandler
import com.payu.base.models.AdsPayuIdDetailsModel
import com.payu.base.models.ImageDetails
import com.payu.base.models.ImageParam
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.models.SnackBarModel
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.Event

/**
 * Observer shared by the LiveData streams of [CheckoutActivity]; [caseIndex] selects
 * which update is applied to the activity.
 */
class CheckoutActivityObserver(
    val activity: CheckoutActivity,
    val caseIndex: Int,
) : Observer<Any?> {
    /**
     * Holds the watcher that case 15 last attached to activity.inputField. The next max length
     * update removes it before adding a new one; without that, watchers would pile up and every
     * one would run on each edit.
     */
    private var fieldTextWatcher: FieldTextWatcher? = null

    /**
     * Every caseIndex outside 0 to 28, negatives included, falls to the else branch, which treats
     * the value as the Boolean for the offers view. Casts to non-nullable types such as Boolean,
     * Int and FragmentModel throw if the stream emits null.
     */
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                val fragmentModel = value as FragmentModel
                // A "DynamicFragment" tag adds the fragment on top of whatever the
                // dynamic_fragment container already holds. Any other tag replaces the content of
                // fragment_container.
                when (fragmentModel.tag) {
                    "DynamicFragment" -> {
                        activity.updateLayout()
                        val fragmentTransaction: FragmentTransaction =
                            activity.supportFragmentManager.beginTransaction()
                        activity.appBarLayout?.setExpanded(false, true)
                        activity.checkoutViewModel?.dynamicFragmentVisible?.value = true
                        // The back press handler is attached to the model before the model is
                        // pushed onto fragmentStack and shown.
                        fragmentModel.handleBackPress = PaymentCallbackHandler(fragmentModel, 13)
                        activity.dynamicFragmentContainer?.visibility = View.VISIBLE
                        // fragmentStack follows the fragments pushed here; case 5 pops it together
                        // with the fragment manager's back stack.
                        activity.fragmentStack.add(fragmentModel)
                        // With a back stack entry, the tag names the entry and the fragment is
                        // added untagged, so popBackStack can undo it. Otherwise the fragment
                        // itself carries the tag and no back stack entry is made.
                        if (fragmentModel.addToBackStack) {
                            fragmentTransaction.add(
                                R.id.dynamic_fragment,
                                fragmentModel.fragment,
                                null
                            )
                            fragmentTransaction.addToBackStack(fragmentModel.tag)
                            fragmentTransaction.commit()
                        } else {
                            fragmentTransaction.add(
                                R.id.dynamic_fragment,
                                fragmentModel.fragment,
                                fragmentModel.tag
                            )
                            fragmentTransaction.commit()
                        }
                        // Running the pending commits now attaches the fragment before offersView
                        // is hidden and the layout is refreshed.
                        activity.supportFragmentManager.apply {
                            executePendingTransactions()
                            executePendingTransactions()
                        }
                        activity.offersView?.visibility = View.GONE
                        activity.updateLayout()
                    }
                    else -> {
                        // Before the payment options screen is shown, every fragment the manager
                        // holds is removed, each in its own transaction. These commits run in
                        // order ahead of the replace below when executePendingTransactions is
                        // called.
                        if (fragmentModel.tag == "PaymentOptionFragment") {
                            val fragments =
                                activity.supportFragmentManager.fragments
                            fragments.forEach { fragment ->
                                val fragmentTransaction: FragmentTransaction =
                                    activity.supportFragmentManager.beginTransaction()
                                fragmentTransaction.remove(fragment)
                                fragmentTransaction.commit()
                            }
                        }
                        val fragmentTransaction: FragmentTransaction =
                            activity.supportFragmentManager.beginTransaction()
                        // The main container is shown and the dynamic one hidden, so a dynamic
                        // fragment still attached stays out of sight.
                        activity.fragmentContainer?.visibility = View.VISIBLE
                        activity.dynamicFragmentContainer?.visibility = View.GONE
                        activity.fragmentStack.add(fragmentModel)
                        if (fragmentModel.addToBackStack) {
                            // replace drops whatever fragment_container currently shows before
                            // adding the new fragment.
                            fragmentTransaction.replace(
                                R.id.fragment_container,
                                fragmentModel.fragment,
                                null
                            )
                            fragmentTransaction.addToBackStack(fragmentModel.tag)
                            fragmentTransaction.commit()
                        } else {
                            fragmentTransaction.replace(
                                R.id.fragment_container,
                                fragmentModel.fragment,
                                fragmentModel.tag
                            )
                            fragmentTransaction.commit()
                        }
                        activity.supportFragmentManager.apply {
                            executePendingTransactions()
                            executePendingTransactions()
                        }
                        activity.updateLayout()
                    }
                }
            }
            // true hides the header view and false shows it.
            1 -> {
                val toShow = value as Boolean
                if (toShow) {
                    activity.headerView?.visibility = View.GONE
                } else {
                    activity.headerView?.visibility = View.VISIBLE
                }
            }
            // true removes the up arrow from the action bar and false restores it.
            2 -> {
                val toGone = value as Boolean
                if (toGone) {
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                } else {
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
            3 -> {
                val toExpand = value as Boolean
                if (toExpand) {
                    activity.appBarLayout?.setExpanded(true)
                } else {
                    activity.appBarLayout?.setExpanded(false)
                }
            }
            // Only true acts; false leaves the keyboard as it is.
            4 -> {
                val toHide = value as Boolean
                if (toHide) {
                    ViewUtils.hideSoftKeyboard(activity)
                }
            }
            // The manager's pop is queued, not run at once, while the top entry of fragmentStack
            // is removed immediately. The isNotEmpty check keeps pop from running on an empty
            // stack.
            5 -> {
                val toPop = value as Boolean
                if (toPop) {
                    activity.supportFragmentManager.popBackStack()
                    activity.fragmentStack.apply {
                        if (isNotEmpty()) {
                            pop()
                        }
                    }
                }
            }
            // A null model shows nothing.
            6 -> {
                val snackBarModel = value as SnackBarModel?
                snackBarModel?.let { ViewUtils.showSnackBar(snackBarModel.message, snackBarModel.icon, activity) }
            }
            7 -> {
                val showSnackbarOnLowNetwork = value as Boolean
                if (showSnackbarOnLowNetwork) {
                    activity.showLowNetworkSnackbar()
                }
            }
            // A null option is ignored; otherwise the saved card sheet is drawn inside
            // bottomSheetView.
            8 -> {
                val savedCardOption = value as SavedCardOption?
                if (savedCardOption != null) {
                    activity.showSavedCardSheet(savedCardOption, activity.bottomSheetView)
                }
            }
            // Fills the food card sheet from the selected payment option and the stored card. It
            // requests the card image, styles and wires the pay button, stores the sheet and
            // overlay views on the activity for cases 17 and 18, then clears
            // selectedSavedCardOption.
            9 -> {
                val storedCardOption = value as SodexoCardOption?
                if (storedCardOption != null) {
                    val parsedResourceView = activity.bottomSheetView
                    parsedResourceView?.findViewById<TextView?>(R.id.tvBankName)
                        ?.also { it.text = activity.checkoutViewModel?.selectedPaymentOption?.bankName }
                    parsedResourceView?.findViewById<TextView?>(R.id.tvPaymentOption)
                        ?.also { it.text = "FOOD CARD" }
                    parsedResourceView?.findViewById<TextView?>(R.id.tvPaymentOptionDetail)
                        ?.also { it.text = Utils.getFormattedString(storedCardOption.cardNumber, storedCardOption.cardBinInfo?.cardScheme) }
                    parsedResourceView?.findViewById<TextView?>(R.id.tvAmount)
                        ?.also { it.text = storedCardOption.balance }
                    val param = ImageParam(
                        storedCardOption,
                        true,
                        R.drawable.payu_credit_debit_cards
                    )
                    // Nothing is requested when apiLayer is null. The listener receives the sheet
                    // view so the fetched image can be placed in it.
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(param, ImageFetchListener(2, parsedResourceView))
                    activity.payButton = parsedResourceView?.findViewById(R.id.btnPay)
                    // The config's primary color is passed together with
                    // R.color.one_payu_colorPrimary; a null apiLayer or config yields a null color
                    // argument.
                    ViewUtils.updateBackgroundColor(
                        activity,
                        activity.payButton,
                        SdkUiInitializer.apiLayer?.config?.primaryColor,
                        R.color.one_payu_colorPrimary
                    )
                    ViewUtils.updateButtonTextColor(
                        activity.payButton,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor
                    )
                    activity.savedCardBottomSheet = parsedResourceView?.findViewById(R.id.rlSavedCardBottomSheet)
                    // Tapping pay hands the stored card to a CardClickListener built with this
                    // activity.
                    activity.payButton?.setOnClickListener(CardClickListener(17, activity, storedCardOption))
                    activity.transparentView = parsedResourceView?.findViewById(R.id.transparentView)
                    // The activity handles taps on the transparent overlay through its own click
                    // listener.
                    activity.transparentView?.setOnClickListener(activity)
                    activity.selectedSavedCardOption = null
                }
            }
            10 -> {
                val slide = value as Boolean
                if (slide) {
                    activity.showGooglePaySheet(activity.bottomSheetView)
                }
            }
            11 -> {
                // Only non-null content from contentIfNotHandled is shown, as text taken from its
                // toString().
                val message = value as Event<*>
                val content = message.contentIfNotHandled
                if (content != null) {
                    ViewUtils.showSnackBar(content.toString(), R.drawable.payu_cards_placeholder, activity)
                }
            }
            12 -> {
                val slide = value as Boolean
                if (slide) {
                    activity.showNetBankingSheet(activity.bottomSheetView)
                }
            }
            13 -> {
                val slide = value as Boolean
                if (slide) {
                    activity.showRecurringPaymentSheet(activity.bottomSheetView)
                }
            }
            // The option is kept as currentPaymentOption, which case 27 later selects again on the
            // checkout view model.
            14 -> {
                val upiEntityOption = value as PaymentOption?
                if (upiEntityOption != null) {
                    activity.currentPaymentOption = upiEntityOption
                    activity.showPaymentOptionSheet(upiEntityOption, activity.bottomSheetView)
                }
            }
            // The length filter replaces every filter the input field had. For example, maxLength
            // 6 rejects a seventh character. The old watcher is removed before a new one with the
            // same limit is added.
            15 -> {
                val maxLength = value as Int
                activity.inputField?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                fieldTextWatcher?.let { activity.inputField?.removeTextChangedListener(it) }
                val watcher = FieldTextWatcher(2, activity, maxLength)
                fieldTextWatcher = watcher
                activity.inputField?.addTextChangedListener(watcher)
            }
            // The pay button is enabled only when proceed is true and the timer layout is GONE. A
            // null timerLayout compares as not GONE, so the button is disabled. Likewise proceed
            // true with the timer VISIBLE disables it.
            16 -> {
                val proceed = value as Boolean
                if (activity.timerLayout?.visibility == View.GONE && proceed) {
                    ViewUtils.enableView(activity.payButton)
                } else {
                    ViewUtils.disableView(activity.payButton)
                }
            }
            // A null model shows no tooltip; otherwise the tooltip is placed at toolTipAnchor
            // within savedCardBottomSheet.
            17 -> {
                val toolTipModel = value as ToolTipModel?
                toolTipModel?.let { ViewUtils.showImageToolTip(activity, activity.toolTipAnchor, activity.savedCardBottomSheet, toolTipModel) }
            }
            // true attaches a view tree listener to the sheet, stores it on the activity and shows
            // the overlay. false removes that stored listener and hides the overlay, so each false
            // expects an earlier true.
            18 -> {
                val setupListener = value as Boolean
                if (setupListener) {
                    activity.viewTreeListener =
                        ViewUtils.attachViewTreeListener(activity.savedCardBottomSheet, activity.transparentView)
                    activity.transparentView?.visibility = View.VISIBLE
                } else {
                    ViewUtils.removeViewTreeListener(activity.viewTreeListener, activity.savedCardBottomSheet)
                    activity.transparentView?.visibility = View.GONE
                }
            }
            19 -> {
                // true shows the loader view and false hides it.
                val mapIsLoading = value as Boolean
                if (mapIsLoading) activity.loaderView?.visibility = View.VISIBLE else activity.loaderView?.visibility =
                    View.GONE
            }
            20 -> {
                val message = value as String?
                activity.initialMessageView?.text = message
            }
            21 -> {
                val message = value as String?
                activity.errorMessageView?.text = message
            }
            22 -> {
                val timer = value as Int?
            }
            23 -> {
                // A null value is handled like true: the timer is hidden and the status shown.
                // Only false also hides the loader and shows the timer.
                val stopTimer = value as Boolean?
                if (stopTimer != null) {
                    if (stopTimer) {
                        activity.timerLayout?.visibility = View.GONE
                        activity.statusLayout?.visibility = View.VISIBLE
                    } else {
                        activity.loaderView?.visibility = View.GONE
                        activity.timerLayout?.visibility = View.VISIBLE
                        activity.statusLayout?.visibility = View.VISIBLE
                    }
                } else {
                    activity.timerLayout?.visibility = View.GONE
                    activity.statusLayout?.visibility = View.VISIBLE
                }
            }
            24 -> {
                val adsSlotList = value as ArrayList<*>
                // Asks apiLayer to fetch ads information for adsViewModel; nothing happens when
                // either is null.
                activity.adsViewModel?.apply {
                    SdkUiInitializer.apiLayer?.fetchAdsInformation(this)
                }
            }
            25 -> {
                // A null image is ignored. After the ad image is set, an impression is saved only
                // when the current ads information has a requestId.
                val imageDetails = value as ImageDetails?
                imageDetails?.let {
                    ImageViewUtils.setImage(
                        activity.adsImageView, it
                    )
                    activity.adsViewModel?.adsInformation?.value?.let { adsInformation ->
                        val requestId = adsInformation.requestId
                        if (requestId != null && activity.adsViewModel != null) {
                            SdkUiInitializer.apiLayer?.saveAdsImpression(requestId)
                        }
                    }
                }
            }
            26 -> {
                // Links the received PayU ID, which may be null, to the current ad. This needs
                // both a requestId and a source in the ads information.
                val gotPayUID = value as String?
                activity.adsViewModel?.adsInformation?.value?.let {
                    val requestId = it.requestId
                    val source = it.source
                    if (requestId != null && source != null && activity.adsViewModel != null) {
                        SdkUiInitializer.apiLayer?.updateAdsPayUId(
                            AdsPayuIdDetailsModel(
                                requestId,
                                gotPayUID,
                                source
                            )
                        )
                    }
                }
            }
            27 -> {
                // Any non-null event selects currentPaymentOption again; the event's content is
                // not read.
                val resultCode = value as Event<*>?
                if (resultCode != null) {
                    activity.currentPaymentOption?.let {
                        activity.checkoutViewModel?.selectPaymentOption(it)
                    }
                }
            }
            28 -> {
                // Only true opens the sheet; false leaves it closed.
                val setupForFree = value as Boolean
                if (setupForFree) {
                    activity.showFreeBackSheet(activity.bottomSheetView)
                }
            }
            else -> {

                val toGone = value as Boolean

                // offerList is reloaded from InternalConfig on every update, before the offers
                // view is shown for true or hidden for false.
                activity.offerList = InternalConfig.payuOfferArrayList
                if (toGone) {
                    activity.offersView?.visibility = View.VISIBLE
                } else {
                    activity.offersView?.visibility = View.GONE
                }
            }
        }
    }
}
