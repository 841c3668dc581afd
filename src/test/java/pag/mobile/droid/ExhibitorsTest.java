/*
 * Checks the exhibitor screen. The list starts with every name in resource order, and a row shows
 * its booth. Typing filters the names without regard to case, and empty text shows all again.
 */
package pag.mobile.droid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorsTest {
	@Test
	public void listsEveryExhibitorAndFiltersByName() throws InterruptedException {
		ExhibitorListScreenActivity screen = Robolectric.buildActivity(ExhibitorListScreenActivity.class).setup().get();
		List<String> names = Arrays.asList(screen.getResources().getStringArray(R.array.exhibitor_names));
		ListView list = screen.findViewById(android.R.id.list);
		EditText search = screen.findViewById(R.id.search);
		assertEquals(names, shown(list));
		// With nothing filtered yet, position 3 is exhibitor 3, so its second line must be booth
		// 3.
		View row = list.getAdapter().getView(3, null, list);
		assertEquals(screen.getResources().getStringArray(R.array.exhibitor_booths)[3],
				((TextView) row.findViewById(android.R.id.text2)).getText().toString());

		search.setText("RIVER");
		assertEquals(Arrays.asList("Blue River Press", "Riverbend Labs"), awaitShown(list, 2));
		search.setText("no such exhibitor");
		// Text matching no name leaves an empty list, not the last result.
		assertEquals(List.of(), awaitShown(list, 0));
		search.setText("");
		assertEquals(names, awaitShown(list, names.size()));
	}

	/** Filtering runs on a worker thread and publishes on the main looper. */
	private static List<String> awaitShown(ListView list, int count) throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds, and stops once the count matches; on
		// time-out it returns what is shown so the assertion reports it.
		for (int i = 0; i < 500 && list.getAdapter().getCount() != count; i++) {
			Thread.sleep(10);
			// Idling runs the publishResults call queued on the main looper.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shown(list);
	}

	private static List<String> shown(ListView list) {
		ListAdapter adapter = list.getAdapter();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add((String) adapter.getItem(i));
		}
		return names;
	}
}
