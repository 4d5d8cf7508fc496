// Stand-in for the PayU checkout's row of quick choices under an option's field (not in the first commit).
package com.payu.ui.model.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.ui.viewmodel.CardDetailsViewModel

/** The quick choices of an option's details screen; tapping one submits it as the input. */
class HorizontalAdapter(
    private val items: ArrayList<String>,
    private val viewModel: CardDetailsViewModel
) : RecyclerView.Adapter<HorizontalAdapter.ViewHolder>() {

    class ViewHolder(val itemText: TextView) : RecyclerView.ViewHolder(itemText)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemText.text = items[position]
        holder.itemText.setOnClickListener { viewModel.submitInput(items[position]) }
    }

    override fun getItemCount(): Int = items.size
}
