/*
 * Routes clicks from bottom-sheet tiles and list rows to the selection logic of the screen that
 * owns them. Kinds 0 and 1 toggle one highlighted popular item. Kinds 2 to 4 move a radio-style
 * selection in a payment adapter and then fire two analytics events. Kind 5 flips a passenger's
 * selection and kind 6 flips a seat's booking flag. All selection state lives in the target; the
 * listener keeps only the position and extra it was built with, so a rebound row needs a new
 * listener. The file-level suppression lets this code reach members the compiler would otherwise
 * hide from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talnetro.checkout.sdk

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.talnetro.checkout.sdk.adapters.MethodViewHolder
import com.talnetro.checkout.sdk.adapters.NetBankingAdapter
import com.talnetro.checkout.sdk.adapters.NetBankingViewHolder
import com.talnetro.checkout.sdk.adapters.PaymentMethodAdapter
import com.talnetro.checkout.sdk.adapters.TabViewHolder
import com.talnetro.checkout.sdk.dataclasses.NetbankingDataClass
import com.talnetro.checkout.sdk.dataclasses.WalletDataClass
import com.customer.sdpay.Adapters.BindingViewHolder3
import com.customer.sdpay.Adapters.SeatAdapter
import com.customer.sdpay.Model.AvailableSeatResponce
import com.customer.sdpay.Model.PassengerDetailsModel

/**
 * One click listener shared by many screens and lists. `kind` picks the branch and fixes what
 * `target` and `extra` must be; a mismatched pair throws ClassCastException on the first click.
 * The SDK kinds (7, 8, 9 and the BrideLia donation rows) are in SdkActionClickListener.
 */
class ActionClickListener(
    val target: Any,
    val position: Int,
    val extra: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Lets callers pass extra before position; it forwards to the primary constructor with those
     * two arguments swapped back.
     */
    constructor(
        target: Any,
        extra: Any,
        position: Int,
        kind: Int
    ) : this(target, position, extra, kind)

    /**
     * The clicked view is ignored, and a kind outside 0 to 6 falls through the when and does
     * nothing.
     */
    override fun onClick(view: android.view.View?) {
            when (kind) {
                0 -> {
                    val self = target as BottomSheetListFragment
                    val ensureBinding = extra as RelativeLayout
                    self.binding.apply {
                        // Clicks are dropped while the progress bar or the filter card is showing,
                        // so the selection cannot change during a load or while filtering.
                        if (progressBar.visibility == View.VISIBLE || filterCard.visibility == View.VISIBLE) return@apply
                        // Hides the soft keyboard opened from the search field before the
                        // selection changes.
                        val imm = self.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(searchView.windowToken, 0)
                        // This is set on every accepted click, including one that deselects.
                        self.popularItemClickedLiveData.value = true
                        // A second click on the selected tile deselects it, but
                        // selectedPopularPosition keeps that position. For example, select 2,
                        // click 2 again, then click 5: tile 2 is reset once more and tile 5
                        // becomes selected.
                        if (self.isPopularItemSelected && self.selectedPopularPosition == position) {
                            ensureBinding.setBackgroundResource(R.drawable.popular_item_unselected_bg)
                            self.isPopularItemSelected = false
                            self.popularItemSelectedLiveData.value = false
                        } else {
                            // -1 means no tile has been selected yet, so there is no earlier view
                            // to reset.
                            if (self.selectedPopularPosition != -1) {
                                val previousItem = (self.getPopularItemView(self.selectedPopularPosition))
                                previousItem.setBackgroundResource(R.drawable.popular_item_unselected_bg)
                            }

                            // Background, flag, LiveData and position are updated together so the
                            // fragment's state matches what is drawn.
                            ensureBinding.setBackgroundResource(R.drawable.selected_popular_item_bg)
                            self.isPopularItemSelected = true
                            self.popularItemSelectedLiveData.value = true
                            self.selectedPopularPosition = position
                        }
                    }
                }
                // Same toggle as kind 0, applied to BottomSheetGridFragment's fields and views.
                1 -> {
                    val self = target as BottomSheetGridFragment
                    val ensureBinding = extra as RelativeLayout
                    self.binding.apply {
                        if (progressBar.visibility == View.VISIBLE || filterCard.visibility == View.VISIBLE) return@apply
                        val imm = self.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(searchView.windowToken, 0)
                        self.popularItemClickedLiveData.value = true
                        if (self.isPopularItemSelected && self.selectedPopularPosition == position) {
                            ensureBinding.setBackgroundResource(R.drawable.popular_item_unselected_bg)
                            self.isPopularItemSelected = false
                            self.popularItemSelectedLiveData.value = false
                        } else {
                            if (self.selectedPopularPosition != -1) {
                                val previousItem = (self.getPopularItemView(self.selectedPopularPosition))
                                previousItem.setBackgroundResource(R.drawable.popular_item_unselected_bg)
                            }

                            ensureBinding.setBackgroundResource(R.drawable.selected_popular_item_bg)
                            self.isPopularItemSelected = true
                            self.popularItemSelectedLiveData.value = true
                            self.selectedPopularPosition = position
                        }
                    }
                }
                2 -> {
                    val self = target as PaymentMethodAdapter
                    val ensureBinding = extra as MethodViewHolder
                    self.apply {

                        // Read from the holder at click time, so it reflects moves made after the
                        // listener was created.
                        val adapterPosition = ensureBinding.adapterPosition

                        val currentTag = ensureBinding.binding.d_2

                        // The radio backgrounds change only when a different row is picked.
                        // Re-clicking the selected row skips this block but still fires the
                        // analytics events below.
                        if (selectedPosition != adapterPosition) {
                            // Only a TabViewHolder at the old position is reset. A holder of
                            // another type, or a position with no bound holder, leaves nothing to
                            // update.
                            val previousRadioButton = recyclerView
                                .findViewHolderForAdapterPosition(selectedPosition)
                                ?.let { it as? TabViewHolder }
                                ?.tab
                            (previousRadioButton?.d_2 as? View)?.setBackgroundResource(
                                R.drawable.custom_radio_unchecked)

                            //selected
                            currentTag.setBackgroundResource(R.drawable.custom_radio_checked)

                            // After setBackgroundResource, the new background is read back so its
                            // first layer can be tinted.
                            val drawable = currentTag.background

                            if (drawable is LayerDrawable)
                            {
                                Log.d("Drawable found", "success")
                                val vcx: LayerDrawable = drawable
                                val gradientDrawable = vcx.getDrawable(0) as? GradientDrawable
                                // Uses the stored primaryButtonColor, or #0D8EFF when the key is
                                // absent. Color.parseColor throws IllegalArgumentException on a
                                // string it cannot parse.
                                gradientDrawable?.setColor(Color.parseColor(sharedPreferences.getString("primaryButtonColor", "#0D8EFF")))
                                currentTag.background = vcx
                            }
                            else
                            {
                                Log.d("Drawable found", "failure in handle click")
                            }

                            // Looks up the holder at the newly selected position and marks it
                            // checked, again only if it is a TabViewHolder.
                            val previousAdapterPosition = recyclerView
                                .findViewHolderForAdapterPosition(adapterPosition)
                                ?.let { it as? TabViewHolder }
                                ?.tab
                            (previousAdapterPosition?.d_2 as? View)?.setBackgroundResource(
                                R.drawable.custom_radio_checked)

                            selectedPosition = adapterPosition
                            // Observers see the new index only after selectedPosition already
                            // holds it.
                            checkedPositionLiveData.value = adapterPosition
                        }

                        // The brand comes from the position fixed when this listener was created,
                        // not from the holder's current adapter position.
                        val bankBrand = methodList[position].bankBrand
                        fireAnalyticsEvent(context, "PAYMENT_INSTRUMENT_PROVIDED", bankBrand)
                        fireAnalyticsEvent(context, "PAYMENT_METHOD_SELECTED", methodList[position].bankBrand)

                    }
                }
                3 -> {
                    val self = target as NetBankingAdapter
                    val ensureBinding = extra as NetBankingViewHolder
                    self.apply {
                        // Both branches read clicksDisabled, so a click is ignored whenever it is
                        // set, whatever the adapter type.
                        if (when (adapterType) {
                                0 -> clicksDisabled
                                else -> clicksDisabled
                            }) return@apply

                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(searchView.windowToken, 0)
                        // The radio selection uses the holder's live adapter position, while the
                        // brand below is indexed by this listener's stored position.
                        val adapterPosition: Int = ensureBinding.adapterPosition
                        selectRadioButton(ensureBinding.binding.radioButton, adapterPosition)

                        // Clears the pending flag once a bank has been picked.
                        selectionPendingLiveData.value = false

                        // Throws ClassCastException if the item at this position is not a
                        // NetbankingDataClass.
                        val bankBrand = (bankList[position] as NetbankingDataClass).bankBrand
                        val brand = (bankList[position] as NetbankingDataClass).bankBrand
                        fireAnalyticsEvent(context, "PAYMENT_INSTRUMENT_PROVIDED", brand, payMode = "NetBanking")
                        fireAnalyticsEvent(context, "PAYMENT_METHOD_SELECTED", bankBrand, payMode = "NetBanking")
                    }
                }
                // Same flow as kind 3 for wallet rows: the radio is the tab's d_2 view, and the
                // item must be a WalletDataClass.
                4 -> {
                    val self = target as NetBankingAdapter
                    val ensureBinding = extra as TabViewHolder
                    self.apply {
                        if (when (adapterType) {
                                0 -> clicksDisabled
                                else -> clicksDisabled
                            }) return@apply

                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(searchView.windowToken, 0)
                        val adapterPosition: Int = ensureBinding.adapterPosition
                        selectRadioButton(ensureBinding.tab.d_2 as View, adapterPosition)
                        selectionPendingLiveData.value = false
                        val bankBrand = (bankList[position] as WalletDataClass).walletBrand
                        val brand = (bankList[position] as WalletDataClass).walletBrand
                        fireAnalyticsEvent(context, "PAYMENT_INSTRUMENT_PROVIDED", brand, payMode = "Wallet")
                        fireAnalyticsEvent(context, "PAYMENT_METHOD_SELECTED", bankBrand, payMode = "Wallet")
                    }
                }
                5 -> {
                    val self = target as BindingViewHolder3
                    val ensureBinding = extra as PassengerDetailsModel
                    self.apply {
                        // Flips the flag on the model itself, so the change persists when the row
                        // is rebound.
                        ensureBinding.isSelect = !ensureBinding.isSelect
                        // Qualified with this@ActionClickListener so that, inside apply, position
                        // means this listener's stored position rather than a member of the view
                        // holder.
                        adapter.notifyItemChanged(this@ActionClickListener.position)
                        android.support.v4.media.AppHelpers.castToUnimplementedType(adapter.selectedIds)
                    }
                }
                6 -> {
                    val self = target as SeatAdapter
                    val ensureBinding = extra as AvailableSeatResponce.Data.Seat
                    self.apply {
                        // Only seats whose available string equals "true", ignoring case, respond;
                        // a null, empty or any other value leaves the click without effect.
                        if (!TextUtils.isEmpty(ensureBinding.available) && ensureBinding.available.equals(
                                "true", ignoreCase = true)) {
                            // Toggles the entry in the adapter's seats list at the stored
                            // position, not the extra object.
                            seats[position].isSetCurrentBook = !seats[position].isSetCurrentBook
                            // The listener is told before the row is redrawn; a null listener is
                            // skipped.
                            listener?.onSeatClick()
                            notifyItemChanged(position)
                        }
                    }
                }
            }
    }


}
