package androidx.cursoradapter.widget;

import android.widget.Filter;

import com.talnetro.checkout.sdk.DropdownSearchAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search filter of the checkout SDK's dropdown (R8 merged into this package; no cursoradapter
 * class): keeps the items that contain the typed text, ignoring case; no text keeps them all.
 */
public final class d extends Filter {
    public final DropdownSearchAdapter a;

    public d(DropdownSearchAdapter adapter) {
        this.a = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        String[] items = this.a.items;
        String[] matches;
        if (constraint == null || constraint.length() == 0) {
            matches = items;
        } else {
            String query = constraint.toString().toLowerCase(Locale.ROOT);
            ArrayList<String> found = new ArrayList<>();
            for (String item : items) {
                if (item.toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(item);
                }
            }
            matches = found.toArray(new String[0]);
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.length;
        return results;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        this.a.filteredItems = (String[]) results.values;
        this.a.notifyDataSetChanged();
    }
}
