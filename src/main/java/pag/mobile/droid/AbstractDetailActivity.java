/*
 * Bridges an Android activity to a managed implementation: the static block registers four native
 * callbacks once per class load, the constructor activates the managed object, and onCreate and
 * the three options-menu callbacks each pass their arguments to a native method and return its
 * result.
 */
package pag.mobile.droid;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer whose callbacks are forwarded to the managed implementation.
 */
public class AbstractDetailActivity extends Activity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// register the native callbacks with the Mono runtime
	static {
		// Each newline-ended entry is a native name, a JNI descriptor and a handler name joined by
		// colons, and it must match a native declaration below.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onPrepareOptionsMenu:(Landroid/view/Menu;)Z:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\n";
		mono.android.Runtime.register("PAG.Mobile.Droid.AbstractDetailActivity, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				AbstractDetailActivity.class, __md_methods);
	}

	public AbstractDetailActivity() {
		// subclasses activate their own managed counterpart
		if (getClass() == AbstractDetailActivity.class) {
			TypeManager.Activate("PAG.Mobile.Droid.AbstractDetailActivity, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		n_onCreate(bundle);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// A true result lets Android show the options menu.
		return n_onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return n_onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returning false hides the menu for this display pass.
		return n_onPrepareOptionsMenu(menu);
	}

	@Override
	public void monodroidAddReference(Object o) {
		// The list is created on first use, so a peer that never receives a reference allocates
		// none.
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

	private native void n_onCreate(Bundle bundle);

	private native boolean n_onCreateOptionsMenu(Menu menu);

	private native boolean n_onOptionsItemSelected(MenuItem item);

	private native boolean n_onPrepareOptionsMenu(Menu menu);
}
