/*
 * Shows every event title in resource order and opens pag.mobile.droid.EventDetailActivity for the
 * tapped row.
 */
package pag.mobile.droid.managed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import pag.mobile.droid.R;

/**
 * Lists the event titles; a tap on an event opens its details.
 */
public class EventListFragment extends AbstractListFragment {
	public EventListFragment(Fragment fragment) {
		super(fragment);
	}

	@Override
	protected ListAdapter createAdapter() {
		return new ArrayAdapter<>(fragment.getActivity(), android.R.layout.simple_list_item_1,
				fragment.getResources().getStringArray(R.array.event_titles));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base view is a ListView, so the cast holds; the listener is added once the list is
		// built.
		ListView list = (ListView) super.onCreateView(inflater, container, savedInstanceState);
		// The row position is the event's index, since the list shows event_titles unfiltered and
		// in order: the second row sends 1.
		list.setOnItemClickListener((parent, view, position, id) -> fragment.startActivity(
				new Intent(fragment.getActivity(), pag.mobile.droid.EventDetailActivity.class)
						.putExtra(EventDetailActivity.EXTRA_EVENT, position)));
		return list;
	}
}
