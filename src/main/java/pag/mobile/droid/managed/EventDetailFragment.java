/*
 * Fills the event_detail layout for one event: it reads the index from the arguments and copies
 * that entry of each event array into its field.
 */
package pag.mobile.droid.managed;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mono.android.Runtime;
import pag.mobile.droid.R;

/**
 * Shows the title, time, room and description of the event its arguments name.
 */
public class EventDetailFragment {
	private final Fragment fragment;

	public EventDetailFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public void onCreate(Bundle savedInstanceState) {
		Runtime.baseOnCreate(fragment, savedInstanceState);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.event_detail, container, false);
		// A missing extra gives 0 from Bundle.getInt, so the first event shows.
		int event = fragment.getArguments().getInt(EventDetailActivity.EXTRA_EVENT);
		Resources resources = fragment.getResources();
		int[] fields = {R.id.title, R.id.time, R.id.room, R.id.description};
		// Paired by position with fields: for event 1 the title gets event_titles[1], the time
		// event_times[1], and so on, so each array needs an entry at that index.
		int[] arrays = {R.array.event_titles, R.array.event_times, R.array.event_rooms, R.array.event_descriptions};
		for (int i = 0; i < fields.length; i++) {
			((TextView) view.findViewById(fields[i])).setText(resources.getStringArray(arrays[i])[event]);
		}
		return view;
	}
}
