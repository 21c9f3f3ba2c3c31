/*
 * Data binding for the schedule list screen. The static table gives each view that has an id a
 * slot in the array that mapBindings fills, and the private constructor casts those slots into the
 * base class's typed view fields. No variables or observable fields are bound, so executeBindings
 * only clears the dirty state. That state is kept in mDirtyFlags and guarded by synchronizing on
 * this.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import androidx.databinding.DataBindingComponent;

public class ScheduleBinding4 extends FragmentScheduleListBinding {
    /**
     * This layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array built by mapBindings. Index 0 is the root, which
     * has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. The constructor sets it to -1, invalidateAll sets
     * it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    private final ConstraintLayout boundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardViewpager, 1);
        sparseIntArray.put(R.id.vpSlider, 2);
        sparseIntArray.put(R.id.vpIndicator, 3);
        sparseIntArray.put(R.id.cardAddSch, 4);
        sparseIntArray.put(R.id.ivAddSch, 5);
        sparseIntArray.put(R.id.tvAddSch, 6);
        sparseIntArray.put(R.id.btnAddSchedule, 7);
        sparseIntArray.put(R.id.groupAddSchedule, 8);
        sparseIntArray.put(R.id.cardDays, 9);
        sparseIntArray.put(R.id.txtAll, 10);
        sparseIntArray.put(R.id.txtMonday, 11);
        sparseIntArray.put(R.id.txtTuesday, 12);
        sparseIntArray.put(R.id.txtWednesday, 13);
        sparseIntArray.put(R.id.txtThursday, 14);
        sparseIntArray.put(R.id.txtFriday, 15);
        sparseIntArray.put(R.id.txtSaturday, 16);
        sparseIntArray.put(R.id.txtSunday, 17);
        sparseIntArray.put(R.id.swipeRefreshLayout, 18);
        sparseIntArray.put(R.id.rvSchedule, 19);
        sparseIntArray.put(R.id.clNotFound, 20);
        sparseIntArray.put(R.id.ivNotFound, 21);
        sparseIntArray.put(R.id.tvNotFound, 22);
        sparseIntArray.put(R.id.groupViewSchedule, 23);
    }

    public ScheduleBinding4(DataBindingComponent bindingComponent, View view) {
        // The array has 24 slots: the root at 0 plus the 23 ids registered above at 1 through 23.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so binding only marks the state clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that hasPendingBindings reports true until
            // the rebind runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, even though nothing is stored.
        return true;
    }

    private ScheduleBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each index must agree with the id table above. For example, slot 7 is btnAddSchedule
        // cast to MaterialButton, and slot 2 is vpSlider cast to ViewPager2; a mismatch would
        // throw ClassCastException.
        super(bindingComponent, view, 0, (MaterialButton) objArr[7], (CardView) objArr[4], (CardView) objArr[9], (CardView) objArr[1], (ConstraintLayout) objArr[20], (Group) objArr[8], (Group) objArr[23], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[21], (RecyclerView) objArr[19], (SwipeRefreshLayout) objArr[18], (TextView) objArr[6], (TextView) objArr[22], (TextView) objArr[10], (TextView) objArr[15], (TextView) objArr[11], (TextView) objArr[16], (TextView) objArr[17], (TextView) objArr[14], (TextView) objArr[12], (TextView) objArr[13], (SpringDotsIndicator) objArr[3], (ViewPager2) objArr[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.boundView0 = constraintLayout;
        // The root's tag is cleared, and setRootTag then attaches this binding to the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass.
        invalidateAll();
    }
}
