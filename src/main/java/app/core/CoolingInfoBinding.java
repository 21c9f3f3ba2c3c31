/*
 * Concrete data binding for a cooling info layout that has no includes and no observed fields.
 * mapBindings fills an 11-entry array: slot 0 is the root ConstraintLayout and slots 1 to 10 are
 * the views in the id table. The constructor passes those views to the MaxCoolingBinding base in
 * its order. The dirty flag only records whether a first execution has happened, because
 * executeBindings clears it without touching any view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class CoolingInfoBinding extends MaxCoolingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spVerticalLine, 1);
        sViewsWithIds.put(R.id.bubbleView1, 2);
        sViewsWithIds.put(R.id.tvCoolingTempVal, 3);
        sViewsWithIds.put(R.id.tvCoolingTemp, 4);
        sViewsWithIds.put(R.id.bubbleView2, 5);
        sViewsWithIds.put(R.id.tvCoolingFanVal, 6);
        sViewsWithIds.put(R.id.tvCoolingFan, 7);
        sViewsWithIds.put(R.id.grpCoolingFan, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
    }

    /**
     * The root is kept here because the base constructor takes only the ten child views.
     */
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CoolingInfoBinding(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11,
                        sIncludes, sViewsWithIds));
    }

    private CoolingInfoBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (View) bindings[2], (View) bindings[5], (Group) bindings[8]
                , (Guideline) bindings[9], (Guideline) bindings[10], (View) bindings[1]
                , (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0x1 makes hasPendingBindings return true until executeBindings resets
            // the flags to 0.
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole execution; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
