/*
 * Looks up the root and three text views (a title, a date label and a date value) and hands the
 * three to NoUsageBinding. The only state is a dirty flag kept under this object's lock.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for a layout with no variables; it only looks up its views, so nothing is ever rebound.
 */
public class ThermostatAdapterOuterHistoryNoUsageBinding extends NoUsageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root; the ids fill slots 1 on, in the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtDateValue, 3);
    }

    public ThermostatAdapterOuterHistoryNoUsageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 for the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ThermostatAdapterOuterHistoryNoUsageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
