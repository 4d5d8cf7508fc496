/*
 * Feeds a searchable one-line dropdown from a fixed string array. Every count, item, row and
 * enabled check reads filteredItems, which starts as the full array. When filteredItems is empty,
 * getCount, getItem, getView and isEnabled together show one disabled, gray "No results found" row
 * instead of an empty list. getFilter hands this adapter to the filter it returns.
 */
package com.talnetro.checkout.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

public final class DropdownSearchAdapter extends ArrayAdapter<String> {
    public final String[] items;
    public String[] filteredItems;
    public final boolean allowNoResults;

    public DropdownSearchAdapter(Context context, String[] items, boolean allowNoResults) {
        super(context, android.R.layout.simple_dropdown_item_1line, items);
        this.items = items;
        this.allowNoResults = allowNoResults;
        this.filteredItems = items;
    }

    @Override
    public int getCount() {
        // Reports at least one row so the placeholder has a slot. For example, 3 matches give 3
        // and 0 matches give 1.
        return filteredItems.length > 0 ? filteredItems.length : 1;
    }

    @Override
    public String getItem(int position) {
        // With an empty list, the only valid position is 0, so this returns the placeholder text
        // instead of indexing an empty array.
        return filteredItems.length > 0 ? filteredItems[position] : "No results found";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = view.findViewById(android.R.id.text1);

        if (filteredItems.length == 0) {
            textView.setText("No results found");
            textView.setTextColor(Color.GRAY);
        } else {
            // The color is reset on each non-empty bind because a reused convertView may still be
            // gray from an earlier placeholder row.
            textView.setTextColor(Color.BLACK);
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return new androidx.cursoradapter.widget.d(this);
    }

    @Override
    public boolean isEnabled(int position) {
        // Disables every row while the list is empty, so the placeholder cannot be picked.
        return filteredItems.length > 0;
    }
}
