/*
 * Checks the push path under Robolectric. A RECEIVE broadcast starts CGMService with its action
 * and message intact. The service notifies only a message that has text, and a registration intent
 * stores its id in the default shared preferences.
 */
package pag.mobile.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void aReceivedMessageStartsTheService() {
		app.sendBroadcast(new Intent(RECEIVE).addCategory("pag.mobile.droid").putExtra("message", "Hall B opens at ten"));
		// Broadcasts are delivered on the main looper, so it must idle before the started service
		// can be checked.
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(CGMService.class.getName(), started.getComponent().getClassName());
		assertEquals(RECEIVE, started.getAction());
		assertEquals("Hall B opens at ten", started.getStringExtra("message"));
	}

	@Test
	public void aMessageWithTextIsNotified() {
		CGMService service = Robolectric.buildService(CGMService.class).create().get();
		NotificationManager notifications = app.getSystemService(NotificationManager.class);
		// No "message" extra, so no notification may be posted.
		service.onHandleIntent(new Intent(RECEIVE));
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

		service.onHandleIntent(new Intent(RECEIVE).putExtra("message", "Hall B opens at ten"));
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Hall B opens at ten", notification.extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void aRegistrationKeepsItsId() {
		// onHandleIntent is called directly here, on the test thread, after create has run the
		// service's onCreate.
		CGMService service = Robolectric.buildService(CGMService.class).create().get();
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "device-42"));
		// apply updates the in-memory preferences at once, so the value reads back without waiting
		// for the disk write.
		assertEquals("device-42", PreferenceManager.getDefaultSharedPreferences(app).getString("registration_id", null));
	}
}
