/*
 * Routes an activity's onCreate and onOptionsItemSelected to managed code through two native
 * methods registered once when the class loads. Activity callbacks not overridden here keep
 * Android's defaults.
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
public class ExhibitorListScreenActivity extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // register the native callbacks with the Mono runtime
    static {
        // Two colon-separated entries, each a name, a JNI descriptor and a handler name ended by a
        // newline; they must match the native declarations.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("PAG.Mobile.Droid.ExhibitorListScreenActivity, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ExhibitorListScreenActivity.class, __md_methods);
    }

    public ExhibitorListScreenActivity() {
        // subclasses activate their own managed counterpart
        if (getClass() == ExhibitorListScreenActivity.class) {
            TypeManager.Activate("PAG.Mobile.Droid.ExhibitorListScreenActivity, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on first launch and holds saved state when the activity is
        // recreated.
        n_onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The managed boolean goes back to Android unchanged: true consumes the item, false allows
        // default handling.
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
            // Clearing empties the list but keeps it allocated, so later adds reuse it.
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle savedInstanceState);

    private native boolean n_onOptionsItemSelected(MenuItem item);
}
