/*
 * Shows either passenger rows or recharge plan rows in a RecyclerView, picking the kind once from
 * the viewType given to the constructor. onCreateViewHolder and onBindViewHolder both switch on
 * that same field, so the holder class created and the holder class cast at bind time always
 * agree. With 0, the raw_passenger layout is checked child by child, wrapped in ItemCardBinding
 * and filled from PassengerDetailsModel. Any other value fills a RechargeViewHolder from PlanData.
 * Every bind attaches a fresh click listener that captures that row's position.
 */
package com.customer.sdpay.Adapters

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.checkout.sdk.ActionClickListener
import com.customer.sdpay.Model.PassengerDetailsModel
import com.customer.sdpay.Model.PlanData
import com.customer.sdpay.R
import com.customer.sdpay.databinding.ItemCardBinding

/**
 * One adapter for two list kinds. viewType is fixed when the adapter is built, not chosen per
 * item, so every item must be that kind's model type. The BrideLia donation list that R8 merged in
 * as a third kind is DonationAdapter.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only 0 selects passengers; every other value, not just 1, takes the recharge path in both
     * create and bind.
     */
    val viewType: Int
    /**
     * Elements are cast to the model type only at bind time, so a wrong element type fails there
     * with ClassCastException.
     */
    var items: List<*>
    /**
     * Kept as Any, but the passenger bind casts it back to Context to load the check icon.
     */
    val host: Any
    var selectedIds: Any? = null

    // Constructor for passenger list (0) and recharge plans (1)
    constructor(
        host: Context,
        items: ArrayList<*>,
        viewType: Int
    ) : super() {
        this.viewType = viewType
        this.items = items
        this.host = host
    }

    /**
     * All branches return items.size, so the count is the same whatever viewType holds.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size // Passenger
            1 -> items.size // Recharge Plan
            else -> items.size
        }
    }

    /**
     * The cast is only valid because onCreateViewHolder chose the holder class from the same
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> bindPassengerViewHolder(holder as BindingViewHolder3, position)
            else -> bindRechargeViewHolder(holder as RechargeViewHolder, position)
        }
    }

    /**
     * Every view is written in both branches of each check, so a recycled holder never keeps text
     * or an icon from an earlier passenger.
     */
    private fun bindPassengerViewHolder(holder: BindingViewHolder3, position: Int) {
        val data = items[position] as PassengerDetailsModel
        val binding = holder.binding

        // Collects the title and the name so they can be shown as one string in amountText.
        val name = StringBuilder()

        // Gender "1", in any case, gives "Mr. " and "Male". Any other non-empty value gives "Ms. "
        // and "Female". An empty gender adds no title and clears the subtitle.
        if (!TextUtils.isEmpty(data.gender)) {
            if (data.gender.equals("1", ignoreCase = true)) {
                name.append("Mr. ")
                binding.subtitleText.text = "Male"
            } else {
                name.append("Ms. ")
                binding.subtitleText.text = "Female"
            }
        } else {
            binding.subtitleText.text = ""
        }

        // The name goes after any title already added.
        if (!TextUtils.isEmpty(data.name)) {
            name.append(data.name)
        }

        // For example, gender "1" and name "Sam" show "Mr. Sam". If both are empty, amountText is
        // cleared.
        if (!TextUtils.isEmpty(name.toString())) {
            binding.amountText.text = name.toString()
        } else {
            binding.amountText.text = ""
        }

        // INVISIBLE rather than GONE keeps the icon's space, so selecting a row does not shift its
        // text.
        if (data.isSelect) {
            binding.iconView.setImageDrawable((holder.adapter.host as Context).getDrawable(
                R.drawable.baseline_check_circle_24))
            binding.iconView.visibility = View.VISIBLE
        } else {
            binding.iconView.visibility = View.INVISIBLE
        }

        // For example, age "30" shows as "30 yr".
        if (!TextUtils.isEmpty(data.age)) {
            binding.titleText.text = "${data.age} yr"
        } else {
            binding.titleText.text = ""
        }

        // The position is fixed when the row is bound.
        holder.itemView.setOnClickListener(ActionClickListener(holder, data, position, 5))
    }

    private fun bindRechargeViewHolder(holder: RechargeViewHolder, position: Int) {
        val data = items[position] as PlanData
        val binding = holder.binding

        // For example, rs "199" shows as "₹ 199".
        if (!TextUtils.isEmpty(data.rs)) {
            (binding.c as TextView).text = "\u20B9 ${data.rs}"
        } else {
            (binding.c as TextView).text = ""
        }

        if (!TextUtils.isEmpty(data.validity)) {
            (binding.f as TextView).text = data.validity
        } else {
            (binding.f as TextView).text = ""
        }

        // desc is parsed as HTML, so tags in it render as styling, not as literal text.
        if (!TextUtils.isEmpty(data.desc)) {
            (binding.d_2 as TextView).text = Html.fromHtml(data.desc)
        } else {
            (binding.d_2 as TextView).text = ""
        }

        // Like the passenger click, this captures the position at bind time.
        holder.itemView.setOnClickListener(ClickDispatcher(position, 4, holder))
    }

    /**
     * itemViewType is ignored; the adapter-wide viewType decides the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> { // Passenger
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_passenger, parent, false)
                // Looks up each child view; the id of the first missing one is reported
                var missingId = R.id.iv_check
                // For example, if tv_age is absent, missingId is still tv_age when the nested
                // checks fall through, so the exception names that id.
                val checkView = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_check, view) as ImageView?
                if (checkView != null) {
                    missingId = R.id.tv_age
                    val ageView = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_age, view) as TextView?
                    if (ageView != null) {
                        missingId = R.id.tv_gender
                        val genderView = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_gender, view) as TextView?
                        if (genderView != null) {
                            missingId = R.id.tv_name
                            val nameView = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_name, view) as TextView?
                            if (nameView != null) {
                                // The layout's root must be a CardView, or this cast throws.
                                val binding = ItemCardBinding(view as CardView, checkView, ageView, genderView,
                                    nameView, 1)
                                return BindingViewHolder3(this, binding)
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> { // Recharge Plan
                val binding = androidx.browser.customtabs.g.f(LayoutInflater.from(parent.context), parent)
                // The recharge holder gets the adapter and its binding, as the passenger holder
                // does.
                RechargeViewHolder(this, binding)
            }
        }
    }
}
