/*
 * Backs an android.widget.Filter with a managed implementation: performFiltering builds the
 * results and publishResults applies them, each by calling a native method registered in the
 * static block. Of the two constructors, the one taking a ListExhibitorAdapter passes that adapter
 * through activation to the managed constructor.
 */
package pag.mobile.droid;

import android.widget.Filter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ExhibitorListFilter extends Filter implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // register the native callbacks with the Mono runtime
    static {
        // Entries use JNI descriptors, so the nested FilterResults type appears as
        // Filter$FilterResults; each entry is a name, a descriptor and a handler name.
        __md_methods = "n_performFiltering:(Ljava/lang/CharSequence;)Landroid/widget/Filter$FilterResults;:GetPerformFiltering_Ljava_lang_CharSequence_Handler\nn_publishResults:(Ljava/lang/CharSequence;Landroid/widget/Filter$FilterResults;)V:GetPublishResults_Ljava_lang_CharSequence_Landroid_widget_Filter_FilterResults_Handler\n";
        mono.android.Runtime.register("PAG.Mobile.Droid.ExhibitorListFilter, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ExhibitorListFilter.class, __md_methods);
    }

    public ExhibitorListFilter() {
        // subclasses activate their own managed counterpart
        if (getClass() == ExhibitorListFilter.class) {
            TypeManager.Activate("PAG.Mobile.Droid.ExhibitorListFilter, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    public ExhibitorListFilter(ListExhibitorAdapter adapter) {
        if (getClass() == ExhibitorListFilter.class) {
            // The third string names the managed parameter type and the array holds the matching
            // argument, so one type name pairs with one value.
            TypeManager.Activate("PAG.Mobile.Droid.ExhibitorListFilter, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "PAG.Mobile.Droid.ListExhibitorAdapter, PAG.Mobile.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    this, new Object[]{adapter});
        }
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        // Android runs this on a worker thread, and constraint may be null.
        return n_performFiltering(constraint);
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // Android calls this on the UI thread with the results returned by performFiltering.
        n_publishResults(constraint, results);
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

    private native Filter.FilterResults n_performFiltering(CharSequence constraint);

    private native void n_publishResults(CharSequence constraint, Filter.FilterResults results);
}
