/*
 * Builds the exhibitor screen: the exhibitor_list layout holding the search field, with the base
 * list view appended, and a watcher that filters the adapter each time the search text changes.
 */
package pag.mobile.droid.managed;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;

import pag.mobile.droid.ListExhibitorAdapter;
import pag.mobile.droid.R;

/**
 * A search field above the list of exhibitors; the text typed filters the list.
 */
public class ExhibitorListFragment extends AbstractListFragment {
	private ListExhibitorAdapter adapter;

	public ExhibitorListFragment(Fragment fragment) {
		super(fragment);
	}

	@Override
	protected ListAdapter createAdapter() {
		adapter = new ListExhibitorAdapter(fragment.getActivity());
		// Kept so the text watcher can reach the adapter's filter; super.onCreateView calls this
		// before the watcher is added.
		return adapter;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.exhibitor_list, container, false);
		// The list goes in as the last child of the inflated layout, filling it both ways.
		view.addView(super.onCreateView(inflater, container, savedInstanceState),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		((EditText) view.findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Filters by the whole text after each edit, so clearing the field shows every
				// exhibitor again.
				adapter.getFilter().filter(s.toString());
			}
		});
		return view;
	}
}
