/*
 * Shows the event list fragment as its screen's only fragment, with Up finishing it.
 */
package pag.mobile.droid.managed;

import android.app.Activity;
import android.app.Fragment;

public class EventListScreen extends AbstractListScreenActivity {
	public EventListScreen(Activity activity) {
		super(activity);
	}

	@Override
	protected Fragment createFragment() {
		return new pag.mobile.droid.EventListFragment();
	}
}
