/*
 * Binds the views of a card layout to fields without binding any data. It declares no variables,
 * so setVariable accepts any id and executeBindings only clears the dirty flag. mapBindings fills
 * a seven-slot array, with slot 0 holding the root CardView and slots 1 to 6 holding the views
 * keyed by id in sViewsWithIds. The private constructor casts those slots and hands them to the
 * superclass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class DurationItemBinding extends AdapterThermostatInnerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers stored here must match the array indexes read in the private constructor, or a
     * view is cast to the wrong type.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. It starts as -1, and invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final CardView mboundView0;

    static {
        sViewsWithIds.put(R.id.viewSeparator, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.tvDurationTime, 4);
        sViewsWithIds.put(R.id.guidelineLeftSide, 5);
        sViewsWithIds.put(R.id.guidelineRightSide, 6);
    }

    public DurationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DurationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (View) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which resets the flag to 0 so hasPendingBindings turns false.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
