/*
 * Data-binding class for a row holding a value text and a name text under a ConstraintLayout root,
 * with no variables to bind. The constructor maps three slots and hands them to
 * AdapterRadiusBinding. The other methods only maintain a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ValueNameRowBinding extends AdapterRadiusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces this initial -1 with 1 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvxValue, 1);
        sViewsWithIds.put(R.id.tvxName, 2);
    }

    public ValueNameRowBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root, and slots 1 and 2 hold the value and name texts, giving an array
        // size of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ValueNameRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root first, then the name text from slot 2 ahead of the value
        // text from slot 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // mainConstraintLayout is the superclass field that received slot 0.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag completes the pass and hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
