/*
 * Checks the event screens under Robolectric. The list shows every title, and a tap opens the
 * detail screen with the row's index. The detail screen fills its four fields and finishes only on
 * Up. Recreating the list screen leaves one fragment.
 */
package pag.mobile.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
	@Test
	public void listsEveryEventAndOpensTheTappedOne() {
		// setup drives the activity through create, start and resume, so the fragment's list
		// exists.
		EventListScreen screen = Robolectric.buildActivity(EventListScreen.class).setup().get();
		String[] titles = screen.getResources().getStringArray(R.array.event_titles);
		ListView list = screen.findViewById(android.R.id.list);
		ListAdapter adapter = list.getAdapter();
		assertEquals(titles.length, adapter.getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], adapter.getItem(i));
		}

		// Clicks position 1 with id 1; the started intent must then carry 1 under "event", with -1
		// as the default so a missing extra fails.
		list.performItemClick(null, 1, 1);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(EventDetailActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("event", -1));
	}

	@Test
	public void showsTheEventsFieldsAndGoesUp() {
		Intent intent = new Intent().putExtra("event", 1);
		EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
		int[] fields = {R.id.title, R.id.time, R.id.room, R.id.description};
		int[] arrays = {R.array.event_titles, R.array.event_times, R.array.event_rooms, R.array.event_descriptions};
		for (int i = 0; i < fields.length; i++) {
			TextView field = detail.findViewById(fields[i]);
			// Entry 1 of each event array, the index the intent carried.
			assertEquals(detail.getResources().getStringArray(arrays[i])[1], field.getText().toString());
		}

		assertTrue((detail.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// An item other than home must return false and leave the screen running.
		assertFalse(detail.onOptionsItemSelected(new RoboMenuItem(R.id.title)));
		assertFalse(detail.isFinishing());
		assertTrue(detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(detail.isFinishing());
	}

	@Test
	public void aRecreatedScreenKeepsOneFragment() {
		ActivityController<EventListScreen> controller = Robolectric.buildActivity(EventListScreen.class).setup();
		// Recreate passes a saved state, so onCreate must not add a second fragment.
		controller.recreate();
		assertEquals(1, controller.get().getFragmentManager().getFragments().size());
	}
}
