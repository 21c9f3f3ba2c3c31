/*
 * Data binding for a layout with seven view slots: the root layout, an included app bar binding, a
 * nested layout, a recycler view and three guidelines. Pending work is tracked in mDirtyFlags,
 * which is read and written under a lock on this. Construction maps the views, links the app bar
 * and calls invalidateAll. After that, executeBindings clears the flags and rebinds only the app
 * bar.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ListingLayoutBinding  extends FragmentDevDefaultSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes app_bar_base, and that layout's binding goes into slot 1 of
        // the seven-element array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"app_bar_base"},
                new int[]{1},
                new int[]{R.layout.app_bar_base});
        // Maps view ids to slots 2 through 6. The constructor casts each slot to a fixed view
        // type, so these indices must match those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.rcvListing, 3);
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.topGuideline, 5);
        sViewsWithIds.put(R.id.rightGuideline, 6);
    }


    public ListingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (Guideline) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]);
        this.setContainedBinding(this.appBar);
        this.profileConstraintLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing sets bit 0x2 and drops the 0x1 app bar change bit.
            mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so bindings are already pending before the first
            // invalidation.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and the value is neither stored nor used to change
        // the flags.
        return variableSet;

    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only local field 0, the app bar, is observed, and any other id returns false.
                return onChangeAppBar((AppBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarBinding AppBarBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing happens before the app bar rebinds, so a change during that rebind sets a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }


}
