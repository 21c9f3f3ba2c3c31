/*
 * Binds a schedule item card layout whose twenty-two child views are located by resource id and
 * handed to the superclass, with no variables or observable fields to bind. The constructor
 * collects the views into an array, passes them on in the superclass's parameter order, tags the
 * root and marks the binding dirty. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings only clears it again, so hasPendingBindings is true just between those two
 * calls.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public class ScheduleItemBinding6 extends AdapterItemCustomScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so slots 0
        // to 22 give the size of 23 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSchType, 1);
        sViewsWithIds.put(R.id.ivSchIcon, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvDays, 4);
        sViewsWithIds.put(R.id.clHeatTemp, 5);
        sViewsWithIds.put(R.id.ivHeatTemp, 6);
        sViewsWithIds.put(R.id.tvHeatTemp, 7);
        sViewsWithIds.put(R.id.clCoolTemp, 8);
        sViewsWithIds.put(R.id.ivCoolTemp, 9);
        sViewsWithIds.put(R.id.tvCoolTemp, 10);
        sViewsWithIds.put(R.id.clHeatFanAuto, 11);
        sViewsWithIds.put(R.id.ivHeatFanAuto, 12);
        sViewsWithIds.put(R.id.tvHeatFanAuto, 13);
        sViewsWithIds.put(R.id.clHeatFanOn, 14);
        sViewsWithIds.put(R.id.ivHeatFanOn, 15);
        sViewsWithIds.put(R.id.tvHeatFanOn, 16);
        sViewsWithIds.put(R.id.clCoolFanAuto, 17);
        sViewsWithIds.put(R.id.ivCoolFanAuto, 18);
        sViewsWithIds.put(R.id.tvCoolFanAuto, 19);
        sViewsWithIds.put(R.id.clCoolFanOn, 20);
        sViewsWithIds.put(R.id.ivCoolFanOn, 21);
        sViewsWithIds.put(R.id.tvCoolFanOn, 22);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with all bits set, so pending bindings are reported even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ScheduleItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ScheduleItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not slot order, for example
        // bindings[17] goes first and bindings[1] is seventh; the 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever used, since there are no variables with flags of their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidation has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flags is all a rebind
            // does.
            mDirtyFlags = 0;
        }
    }
}
