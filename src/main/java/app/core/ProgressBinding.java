/*
 * Binds a layout whose only mapped view is its root progress bar, with no variables and no
 * observed fields. The constructor maps that one view, clears its tag, registers the root and
 * calls invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then
 * only clears the flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends AdapterItemProgressBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a rebind is pending. The constructor starts it at -1, and invalidateAll narrows
     * it to 1.
     */
    private long mDirtyFlags;

    public ProgressBinding(DataBindingComponent bindingComponent, View view) {
        // One slot: index 0 is the root, the progress bar.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Zero observed fields, so onFieldChange never has a change to handle.
        super(bindingComponent, view, 0, (ProgressBar) objArr[0]);
        this.mDirtyFlags = -1L;
        this.bottomProgressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
