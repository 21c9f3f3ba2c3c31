/*
 * Concrete binding for a ConstraintLayout row holding a preset text view, a selection image and a
 * divider, built as a subclass of AdapterGeoFencingBinding. Its id table places each child in a
 * slot of the array that mapBindings fills, and the private constructor passes slots 3, 2 and 1 to
 * the parent in that order. No variables are bound, so the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class PresetItemBinding2 extends AdapterGeoFencingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // The root takes slot 0, so tvPreset, ivSelected and divider get slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPreset, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public PresetItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots covers the root and the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private PresetItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reversed slot order: divider, then ivSelected, then tvPreset, matching the parent
        // constructor's parameters.
        super(bindingComponent, root, 0, (View) bindings[3], (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        // All bits start dirty; invalidateAll then sets the flags to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
