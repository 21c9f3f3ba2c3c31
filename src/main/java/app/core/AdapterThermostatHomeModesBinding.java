/*
 * Binds an inflated adapter_thermostat_home_modes row and keeps the mode image and the temperature
 * text as fields. mapBindings places imgMode at slot 1 and txtTemp at slot 2 of a three-entry
 * array. Slot 0, the root, is not stored, and its tag is not cleared. invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding of layout adapter_thermostat_home_modes: a mode row with its icon and temperature text.
 */
public class AdapterThermostatHomeModesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMode, 1);
        sViewsWithIds.put(R.id.txtTemp, 2);
    }

    @NonNull
    public final ImageView imgMode;

    @NonNull
    public final TextView txtTemp;

    private long mDirtyFlags = -1L;

    public AdapterThermostatHomeModesBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterThermostatHomeModesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imgMode = (ImageView) bindings[1];
        this.txtTemp = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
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
            // The return sits inside the lock, so the read of mDirtyFlags is synchronized with the
            // writers.
            return mDirtyFlags != 0L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
