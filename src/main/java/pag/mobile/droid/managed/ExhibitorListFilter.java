/*
 * Filters the exhibitor list for its adapter. performFiltering builds the matching index list, and
 * publishResults hands that list to the adapter and redraws; Android runs the first on a worker
 * thread and the second on the main thread.
 */
package pag.mobile.droid.managed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import pag.mobile.droid.ListExhibitorAdapter;

/**
 * Narrows the exhibitor list to the exhibitors whose name contains the typed text.
 */
public class ExhibitorListFilter extends Filter {
	private final ListExhibitorAdapter adapter;

	public ExhibitorListFilter(Filter peer, ListExhibitorAdapter adapter) {
		this.adapter = adapter;
	}

	/** Keeps the exhibitors whose name contains the text, case ignored: all of them for empty text. */
	@Override
	public FilterResults performFiltering(CharSequence constraint) {
		// Both sides are lower-cased, so "RIVER" matches "Blue River Press"; empty text is
		// contained in every name.
		String text = constraint.toString().toLowerCase();
		String[] names = adapter.getNames();
		List<Integer> kept = new ArrayList<>();
		for (int i = 0; i < names.length; i++) {
			if (names[i].toLowerCase().contains(text)) {
				// Indexes go in ascending order, so the kept rows keep the list's order.
				kept.add(i);
			}
		}
		FilterResults results = new FilterResults();
		results.values = kept;
		results.count = kept.size();
		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void publishResults(CharSequence constraint, FilterResults results) {
		adapter.show((List<Integer>) results.values);
		adapter.notifyDataSetChanged();
	}
}
