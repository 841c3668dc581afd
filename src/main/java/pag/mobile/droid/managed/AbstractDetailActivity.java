/*
 * Builds the screen's fragment from the subclass and passes it the intent's extras as arguments,
 * so the fragment finds its item's index there.
 */
package pag.mobile.droid.managed;

import android.app.Activity;
import android.app.Fragment;

/**
 * A screen that shows the item its intent names, starting and going Up as a list screen does.
 */
public abstract class AbstractDetailActivity extends AbstractListScreenActivity {
	protected AbstractDetailActivity(Activity activity) {
		super(activity);
	}

	/** The fragment that shows the item named by its arguments. */
	protected abstract Fragment createDetailFragment();

	@Override
	protected Fragment createFragment() {
		Fragment fragment = createDetailFragment();
		// Set here because the fragment is added only after createFragment returns.
		fragment.setArguments(activity.getIntent().getExtras());
		return fragment;
	}
}
