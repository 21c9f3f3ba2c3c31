/*
 * Shows the heating part of a comfort-settings schedule: tvHeatingTemp gets a formatted set point
 * and tvHeatingFan gets a fan label, both taken from a ResThermostatComfortSettings. setSchedule,
 * or setVariable with id 5, stores the value, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes the bits and clears them under the
 * lock, and when either bit is set it recomputes both texts and writes them. sViewsWithIds and
 * mapBindings fill the slot array that the private constructor passes to the superclass.
 */
package com.brinono.app.cielohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class LeaveHeatingViewForScheduleBindingImpl extends LeaveHeatingViewForScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 are views found by id. Slots 0 to 2 are not listed, so mapBindings fills
        // them from the layout's binding tags; they are the root layout and the two text views
        // this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBar, 3);
        sViewsWithIds.put(R.id.bubbleView1, 4);
        sViewsWithIds.put(R.id.tvHeatingTempVal, 5);
        sViewsWithIds.put(R.id.bubbleView2, 6);
        sViewsWithIds.put(R.id.tvHeatingFanVal, 7);
        sViewsWithIds.put(R.id.grpFan, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LeaveHeatingViewForScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 11 slots, which is the highest index used above (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeaveHeatingViewForScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on the captured views are cleared once mapBindings has found them.
        this.rootLayout.setTag(null);
        this.tvHeatingFan.setTag(null);
        this.tvHeatingTemp.setTag(null);
        setRootTag(root);
        // This forces the first pass of executeBindings, so both texts are set even if setSchedule
        // is never called; with a null schedule the lookups receive 0 and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It replaces the value rather than ORing into it,
                // and executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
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
        // Only variable id 5 is accepted. A value of another type under that id fails the cast
        // with a ClassCastException. Any other id returns false, so the caller knows the value was
        // ignored.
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
        // The field is stored before the dirty bit is set, so the pass that sees bit 0x1 reads the
        // new value.
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable local fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under one lock means a setSchedule that races this pass
            // sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinono.smart.app.core.network.response.ResThermostatComfortSettings schedule = mSchedule;
        java.lang.String schedulePgmTemp = null;
        int scheduleFahrenheit = 0;
        int scheduleFanHeat = 0;
        java.lang.String tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleFanHeatGetNameTvHeatingFanValScheduleFanHeatGetNameString0 = null;
        java.lang.String scheduleHeatSetPoint = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null schedule the defaults still go through both lookups below; for
                    // example, fahrenheit 0 and a null set point are passed to
                    // getThermostatSetPoint unchanged, and fanHeat 0 goes to getFanById.
                    if (schedule != null) {
                        // read schedule.fahrenheit
                        scheduleFahrenheit = schedule.getFahrenheit();
                        // read schedule.heatSetPoint
                        scheduleHeatSetPoint = schedule.getHeatSetPoint();
                        // read schedule.fanHeat
                        scheduleFanHeat = schedule.getFanHeat();
                    }


                    // read DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(schedule.getFahrenheit(), schedule.getHeatSetPoint())
                    schedulePgmTemp = com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(scheduleFahrenheit, scheduleHeatSetPoint);
                    // read ThermostatBaseSettings.getFanById(schedule.getFanHeat())
                    com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.Fan scheduleFan = com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(scheduleFanHeat);
                    // If getFanById returns null, the name stays null, and that null is what
                    // getResourceIdentifierValue receives next.
                    if (scheduleFan != null) {
                        // read ThermostatBaseSettings.getFanById(schedule.getFanHeat()).getName()
                        tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleFanHeatGetNameTvHeatingFanValScheduleFanHeatGetNameString0 = scheduleFan.getName();
                    }
                    // read AppUtils.getResourceIdentifierValue(getRoot().getContext(), fan name)
                    tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleFanHeatGetNameTvHeatingFanValScheduleFanHeatGetNameString0 = com.brinono.smart.app.core.utils.AppUtils.getResourceIdentifierValue(getRoot().getContext(), tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleFanHeatGetNameTvHeatingFanValScheduleFanHeatGetNameString0);
            }
        // The same 0x3 mask guards both computing and writing, so the two texts are always written
        // together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatingFan, tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleFanHeatGetNameTvHeatingFanValScheduleFanHeatGetNameString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatingTemp, schedulePgmTemp);
        }
    }
}
