/*
 * Feeds a list of exhibitor rows, each a name over a booth, from two parallel string arrays read
 * once from resources. Only the exhibitor indexes in the shown list appear. The filter builds a
 * new index list from getNames and hands it back through show, after which notifyDataSetChanged
 * redraws the list. Positions are places in the shown list, while item ids are the exhibitor
 * indexes themselves, so an id stays the same whatever the filter hides.
 */
package pag.mobile.droid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * The exhibitors, each row a name and a booth, narrowed by the exhibitor filter.
 */
public class ListExhibitorAdapter extends BaseAdapter implements Filterable {
	private final LayoutInflater inflater;
	private final String[] names;
	/**
	 * Read by the same index as names, so it needs an entry for every name.
	 */
	private final String[] booths;
	/** Indexes into the exhibitor arrays of the exhibitors shown. */
	private List<Integer> shown;
	private Filter filter;

	public ListExhibitorAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		names = context.getResources().getStringArray(R.array.exhibitor_names);
		booths = context.getResources().getStringArray(R.array.exhibitor_booths);
		// Starts with every index in order, so five names show as [0, 1, 2, 3, 4].
		shown = IntStream.range(0, names.length).boxed().collect(Collectors.toList());
	}

	/** Every exhibitor's name, shown or not. */
	public String[] getNames() {
		return names;
	}

	/** Shows the exhibitors of the given indexes. */
	public void show(List<Integer> exhibitors) {
		shown = exhibitors;
	}

	@Override
	public int getCount() {
		return shown.size();
	}

	@Override
	public Object getItem(int position) {
		return names[shown.get(position)];
	}

	@Override
	public long getItemId(int position) {
		return shown.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
		int exhibitor = shown.get(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(names[exhibitor]);
		((TextView) row.findViewById(android.R.id.text2)).setText(booths[exhibitor]);
		return row;
	}

	@Override
	public Filter getFilter() {
		// One filter, so that a newer request replaces one still pending.
		if (filter == null) {
			filter = new ExhibitorListFilter(this);
		}
		return filter;
	}
}
