/*
 * Bridges an Android activity to a managed implementation, routing only onCreate and option-item
 * selection through the two registered native methods. Activity callbacks not overridden here keep
 * Android's default behaviour.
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
 */
public class AbstractListScreenActivity extends Activity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// register the native callbacks with the Mono runtime
	static {
		// Each entry pairs a native method name with its JNI descriptor and handler; forwarding
		// another callback needs both a new entry here and a matching native declaration.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register("PAG.Mobile.Droid.AbstractListScreenActivity, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				AbstractListScreenActivity.class, __md_methods);
	}

	public AbstractListScreenActivity() {
		// subclasses activate their own managed counterpart
		if (getClass() == AbstractListScreenActivity.class) {
			TypeManager.Activate("PAG.Mobile.Droid.AbstractListScreenActivity, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// savedInstanceState is null on a first launch and carries saved state when Android
		// recreates the activity.
		n_onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The managed result is returned as is: true tells Android the item was handled.
		return n_onOptionsItemSelected(item);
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
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native boolean n_onOptionsItemSelected(MenuItem item);
}
