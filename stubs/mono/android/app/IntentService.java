/*
 * Stand-in for the Mono for Android runtime (a host these machines lack): the IntentService base
 * that managed services' peers extend, with the no-argument constructor Android instantiates.
 */
package mono.android.app;

public abstract class IntentService extends android.app.IntentService {
	public IntentService() {
		super("IntentService");
	}
}
