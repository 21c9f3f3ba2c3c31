/*
 * Data binding for a ConstraintLayout row holding a title text, a selected-value text, an arrow
 * image, two guidelines and a line view. It declares no variables or observed fields, so binding
 * only clears a dirty flag. The public constructor maps the view tree into a seven-slot array
 * using sViewsWithIds and passes the child views to the superclass in a fixed order.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ThresholdViewBinding extends DataBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapped array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.txtThresholdTitle, 1);
        sViewsWithIds.put(R.id.txtThresholdSelectedValue, 2);
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
        sViewsWithIds.put(R.id.viewLine1, 6);
    }

    public ThresholdViewBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ThresholdViewBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The casts must match the slot numbers in sViewsWithIds; a mismatch hands the wrong view
        // or throws ClassCastException.
        super(bindingComponent, view, 0,
                (ImageView) objects[3],
                (Guideline) objects[4],
                (Guideline) objects[5],
                (TextView) objects[2],
                (TextView) objects[1],
                (View) objects[6]);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the flag, and hasPendingBindings then
            // returns false.
            this.mDirtyFlags = 0;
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
            // Any nonzero value counts as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object valueObject) {
        return true;
    }
}
