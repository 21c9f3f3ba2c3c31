/*
 * Binds the view tree of a layout with 46 view slots to the AccessDurationShareDevicesBinding
 * base. A static table maps each view resource id to its slot. The public constructor has
 * mapBindings fill an array from that table, and the private constructor passes each slot to the
 * superclass cast to its view type. The class declares no binding variables, so the rebind cycle
 * only sets and clears a dirty flag under a lock on this object.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

import androidx.databinding.DataBindingComponent;

public class CustomDurationBinding extends AccessDurationShareDevicesBinding {

    /**
     * This starts at -1 so the binding reports pending work before its first executeBindings.
     * invalidateAll sets it to 1 and executeBindings clears it to 0. All reads and writes happen
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * This is the root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Null means mapBindings is given no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its index in the array that mapBindings returns. The root takes
     * slot 0 and is not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 45 and must match the indexes cast in the private constructor. If a
        // slot points at a view of another type, that cast throws a ClassCastException.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.topGuideline, 3);
        sViewsWithIds.put(R.id.bottomGuideline, 4);
        sViewsWithIds.put(R.id.leftGuideline, 5);
        sViewsWithIds.put(R.id.rightGuideline, 6);
        sViewsWithIds.put(R.id.cll_stepper, 7);
        sViewsWithIds.put(R.id.view_stepper1, 8);
        sViewsWithIds.put(R.id.view_stepper2, 9);
        sViewsWithIds.put(R.id.view_stepper3, 10);
        sViewsWithIds.put(R.id.view_stepper4, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvAccessDuration, 14);
        sViewsWithIds.put(R.id.cardCurrent, 15);
        sViewsWithIds.put(R.id.tvCustomDuration, 16);
        sViewsWithIds.put(R.id.swhChange, 17);
        sViewsWithIds.put(R.id.start_date_calender_view, 18);
        sViewsWithIds.put(R.id.tvStartDate, 19);
        sViewsWithIds.put(R.id.toggleGrpAction, 20);
        sViewsWithIds.put(R.id.tvSetCurrentDateStart, 21);
        sViewsWithIds.put(R.id.tvSetTime, 22);
        sViewsWithIds.put(R.id.divider1, 23);
        sViewsWithIds.put(R.id.startCalenderView, 24);
        sViewsWithIds.put(R.id.startTimPicker, 25);
        sViewsWithIds.put(R.id.groupStartAndEndDate, 26);
        sViewsWithIds.put(R.id.groupStartDate, 27);
        sViewsWithIds.put(R.id.divider2, 28);
        sViewsWithIds.put(R.id.tvPermanentDuration, 29);
        sViewsWithIds.put(R.id.sPrChange, 30);
        sViewsWithIds.put(R.id.end_date_calender_view, 31);
        sViewsWithIds.put(R.id.tvEndDate, 32);
        sViewsWithIds.put(R.id.toggleGrpActionEnd, 33);
        sViewsWithIds.put(R.id.tvSetCurrentDateEnd, 34);
        sViewsWithIds.put(R.id.tvSetTimeEnd, 35);
        sViewsWithIds.put(R.id.divider3, 36);
        sViewsWithIds.put(R.id.endCalenderView, 37);
        sViewsWithIds.put(R.id.endTimePicker, 38);
        sViewsWithIds.put(R.id.endDateGroupCalenderView, 39);
        sViewsWithIds.put(R.id.endTimerPickerGroup, 40);
        sViewsWithIds.put(R.id.endCalenderViewGroup, 41);
        sViewsWithIds.put(R.id.endDateDateTime, 42);
        sViewsWithIds.put(R.id.groupEndDate, 43);
        sViewsWithIds.put(R.id.tvCustomDurationDetail, 44);
        sViewsWithIds.put(R.id.btnNext, 45);
    }

    public CustomDurationBinding(DataBindingComponent bindingComponent, View root) {
        // 46 is the array size, covering slot 0 for the root plus slots 1 to 45 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so a rebind has nothing to push into views and only marks the
        // binding clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads the flag under the same lock that executeBindings and invalidateAll use, so
        // it never sees a half-finished update.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock, but requestRebind is called after the lock is
            // released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int bindingIndex, Object fieldIndex, int lightColor) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object object) {
        return true;
    }

    /**
     * Each argument is taken from the slot that sViewsWithIds gave its view id. Java requires the
     * argument order to follow the superclass constructor's parameter list, not the slot order.
     */
    private CustomDurationBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) objects[1]
                , (androidx.constraintlayout.widget.Guideline) objects[4]
                , (com.google.android.material.button.MaterialButton) objects[45]
                , (com.google.android.material.card.MaterialCardView) objects[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[7]
                , (com.google.android.material.divider.MaterialDivider) objects[23]
                , (com.google.android.material.divider.MaterialDivider) objects[28]
                , (com.google.android.material.divider.MaterialDivider) objects[36]
                , (android.widget.CalendarView) objects[37]
                , (androidx.constraintlayout.widget.Group) objects[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[31]
                , (androidx.constraintlayout.widget.Group) objects[42]
                , (androidx.constraintlayout.widget.Group) objects[39]
                , (android.widget.TimePicker) objects[38]
                , (androidx.constraintlayout.widget.Group) objects[40]
                , (androidx.constraintlayout.widget.Group) objects[43]
                , (androidx.constraintlayout.widget.Group) objects[26]
                , (androidx.constraintlayout.widget.Group) objects[27]
                , (androidx.constraintlayout.widget.Guideline) objects[5]
                , (androidx.core.widget.NestedScrollView) objects[12]
                , (androidx.constraintlayout.widget.Guideline) objects[6]
                , (com.google.android.material.materialswitch.MaterialSwitch) objects[30]
                , (android.widget.CalendarView) objects[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[18]
                , (android.widget.TimePicker) objects[25]
                , (com.google.android.material.materialswitch.MaterialSwitch) objects[17]
                , (com.google.android.material.button.MaterialButtonToggleGroup) objects[20]
                , (com.google.android.material.button.MaterialButtonToggleGroup) objects[33]
                , (com.google.android.material.appbar.MaterialToolbar) objects[2]
                , (androidx.constraintlayout.widget.Guideline) objects[3]
                , (android.widget.TextView) objects[14]
                , (android.widget.TextView) objects[16]
                , (android.widget.TextView) objects[44]
                , (android.widget.TextView) objects[32]
                , (android.widget.TextView) objects[29]
                , (com.google.android.material.button.MaterialButton) objects[34]
                , (com.google.android.material.button.MaterialButton) objects[21]
                , (com.google.android.material.button.MaterialButton) objects[22]
                , (com.google.android.material.button.MaterialButton) objects[35]
                , (android.widget.TextView) objects[19]
                , (android.widget.TextView) objects[13]
                , (android.view.View) objects[8]
                , (android.view.View) objects[9]
                , (android.view.View) objects[10]
                , (android.view.View) objects[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // The root's tag is cleared once the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // This marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }
}
