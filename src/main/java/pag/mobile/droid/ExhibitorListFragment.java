/*
 * Routes a fragment's onCreate and onCreateView to managed code through two native methods that
 * the static block registers once per class load. Android calls onCreate first, so managed state
 * set up there is available when the view is built, and the view returned by the managed side
 * becomes the fragment's UI.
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
public class ExhibitorListFragment extends Fragment implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // register the native callbacks with the Mono runtime
    static {
        // Each entry pairs a native name and JNI descriptor with its handler; the descriptors must
        // match the native declarations at the end.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("PAG.Mobile.Droid.ExhibitorListFragment, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ExhibitorListFragment.class, __md_methods);
    }

    public ExhibitorListFragment() {
        // subclasses activate their own managed counterpart
        if (getClass() == ExhibitorListFragment.class) {
            // An empty type list with an empty argument array activates the managed no-argument
            // constructor.
            TypeManager.Activate("PAG.Mobile.Droid.ExhibitorListFragment, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Objects added here stay reachable from this peer until monodroidClearReferences empties
        // the list.
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle savedInstanceState);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
