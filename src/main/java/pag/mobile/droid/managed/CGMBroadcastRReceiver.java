/*
 * Turns each broadcast it gets into a service start.
 */
package pag.mobile.droid.managed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the push service's broadcasts and hands each, extras and all, to the push service.
 */
public class CGMBroadcastRReceiver {
	public CGMBroadcastRReceiver(BroadcastReceiver receiver) {
	}

	public void onReceive(Context context, Intent intent) {
		// The copy keeps the action, categories and extras; setClass only makes it explicit so it
		// reaches that service.
		context.startService(new Intent(intent).setClass(context, pag.mobile.droid.CGMService.class));
	}
}
