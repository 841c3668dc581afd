/*
 * Opens the event detail fragment for the event index in its intent.
 */
package pag.mobile.droid.managed;

import android.app.Activity;
import android.app.Fragment;

public class EventDetailActivity extends AbstractDetailActivity {
	/** The intent extra that holds the event's index in the event arrays. */
	public static final String EXTRA_EVENT = "event";

	public EventDetailActivity(Activity activity) {
		super(activity);
	}

	@Override
	protected Fragment createDetailFragment() {
		// The intent must carry EXTRA_EVENT, which reaches this fragment as an argument.
		return new pag.mobile.droid.EventDetailFragment();
	}
}
