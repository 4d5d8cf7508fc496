package com.payu.ui.model.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption

/**
 * Grid of the popular banks shown above the full list; tapping one selects it through the bank
 * listener. The search filter narrows it the same way as BankAdapter (without error reporting,
 * the full list reports that).
 */
class TopBankAdapter(
    private val topBanks: ArrayList<PaymentOption>,
    private val listener: BankAdapter.OnBankAdapterListener
) : RecyclerView.Adapter<TopBankAdapter.ViewHolder>(), Filterable {

    class ViewHolder(val bankName: TextView) : RecyclerView.ViewHolder(bankName) {
        companion object {
            /** A click on the row view v of holder: the same as a tap on that row. */
            @JvmStatic
            fun c(holder: ViewHolder, v: View) {
                (holder.bindingAdapter as? TopBankAdapter)?.onRowClicked(holder)
            }

            /** A click on the row view v of adapter's list: the same as a tap on that row. */
            @JvmStatic
            fun a(adapter: TopBankAdapter, v: View) {
                val holder = (v.parent as? RecyclerView)?.findContainingViewHolder(v) as? ViewHolder ?: return
                adapter.onRowClicked(holder)
            }
        }
    }

    private var shownBanks: List<PaymentOption> = topBanks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bankName.text = shownBanks[position].bankName
        holder.bankName.setOnClickListener { onRowClicked(holder) }
    }

    private fun onRowClicked(holder: ViewHolder) {
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) {
                listener.itemSelected(shownBanks[clicked], InternalConfig.offerInfo != null)
            }
    }

    override fun getItemCount(): Int = shownBanks.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val matches = if (query.isEmpty()) topBanks
            else topBanks.filter { it.bankName?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shownBanks = (results?.values as? List<PaymentOption>) ?: emptyList()
            notifyDataSetChanged()
        }
    }
}
