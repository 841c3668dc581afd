/*
 * Bridges a broadcast receiver to a managed implementation: every broadcast delivered to onReceive
 * goes unchanged to the single registered native method. The class registers itself once when
 * loaded, before any instance exists, so the native method is bound before the first broadcast
 * arrives.
 */
package pag.mobile.droid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CGMBroadcastRReceiver extends	BroadcastReceiver implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;

    // register the native callbacks with the Mono runtime
    static
    {
        // One entry: the native name, a JNI descriptor taking a Context and an Intent with a void
        // return, and the handler name.
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("PAG.Mobile.Droid.CGMBroadcastRReceiver, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                CGMBroadcastRReceiver.class, __md_methods);
    }

    public CGMBroadcastRReceiver()
    {
        // subclasses activate their own managed counterpart
        if (getClass() == CGMBroadcastRReceiver.class)
        {
            TypeManager.Activate("PAG.Mobile.Droid.CGMBroadcastRReceiver, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // By default Android calls this on the main thread, so long work in the managed handler
        // delays other callbacks.
        n_onReceive(context, intent);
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
        if (refList != null)
        {
            refList.clear();
        }
    }

    private native void n_onReceive(Context context, Intent intent);
}
