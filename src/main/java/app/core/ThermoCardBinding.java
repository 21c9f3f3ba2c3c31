/*
 * Data binding for a card layout that binds no variables or expressions. A static table gives five
 * view IDs fixed slots in the array that mapBindings fills, and the private constructor passes
 * those slots to the base class. mDirtyFlags only tracks whether a rebind is pending:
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

public class ThermoCardBinding extends ThermoCardBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so these
     * use slots 1 through 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout boundView;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivThermo, 1);
        sViewsWithIds.put(R.id.tvThermoTitle, 2);
        sViewsWithIds.put(R.id.tvThermoDes, 3);
        sViewsWithIds.put(R.id.vSep1, 4);
        sViewsWithIds.put(R.id.tvShopNow, 5);
    }

    public ThermoCardBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the array size: slot 0 for the root plus the five mapped views.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending. requestRebind runs outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Returns true for any variableId, including unknown ones, so every variable is reported as
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
// Nothing to update
        return true;
    }

    private ThermoCardBinding(DataBindingComponent bindingComponent, View view,
                              Object[] bindings) {
        // Slot indexes follow the static table: 1 ivThermo, 5 tvShopNow, 3 tvThermoDes, 2
        // tvThermoTitle, 4 vSep1. Their order here must match the base constructor's parameter
        // order.
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        // Slot 0 holds the root, which must be a ConstraintLayout.
        this.boundView = (ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(view);
// invalidate after setting any views and variables
        invalidateAll();
    }
}
