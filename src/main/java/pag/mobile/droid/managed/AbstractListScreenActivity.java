/*
 * Sets up a screen on the activity it is given. onCreate enables Up in the action bar and adds the
 * subclass's fragment to the content area once, and a tap on Up finishes the activity.
 */
package pag.mobile.droid.managed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.MenuItem;

import mono.android.Runtime;

/**
 * A screen that shows one fragment below an action bar with Up.
 */
public abstract class AbstractListScreenActivity {
	protected final Activity activity;

	protected AbstractListScreenActivity(Activity activity) {
		this.activity = activity;
	}

	/** The fragment this screen shows. */
	protected abstract Fragment createFragment();

	public void onCreate(Bundle savedInstanceState) {
		Runtime.baseOnCreate(activity, savedInstanceState);
		activity.getActionBar().setDisplayHomeAsUpEnabled(true);
		// A restored screen gets its fragment back from the fragment manager.
		if (savedInstanceState == null) {
			activity.getFragmentManager().beginTransaction().add(android.R.id.content, createFragment()).commit();
		}
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// True marks the item as handled; other items return false so the rest of menu handling
		// still sees them.
		if (item.getItemId() == android.R.id.home) {
			activity.finish();
			return true;
		}
		return false;
	}
}
