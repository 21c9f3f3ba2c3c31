/*
 * Data-binding class for a layout with a ConstraintLayout root and one image view with id
 * ivAction, which it hands to LinkActionBinding. Construction maps the root's views into an array,
 * takes the image view and the root from it, tags the root, then calls invalidateAll so a rebind
 * is requested. No variables are bound, so a rebind only clears the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.brinono.app.cielohome.R;

import androidx.databinding.DataBindingComponent;

public class ActionIconBinding extends LinkActionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ivAction to slot 1 of the bindings array, so the constructor's bindings[1] is that
     * image view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Non-zero means a rebind is pending, and hasPendingBindings reports true until
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivAction, 1);
    }

    public ActionIconBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array: slot 0 holds the root layout, slot 1 the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActionIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
