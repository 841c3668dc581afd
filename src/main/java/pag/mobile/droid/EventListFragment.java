/*
 * Forwards fragment creation and view creation to a managed implementation: Android calls onCreate
 * and then onCreateView, and each passes its arguments to a native method registered in the static
 * block.
 */
package pag.mobile.droid;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer whose callbacks are forwarded to the managed implementation.
 *
 */
public class EventListFragment extends Fragment implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the native callbacks with the Mono runtime
	static
	{
		// Each entry ends with a newline and holds three colon-separated fields, native name, JNI
		// descriptor and handler name; a native method renamed without its entry no longer
		// matches.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("PAG.Mobile.Droid.EventListFragment, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				EventListFragment.class, __md_methods);
	}

	public EventListFragment()
	{
		// subclasses activate their own managed counterpart
		if (getClass() == EventListFragment.class)
		{
			// Activation pairs this Java instance with a new managed object built with no
			// constructor arguments.
			TypeManager.Activate("PAG.Mobile.Droid.EventListFragment, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return n_onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object o)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Guarded because no list exists until the first monodroidAddReference call.
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
