/*
 * Gives a fragment a list view whose adapter each subclass supplies; onCreateView builds a new
 * ListView and a new adapter every time it runs.
 */
package pag.mobile.droid.managed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import mono.android.Runtime;

/**
 * A fragment that shows a list.
 */
public abstract class AbstractListFragment {
	protected final Fragment fragment;

	protected AbstractListFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	/** The adapter of the fragment's list. */
	protected abstract ListAdapter createAdapter();

	public void onCreate(Bundle savedInstanceState) {
		// Runs the Fragment's own onCreate, which Android requires to be called.
		Runtime.baseOnCreate(fragment, savedInstanceState);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(inflater.getContext());
		// This id lets callers find the list by android.R.id.list.
		list.setId(android.R.id.list);
		list.setAdapter(createAdapter());
		return list;
	}
}
