package com.talnetro.checkout.sdk.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talnetro.checkout.sdk.ActionClickListener
import com.talnetro.checkout.sdk.DrawableIds
import com.talnetro.checkout.sdk.LayoutIds
import com.talnetro.checkout.sdk.dataclasses.NetbankingDataClass
import com.talnetro.checkout.sdk.dataclasses.WalletDataClass

/**
 * List of banks (adapterType 0, NetbankingDataClass) or wallets (adapterType 1, WalletDataClass)
 * with one radio choice; a row click (ActionClickListener 3) checks the row, clears the pending
 * flag and posts the analytics events through [onEvent].
 */
class NetBankingAdapter(
    @JvmField val bankList: ArrayList<Any>,
    @JvmField val context: Context,
    @JvmField val searchView: SearchView,
    @JvmField val adapterType: Int,
    private val onEvent: (Context, String, String, String) -> Unit,
) : RecyclerView.Adapter<NetBankingViewHolder>() {

    /** Clicks are ignored while a payment is in flight. */
    @JvmField
    var clicksDisabled = false

    /** Rows react only while enabled (ResultDispatcher 2 / 4). */
    @JvmField
    var enabled = true

    /** Checked row, -1 for none. */
    @JvmField
    var checkedPosition = -1

    /** True while no row is checked. */
    @JvmField
    val selectionPendingLiveData = MutableLiveData(true)

    @JvmField
    val checkedPositionLiveData = MutableLiveData<Int?>(null)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetBankingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.netbanking_banks_item, parent, false)
        return NetBankingViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: NetBankingViewHolder, position: Int) {
        val item = bankList[position]
        val (name, logo) = when (item) {
            is NetbankingDataClass -> item.bankName to item.bankImage
            is WalletDataClass -> item.walletName to item.walletImage
            else -> item.toString() to ""
        }
        holder.binding.bankName.text = name
        Glide.with(context).load(logo).into(holder.binding.bankLogo)
        holder.binding.radioButton.setBackgroundResource(
            if (position == checkedPosition) DrawableIds.custom_radio_checked else DrawableIds.custom_radio_unchecked
        )
        holder.itemView.setOnClickListener(ActionClickListener(this, position, holder, 3))
    }

    override fun getItemCount(): Int = bankList.size

    /** Checks the row at [position]; the previously checked row is redrawn unchecked. */
    fun selectRadioButton(radioButton: View, position: Int) {
        if (!enabled) return
        val previous = checkedPosition
        checkedPosition = position
        radioButton.setBackgroundResource(DrawableIds.custom_radio_checked)
        if (previous != -1) notifyItemChanged(previous)
        checkedPositionLiveData.value = position
    }

    /** Unchecks every row. */
    fun clearSelection() {
        val previous = checkedPosition
        checkedPosition = -1
        if (previous != -1) notifyItemChanged(previous)
        selectionPendingLiveData.value = true
        checkedPositionLiveData.value = null
    }

    fun fireAnalyticsEvent(context: Context, event: String, brand: String, payMode: String) {
        onEvent(context, event, brand, payMode)
    }
}
