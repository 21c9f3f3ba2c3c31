/*
 * Shows a heating set point and a heating fan label for an EntitySchedule, reading its nested
 * ResThermostatComfortSettings. setSchedule, or setVariable with id 5, stores the entity, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes the bits
 * and clears them under the lock. When either bit is set, it reads fahrenheit, heatSetPoint and
 * fanHeat, formats the set point with DeviceSettingMsgUtils, and maps fanHeat to a Fan whose name
 * it resolves through DeviceSettingMsgUtils with the root view's context. It then writes
 * tvHeatingTemp and tvHeatingFan.
 */
package com.brinono.app.cielohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import app.core.MaxScheduleHeatingViewBinding;

public class MaxScheduleHeatingViewBindingImpl extends MaxScheduleHeatingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 come from view ids. Slots 0 to 2 come from mapBindings' tag scan and hold
        // the root layout and the two written text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spVerticalLine, 3);
        sViewsWithIds.put(R.id.bubbleView1, 4);
        sViewsWithIds.put(R.id.tvHeatingTempVal, 5);
        sViewsWithIds.put(R.id.bubbleView2, 6);
        sViewsWithIds.put(R.id.tvHeatingFanVal, 7);
        sViewsWithIds.put(R.id.grpHeatingFan, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set, so the binding reports pending work until invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MaxScheduleHeatingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MaxScheduleHeatingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The casts that follow must match the superclass constructor's parameter order
        // slot by slot, so changing the id table means changing these indices too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeatingFan.setTag(null);
        this.tvHeatingTemp.setTag(null);
        setRootTag(root);
        // The first pass runs even without a schedule; the nested values then default to 0, 0 and
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and the 0x3 mask in executeBindings treats it
                // like 0x1.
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
        // Only id 5 is accepted; a value that is not an EntitySchedule fails the cast, and other
        // ids return false.
        if (5 == variableId) {
            setSchedule((com.brinono.smart.app.core.dagger.db.entities.EntitySchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable com.brinono.smart.app.core.dagger.db.entities.EntitySchedule Schedule) {
        // The entity is stored before bit 0x1 is set, so the pass that sees the bit reads the new
        // entity.
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps a concurrent setSchedule from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinono.smart.app.core.dagger.db.entities.EntitySchedule schedule = mSchedule;
        int scheduleResThermostatComfortSettingsFanHeat = 0;
        java.lang.String schedulePgmTemp = null;
        int scheduleResThermostatComfortSettingsFahrenheit = 0;
        java.lang.String tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameString0 = null;
        com.brinono.smart.app.core.network.response.ResThermostatComfortSettings scheduleResThermostatComfortSettings = null;
        java.lang.String scheduleResThermostatComfortSettingsHeatSetPoint = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // There are two null guards. A null entity and an entity whose nested settings
                    // are null both leave fanHeat 0, fahrenheit 0 and heatSetPoint null, and those
                    // defaults still reach getFanById and getThermostatSetPoint.
                    if (schedule != null) {
                        // read schedule.resThermostatComfortSettings
                        scheduleResThermostatComfortSettings = schedule.getResThermostatComfortSettings();
                    }
                    if(scheduleResThermostatComfortSettings != null) {
                        // read schedule.resThermostatComfortSettings.fanHeat
                        scheduleResThermostatComfortSettingsFanHeat = scheduleResThermostatComfortSettings.getFanHeat();
                        // read schedule.resThermostatComfortSettings.fahrenheit
                        scheduleResThermostatComfortSettingsFahrenheit = scheduleResThermostatComfortSettings.getFahrenheit();
                        // read schedule.resThermostatComfortSettings.heatSetPoint
                        scheduleResThermostatComfortSettingsHeatSetPoint = scheduleResThermostatComfortSettings.getHeatSetPoint();
                    }


                    // read ThermostatBaseSettings.getFanById(schedule.resThermostatComfortSettings.getFanHeat())
                    com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.Fan scheduleFan = com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(scheduleResThermostatComfortSettingsFanHeat);
                    // read DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(schedule.resThermostatComfortSettings.getFahrenheit(), schedule.resThermostatComfortSettings.getHeatSetPoint())
                    schedulePgmTemp = com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(scheduleResThermostatComfortSettingsFahrenheit, scheduleResThermostatComfortSettingsHeatSetPoint);

                    // If fanHeat matches no Fan, the name stays null, and that null goes to
                    // getResourceIdentifierValue.
                    if (scheduleFan != null) {
                        // read ThermostatBaseSettings.getFanById(schedule.resThermostatComfortSettings.getFanHeat()).getName()
                        tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameString0 = scheduleFan.getName();
                    }
                    // read DeviceSettingMsgUtils.INSTANCE.getResourceIdentifierValue(getRoot().getContext(), fan name)
                    tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameString0 = com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils.INSTANCE.getResourceIdentifierValue(getRoot().getContext(), tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameString0);
            }
        // Both text views are written whenever either dirty bit was set, so they never fall out of
        // step.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatingFan, tvHeatingFanAndroidStringResourceTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameTvHeatingFanValScheduleResThermostatComfortSettingsFanHeatGetNameString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatingTemp, schedulePgmTemp);
        }
    }
}
