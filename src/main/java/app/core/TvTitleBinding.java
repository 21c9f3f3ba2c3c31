/*
 * Data binding for a layout whose root ConstraintLayout holds one TextView, tvTitle. It binds no
 * variables, so executeBindings only resets the dirty flags. The constructor maps the views, tags
 * the root and marks everything dirty, which requests an initial rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class TvTitleBinding extends TestFragmentBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvTitle goes to index 1 of the array that mapBindings fills and index 0 is the root,
        // which gives the count of 2 passed below.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    public TvTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, TvTitleBinding.sIncludes, TvTitleBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the -1 set at construction, means bindings are pending.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object0, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object0) {
        // Reports success for every id while storing nothing, so setting any variable never fails.
        return true;
    }

    private TvTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((TextView)bindings[1]));
        // Starts fully dirty; invalidateAll below then sets the flags to 1 and asks for a rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
