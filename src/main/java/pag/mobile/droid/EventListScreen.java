/*
 * Hosts an activity whose creation and option-item handling run in managed code, reached through
 * two native methods bound when the class is first loaded. The constructor pairs each plain
 * instance with its managed counterpart.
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
public class EventListScreen extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the native callbacks with the Mono runtime
	static
	{
		// Two entries, for onCreate (Bundle, void) and onOptionsItemSelected (MenuItem, boolean),
		// each with its handler name.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register("PAG.Mobile.Droid.EventListScreen, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				EventListScreen.class, __md_methods);
	}

	public EventListScreen()
	{
		// subclasses activate their own managed counterpart
		if (getClass() == EventListScreen.class)
		{
			TypeManager.Activate("PAG.Mobile.Droid.EventListScreen, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		// Returning false lets Android continue its default handling of the item.
		return n_onOptionsItemSelected(item);
	}

	@Override
	public void monodroidAddReference(Object o)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		// Added objects stay reachable from this activity until cleared; adding the same object
		// twice keeps two entries.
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
