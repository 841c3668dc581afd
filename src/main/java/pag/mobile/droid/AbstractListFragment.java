/*
 * Bridges an Android fragment to a managed implementation: registering the class binds two native
 * callbacks, and onCreate and onCreateView forward their arguments to them unchanged. The
 * constructor activates the managed object only for this exact class, and the reference list keeps
 * added objects reachable until it is cleared.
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
 */
public class AbstractListFragment extends Fragment implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// register the native callbacks with the Mono runtime
	static {
		// Two newline-terminated entries, each a native name, a JNI descriptor and a handler name
		// joined by colons; they must stay in step with the native declarations at the end of the
		// class.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("PAG.Mobile.Droid.AbstractListFragment, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				AbstractListFragment.class, __md_methods);
	}

	public AbstractListFragment() {
		// subclasses activate their own managed counterpart
		if (getClass() == AbstractListFragment.class) {
			TypeManager.Activate("PAG.Mobile.Droid.AbstractListFragment, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		n_onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view the managed handler builds becomes the fragment's UI; a null return leaves the
		// fragment without a view.
		return n_onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object o) {
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(o);
	}

	@Override
	public void monodroidClearReferences() {
		// Clearing before any add does nothing, because the list only exists after the first add.
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
