/*
 * Bridges an activity to a managed implementation: onCreate and onOptionsItemSelected each call a
 * native method registered by the static block, which runs once when the class loads.
 */
package pag.mobile.droid;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer whose callbacks are forwarded to the managed implementation.
 *
 */
public class EventDetailActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the native callbacks with the Mono runtime
	static
	{
		// Each newline-ended entry is a name, a JNI descriptor and a handler; the descriptors
		// (Bundle to void, MenuItem to boolean) must match the native declarations below.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register("PAG.Mobile.Droid.EventDetailActivity, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				EventDetailActivity.class, __md_methods);
	}

	public EventDetailActivity()
	{
		// subclasses activate their own managed counterpart
		if (getClass() == EventDetailActivity.class)
		{
			// An empty parameter-type string with an empty argument array selects the managed
			// constructor that takes no arguments.
			TypeManager.Activate("PAG.Mobile.Droid.EventDetailActivity, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return n_onOptionsItemSelected(item);
	}

	@Override
	public void monodroidAddReference(Object o)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		// Each add keeps the object strongly reachable from this activity until the list is
		// cleared.
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native boolean n_onOptionsItemSelected(MenuItem item);
}
