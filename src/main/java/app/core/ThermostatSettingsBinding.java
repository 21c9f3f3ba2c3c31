/*
 * Data-binding class for a thermostat setpoint layout. It looks up nine child views by id, passes
 * them to the IncDecSpVerticalBinding constructor, and tracks pending work through a bit mask. It
 * has no variables or observable fields, so binding only clears the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ThermostatSettingsBinding extends IncDecSpVerticalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvSp, 1);
        sViewsWithIds.put(R.id.cardInc, 2);
        sViewsWithIds.put(R.id.spHeat, 3);
        sViewsWithIds.put(R.id.spHeatVal, 4);
        sViewsWithIds.put(R.id.cardDec, 5);
        sViewsWithIds.put(R.id.spCool, 6);
        sViewsWithIds.put(R.id.spCoolVal, 7);
        sViewsWithIds.put(R.id.grpAuto, 8);
        sViewsWithIds.put(R.id.grpSettings, 9);
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ThermostatSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 10 slots: the root in slot 0 plus the nine ids in slots 1 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ThermostatSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not the slot order. For example,
        // bindings[5] (cardDec) comes first and bindings[1] (tvSp) comes last, so a mismatch here
        // would put the wrong view in each field.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (CardView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (CardView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (CardView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single dirty bit is enough because nothing else can change.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so field updates cannot mark the binding dirty.
        return false;
    }

    /**
     * Executes pending Bindings on the UI thread.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without updating any view, which leaves hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
