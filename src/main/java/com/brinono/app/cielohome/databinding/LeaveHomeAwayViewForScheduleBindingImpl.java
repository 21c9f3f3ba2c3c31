/*
 * Shows one text, tvHomeAwayVal, derived from the isHomeAwayCategory integer of a
 * ResThermostatComfortSettings. setSchedule, or setVariable with id 5, stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the
 * bits and clears them under the lock. When either bit is set, it maps the integer to a HomeAway
 * value, takes its display name, resolves that name through AppUtils with the root view's context
 * and writes the result.
 */
package com.brinono.app.cielohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class LeaveHomeAwayViewForScheduleBindingImpl extends LeaveHomeAwayViewForScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by id. Slots 0 and 1 are left to mapBindings' tag scan; they
        // become the root layout and tvHomeAwayVal, which is the only view this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubbleView5, 2);
        sViewsWithIds.put(R.id.tvHomeAway, 3);
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LeaveHomeAwayViewForScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5 used by the table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeaveHomeAwayViewForScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHomeAwayVal.setTag(null);
        setRootTag(root);
        // This ensures a first pass runs without setSchedule; a null schedule then looks up
        // category 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, and executeBindings handles it the same way as
                // 0x1 through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled. A wrongly typed value fails the cast, and other ids return false.
        if (5 == variableId) {
            setSchedule((com.brinono.smart.app.core.network.response.ResThermostatComfortSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable com.brinono.smart.app.core.network.response.ResThermostatComfortSettings Schedule) {
        // Storing the value before setting the bit lets the pass triggered by 0x1 read the new
        // schedule.
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable local fields there is nothing to react to, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock stops a concurrent setSchedule from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinono.smart.app.core.network.response.ResThermostatComfortSettings schedule = mSchedule;
        java.lang.String tvHomeAwayValAndroidStringResourceTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameString0 = null;
        int scheduleIsHomeAwayCategory = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null schedule leaves the category at 0, and that 0 is still passed to
                    // getHomeAwayCategoryId.
                    if (schedule != null) {
                        // read schedule.isHomeAwayCategory
                        scheduleIsHomeAwayCategory = schedule.getIsHomeAwayCategory();
                    }


                    // read ThermostatBaseSettings.getHomeAwayCategoryId(schedule.getIsHomeAwayCategory())
                    com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.HomeAway scheduleHomeAway = com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getHomeAwayCategoryId(scheduleIsHomeAwayCategory);
                    // When no HomeAway matches, the display name stays null, and that null is what
                    // AppUtils receives.
                    if (scheduleHomeAway != null) {
                        // read ThermostatBaseSettings.getHomeAwayCategoryId(schedule.getIsHomeAwayCategory()).getResDisplayName()
                        tvHomeAwayValAndroidStringResourceTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameString0 = scheduleHomeAway.getResDisplayName();
                    }
                    // read AppUtils.getResourceIdentifierValue(getRoot().getContext(), display name)
                    tvHomeAwayValAndroidStringResourceTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameString0 = com.brinono.smart.app.core.utils.AppUtils.getResourceIdentifierValue(getRoot().getContext(), tvHomeAwayValAndroidStringResourceTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameString0);
            }
        // The text is written on either dirty bit, matching the mask that guarded the computation.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeAwayVal, tvHomeAwayValAndroidStringResourceTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameTvHomeAwayValScheduleIsHomeAwayCategoryGetResDisplayNameString0);
        }
    }
}
