/*
 * Shows the exhibitor list fragment, with its search field, as the screen's only fragment.
 */
package pag.mobile.droid.managed;

import android.app.Activity;
import android.app.Fragment;

public class ExhibitorListScreenActivity extends AbstractListScreenActivity {
	public ExhibitorListScreenActivity(Activity activity) {
		super(activity);
	}

	@Override
	protected Fragment createFragment() {
		return new pag.mobile.droid.ExhibitorListFragment();
	}
}
