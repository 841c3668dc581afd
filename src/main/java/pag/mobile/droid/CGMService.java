/*
 * Bridges an intent service to a managed implementation: each intent passed to onHandleIntent is
 * forwarded to the one registered native method. The constructor activates the managed counterpart
 * only when the instance is exactly this class.
 */
package pag.mobile.droid;

import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import mono.android.app.IntentService;

public class CGMService extends IntentService implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;

    // register the native callbacks with the Mono runtime
    static
    {
        // One entry: the native name, a JNI descriptor for an Intent argument with a void return,
        // and the handler name.
        __md_methods = "n_onHandleIntent:(Landroid/content/Intent;)V:GetOnHandleIntent_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("PAG.Mobile.Droid.CGMService, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                CGMService.class, __md_methods);
    }

    public CGMService()
    {
        // subclasses activate their own managed counterpart
        if (getClass() == CGMService.class)
        {
            TypeManager.Activate("PAG.Mobile.Droid.CGMService, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
        n_onHandleIntent(intent);
    }

    @Override
    public void monodroidAddReference(Object o)
    {
        // The list is built on the first added reference, and monodroidClearReferences only
        // empties it, never drops it.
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

    private native void n_onHandleIntent(Intent intent);
}
