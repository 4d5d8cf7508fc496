/*
 * Handles a click by kind, casting target and extra to what that kind needs, so a mismatched pair
 * throws ClassCastException. Kind 7 passes the click on to SavedCardsListAdapter.a with the
 * position and view holder. Kinds 8 and 9 hide the keyboard, turn the chosen BNPL or UPI option
 * into a payment model for SdkUiInitializer.apiLayer, and log a "Tiles Proceed Clicked" event
 * through both logTilesData and logTilesDataForKibana. Any other kind toggles a donation row's
 * selection and reports the position to the adapter's host.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talnetro.checkout.sdk

import android.view.View
import com.customer.sdpay.Adapters.DonationAdapter
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.SavedCardsListAdapter
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils

/**
 * The kinds of ActionClickListener that serve SDK internals (PayU saved cards 7, BNPL 8 and UPI 9
 * proceed, BrideLia donation rows for any other kind), kept apart so ActionClickListener builds
 * without those SDKs. Same constructors and kind numbers as ActionClickListener.
 */
class SdkActionClickListener(
    val target: Any,
    val position: Int,
    val extra: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Lets callers pass extra before position; it only reorders the arguments for the primary
     * constructor, so both orders give the same listener.
     */
    constructor(
        target: Any,
        extra: Any,
        position: Int,
        kind: Int
    ) : this(target, position, extra, kind)

    override fun onClick(view: android.view.View?) {
            when (kind) {
                7 -> { // Saved Cards Adapter
                    val self = target as SavedCardsListAdapter
                    val ensureBinding = extra as SavedCardsListAdapter.ViewHolder
                    SavedCardsListAdapter.a(self, position, ensureBinding, view)

                }
                8 -> {  // BNPL
                    val self = target as com.payu.ui.view.fragments.x
                    val ensureBinding = extra as PaymentMode
                    ViewUtils.apply {
                        hideSoftKeyboard(self.requireActivity())
                        // Only the first option detail is used, and its category is cleared before
                        // the model is built; a null option list, option or model skips the state
                        // update.
                        val paymentOption = ensureBinding.optionDetail?.get(0)
                        paymentOption?.category = null
                        paymentOption?.let {
                            Utils.getPaymentModel(it, null)?.apply {
                                // A null apiLayer skips the update; getToolbar is given the
                                // option's additionalCharge.
                                SdkUiInitializer.apiLayer?.updatePaymentState(this,
                                    getToolbar(self.requireContext(),
                                        it.additionalCharge))
                            }
                        }
                    }
                    AnalyticsUtils.apply {
                        // Each log runs only when getCTANameValueForPaymentType returns a name;
                        // both calls ask for it separately and send the same event name, position
                        // and self.R.
                        getCTANameValueForPaymentType(PaymentType.BNPL)?.let { ctaName ->
                            logTilesData(self.requireContext(),
                                ctaName,
                                "Tiles Proceed Clicked",
                                self.R,
                                position)
                        }
                        getCTANameValueForPaymentType(PaymentType.BNPL)?.let { ctaName ->
                            logTilesDataForKibana(
                                context = self.requireContext(),
                                cta = ctaName,
                                eventName = "Tiles Proceed Clicked",
                                position = position,
                                bankName = self.R
                            )
                        }
                    }
                }
                9 -> { // UPI
                    val self = target as com.payu.ui.view.fragments.x
                    val ensureBinding = extra as UPIOption

                    ViewUtils.apply {
                        hideSoftKeyboard(self.requireActivity())
                        // Here the UPIOption itself becomes the payment model, and
                        // additionalCharge comes from it directly rather than from an option
                        // detail.
                        SdkUiInitializer.apiLayer?.updatePaymentState(
                            Utils.getPaymentModel(ensureBinding, null),
                            getToolbar(self.requireContext(), ensureBinding.additionalCharge))

                        AnalyticsUtils.apply {
                            getCTANameValueForPaymentType(PaymentType.UPI)?.let { ctaName ->
                                logTilesData(self.requireContext(),
                                    ctaName,
                                    "Tiles Proceed Clicked",
                                    self.R,
                                    position)
                            }
                        }
                        AnalyticsUtils.apply {
                            getCTANameValueForPaymentType(PaymentType.UPI)?.let { ctaName ->
                                logTilesDataForKibana(
                                    context = self.requireContext(),
                                    cta = ctaName,
                                    eventName = "Tiles Proceed Clicked",
                                    position = position,
                                    bankName = self.R
                                )
                            }
                        }
                    }
                }
                else -> {
                    val holder = target as com.bridelia.gateway.android.sdk.adapters.DonationHolder
                    val adapter = extra as DonationAdapter
                    // Flips isSelected on holder.b, then builds a throwaway View only to carry the
                    // position in its tag and hands it to the host's onClick; adapter.host must
                    // implement View.OnClickListener or the cast throws.
                    holder.b.isSelected = !holder.b.isSelected
                    with(View(holder.itemView.context)) {
                        tag = position
                        (adapter.host as View.OnClickListener).onClick(this)
                    }
                }
            }
    }


}
