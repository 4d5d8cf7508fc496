/*
 * Binds each NetbankingDataClass to a row showing its name, its logo and a radio drawable that
 * reflects selectedPosition. Each row gets an ActionClickListener of kind 2 holding the adapter,
 * position and holder. fireAnalyticsEvent only forwards to the injected callback.
 */
package com.talnetro.checkout.sdk.adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talnetro.checkout.sdk.ActionClickListener
import com.talnetro.checkout.sdk.DrawableIds
import com.talnetro.checkout.sdk.LayoutIds
import com.talnetro.checkout.sdk.ViewIds
import com.talnetro.checkout.sdk.dataclasses.NetbankingDataClass

/**
 * Radio list of payment methods (BNPL / EMI providers); a row click (ActionClickListener 2)
 * moves the check, publishes it in [checkedPositionLiveData] and posts analytics via [onEvent].
 */
class PaymentMethodAdapter(
    @JvmField val methodList: ArrayList<NetbankingDataClass>,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val context: Context,
    private val onEvent: (Context, String, String) -> Unit,
) : RecyclerView.Adapter<MethodViewHolder>() {

    @JvmField
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE)

    /**
     * Starts at NO_POSITION (-1), so no row is drawn checked until one is picked; every bind
     * compares its position against this value.
     */
    @JvmField
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Created with no value, so observers receive nothing until a position is set.
     */
    @JvmField
    val checkedPositionLiveData = MutableLiveData<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.netbanking_banks_item, parent, false)
        return MethodViewHolder(view)
    }

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        val method = methodList[position]
        // The name and logo views are looked up on every bind through safe calls, so a layout
        // lacking either one just skips it.
        holder.itemView.findViewById<TextView>(ViewIds.bankNameTextView)?.text = method.bankName
        holder.itemView.findViewById<ImageView>(ViewIds.bankLogo)?.let {
            Glide.with(context).load(method.bankImage).into(it)
        }
        holder.binding.d_2.setBackgroundResource(
            if (position == selectedPosition) DrawableIds.custom_radio_checked else DrawableIds.custom_radio_unchecked
        )
        // A new listener is set on each bind, so a recycled row's click carries its current
        // position.
        holder.itemView.setOnClickListener(ActionClickListener(this, position, holder, 2))
    }

    override fun getItemCount(): Int = methodList.size

    fun fireAnalyticsEvent(context: Context, event: String, brand: String) {
        onEvent(context, event, brand)
    }
}
