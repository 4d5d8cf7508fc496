/*
 * Shows payment options as text rows built in code, and tracks at most one selected row. Row
 * positions index shownBanks, which starts as the full list and is replaced by the filter, and the
 * filter also clears the selection. Taps, whether from the row's own click listener or from the
 * static a(), all go through onRowClicked and are reported to the listener.
 */
package com.payu.ui.model.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.EMIOption
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption

/**
 * List of all banks (or EMI banks) of a payment mode. Tapping a bank reports it to the listener
 * (EMI options through emiSelected); the search filter matches bank names and reports when
 * nothing matches.
 */
class BankAdapter(
    private val allBanks: ArrayList<PaymentOption>,
    private val listener: OnBankAdapterListener
) : RecyclerView.Adapter<BankAdapter.ViewHolder>(), Filterable {

    interface OnBankAdapterListener {
        fun emiSelected(emiPaymentOption: PaymentOption)
        fun itemSelected(paymentOption: PaymentOption, isOfferApplied: Boolean)
        fun itemUnSelected()
        fun showError(isErrorDisplayed: Boolean, searchValue: String?)
    }

    class ViewHolder(val bankName: TextView) : RecyclerView.ViewHolder(bankName)

    /**
     * selectedPosition indexes shownBanks, so any change to shownBanks must also reset it.
     */
    private var shownBanks: List<PaymentOption> = allBanks
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        // 16dp in pixels: at density 2.0 this gives 32 px on each side.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = shownBanks[position]
        holder.bankName.text = option.bankName
        holder.bankName.isSelected = position == selectedPosition
        holder.bankName.setOnClickListener { onRowClicked(holder) }
    }

    private fun onRowClicked(holder: ViewHolder) {
            val clicked = holder.bindingAdapterPosition
            // NO_POSITION comes back while the row is being removed or re-laid out. Returning here
            // avoids indexing shownBanks with -1.
            if (clicked == RecyclerView.NO_POSITION) return
            val clickedOption = shownBanks[clicked]
            // EMI options are only reported and never become the selected row.
            if (clickedOption is EMIOption) {
                listener.emiSelected(clickedOption)
            } else if (clicked == selectedPosition) {
                // A second tap on the selected bank unselects it
                selectedPosition = RecyclerView.NO_POSITION
                notifyItemChanged(clicked)
                listener.itemUnSelected()
            } else {
                val previous = selectedPosition
                selectedPosition = clicked
                // Both the old row and the new row are redrawn, so only one shows as selected. For
                // example, with row 2 selected, tapping row 5 redraws rows 2 and 5 and sets
                // selectedPosition to 5.
                if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
                notifyItemChanged(clicked)
                // isOfferApplied is true whenever InternalConfig.offerInfo is set, whichever bank
                // was tapped.
                listener.itemSelected(clickedOption, InternalConfig.offerInfo != null)
            }
    }

    override fun getItemCount(): Int = shownBanks.size

    companion object {
        /** A click on the bank row view v: the same as a tap on that row. */
        @JvmStatic
        fun a(adapter: BankAdapter, v: View) {
            // Returns without doing anything when v's parent is not a RecyclerView or its holder
            // belongs to another adapter type.
            val holder = (v.parent as? RecyclerView)?.findContainingViewHolder(v) as? ViewHolder ?: return
            adapter.onRowClicked(holder)
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            // Filtering always starts from allBanks, so widening a query brings banks back. A
            // blank query after trimming restores all of them, and options with a null bankName
            // never match.
            val matches = if (query.isEmpty()) allBanks
            else allBanks.filter { it.bankName?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shownBanks = (results?.values as? List<PaymentOption>) ?: emptyList()
            // Positions change with the new list, so the selection is dropped without an
            // itemUnSelected call.
            selectedPosition = RecyclerView.NO_POSITION
            notifyDataSetChanged()
            // Passes true when nothing matches, along with the untrimmed query.
            listener.showError(shownBanks.isEmpty(), constraint?.toString())
        }
    }
}
