/*
 * Binds a layout whose root ConstraintLayout holds an included app bar layout, a RecyclerView and
 * two Guidelines, and declares no variables of its own. The public constructor collects these
 * views into a five-slot array by tag and ID. The private constructor passes each slot to the
 * superclass and then calls invalidateAll. A long of dirty flags, guarded by synchronized(this),
 * records pending work: invalidateAll or a change in the app bar sets a bit, and executeBindings
 * clears the flags and runs the app bar's bindings.
 */
package app.core;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DevSettingBinding extends DataBindingBase5  {

    /**
     * Slot 0 is the root, and the include entry places the app_bar_base binding in slot 1; 5 is
     * the size of the whole binding array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static
    {
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_base"},
            new int[] {1},
            new int[] {R.layout.app_bar_base});
        // These views are found by ID, and each number is the slot the private constructor reads
        // them from.
        sViewsWithIds.put(R.id.devSettingRecView, 2);
        sViewsWithIds.put(R.id.leftGuideline, 3);
        sViewsWithIds.put(R.id.rightGuideline, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes the same lifecycle owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    public DevSettingBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DevSettingBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.core.AppBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Registers the app bar as a child binding, so its changes arrive in onFieldChange with
        // local id 0.
        setContainedBinding(appBar);
        mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The app bar is invalidated as well, so hasPendingBindings reports true while either one
        // has work pending.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll (0x2) or an app bar change (0x1) has not been processed
            // yet.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the app bar, and any other id reports no change.
                return onChangeAppBar((app.core.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(app.core.AppBarBinding AppBar, int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true marks the change as needing a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the app bar's bindings run, so a change marked during
            // that run stays pending for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
}
