/*
 * Handles the intents the push service forwards, told apart by their action. A registration intent
 * stores its id in the default shared preferences, and a receive intent with a non-empty message
 * posts a notification. Intents with any other action are ignored.
 */
package pag.mobile.droid.managed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.preference.PreferenceManager;

import pag.mobile.droid.R;

/**
 * Keeps the registration id the push service hands out, and shows each message it delivers as a
 * notification.
 */
public class CGMService {
	private static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	private static final String REGISTRATION_ID = "registration_id";
	private static final String CHANNEL = "messages";
	private static final int NOTIFICATION_ID = 1;

	private final Service service;

	public CGMService(Service service) {
		this.service = service;
	}

	public void onHandleIntent(Intent intent) {
		if (REGISTRATION.equals(intent.getAction())) {
			String registrationId = intent.getStringExtra(REGISTRATION_ID);
			// A registration intent without the id keeps whatever id is stored.
			if (registrationId != null) {
				PreferenceManager.getDefaultSharedPreferences(service).edit().putString(REGISTRATION_ID, registrationId).apply();
			}
		} else if (RECEIVE.equals(intent.getAction())) {
			String message = intent.getStringExtra("message");
			if (message != null && !message.isEmpty()) {
				notify(message);
			}
		}
	}

	private void notify(String message) {
		NotificationManager manager = service.getSystemService(NotificationManager.class);
		// Creating the channel on every message does no harm, as Android leaves an existing
		// channel of the same id in place.
		manager.createNotificationChannel(new NotificationChannel(CHANNEL, service.getString(R.string.messages),
				NotificationManager.IMPORTANCE_DEFAULT));
		// The fixed id makes each new message replace the one shown before.
		manager.notify(NOTIFICATION_ID, new Notification.Builder(service, CHANNEL)
				.setSmallIcon(android.R.drawable.stat_notify_chat)
				.setContentTitle(service.getString(R.string.app_name))
				.setContentText(message)
				.build());
	}
}
