/*
 * Binds the Wi-Fi list layout to the view fields of BaseWifiListBinding and keeps its included
 * black app bar in step with it. Static tables assign each view a slot in a 9-slot array, which
 * the private constructor casts into fields. Dirty state lives in mDirtyFlags (0x1 for an app-bar
 * change, 0x2 for full invalidation). A rebind only clears those flags and rebinds the app bar.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class WifiListBinding2 extends BaseWifiListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes app_bar_base_black in slot 1; slots 2 to 8 come from
        // the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_base_black"},
            new int[] {1},
            new int[] {R.layout.app_bar_base_black});
        // Each slot number here must match the index cast in the private constructor; the
        // guidelines, for example, sit in slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.topGuideline, 3);
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
        sViewsWithIds.put(R.id.txtDevTitle, 6);
        sViewsWithIds.put(R.id.viewLine1, 7);
        sViewsWithIds.put(R.id.rcvWifiList, 8);
    }

    public WifiListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root to fill the 9 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WifiListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the app bar, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarBaseBinding) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (Guideline) bindings[5]
            , (Guideline) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        // Adds the app bar as a child binding, so it is rebound with this one.
        setContainedBinding(this.appBar);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full invalidation supersedes any partial
                // flag; the app bar is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set flag means a bind is pending; otherwise pending work can only be in the app
            // bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value without storing either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the app bar so that its observers share this lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBaseBinding AppBar, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 sets 0x1 and returns true, which requests a rebind; other fields are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before rebinding means a change made during the rebind sets
            // a flag again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
