/*
 * Data-binding class whose only view is the root TextView tvVal. mapBindings maps one view with no
 * id table, and mDirtyFlags records only whether a rebind is pending, since no variables are
 * applied.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class SingleValueBinding extends AdapterFanControlBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public SingleValueBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override 
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only marks the binding as current.
            this.mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override 
    public boolean setVariable(int i, Object obj) {
        // Reports any variable id as handled while discarding the value.
        return true;
    }

    @Override 
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private SingleValueBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0] is the root view itself, handed to the superclass as tvVal.
        super(dataBindingComponent, view, 0, (TextView) objArr[0]);
        // Starts fully dirty; invalidateAll then sets the flags to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.tvVal.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
