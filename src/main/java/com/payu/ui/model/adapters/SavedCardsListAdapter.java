package com.payu.ui.model.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in: PayU checkout's list of saved cards; a tapped card's row becomes the chosen card and shows selected. */
public class SavedCardsListAdapter {
    /** Position of the chosen card; -1 while none is chosen. */
    public int selectedPosition = -1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static void a(SavedCardsListAdapter adapter, int position, ViewHolder holder, View view) {
        adapter.selectedPosition = position;
        holder.itemView.setSelected(true);
    }
}
