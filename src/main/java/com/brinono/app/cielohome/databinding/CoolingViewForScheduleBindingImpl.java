/*
 * Binds one schedule entry to a cooling-row layout and shows the cool set point and the cooling
 * fan label in two text views. setSchedule or setVariable stores the schedule and marks it dirty,
 * and the rebind pass then runs executeBindings. That method reads the schedule's comfort
 * settings, turns them into display strings through DeviceSettingMsgUtils and
 * ThermostatBaseSettings, and writes both texts. One mDirtyFlags word, guarded by
 * synchronized(this), is shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings. The other views of the layout are only handed to the parent as references and
 * are never written here.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class CoolingViewForScheduleBindingImpl extends CoolingViewForScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the bindings array for views found by id; slots 0 to 2 are
        // not listed and are instead located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spVerticalLine, 3);
        sViewsWithIds.put(R.id.bubbleView1, 4);
        sViewsWithIds.put(R.id.tvCoolingTempVal, 5);
        sViewsWithIds.put(R.id.bubbleView2, 6);
        sViewsWithIds.put(R.id.tvCoolingFanVal, 7);
        sViewsWithIds.put(R.id.grpCoolingFan, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoolingViewForScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 11 slots, one for each index 0 to
        // 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CoolingViewForScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle. The casts follow the parent constructor's parameter
        // order, not slot order, so tvCoolingTemp comes from slot 1 and tvCoolingFan from slot 2.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views during mapping, so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.tvCoolingFan.setTag(null);
        this.tvCoolingTemp.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are filled even before any schedule is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which leaves only flag 1; that flag alone passes the
                // 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any setSchedule, until executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and leaves the binding
        // unchanged. A non-null value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setSchedule((com.brinono.smart.app.core.dagger.db.entities.EntitySchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then shows whatever the helpers return for missing settings.
     * The views are not updated here, because requestRebind only schedules executeBindings.
     */
    public void setSchedule(@Nullable com.brinono.smart.app.core.dagger.db.entities.EntitySchedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setSchedule that arrives during this
        // pass sets fresh flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinono.smart.app.core.dagger.db.entities.EntitySchedule schedule = mSchedule;
        java.lang.String tvCoolingFantvCoolingTempCoolSetPointjava = null;
        com.brinono.smart.app.core.network.response.ResThermostatComfortSettings scheduleResThermostatComfortSettings = null;
        int tvCoolingFantvCoolingTempFahrenheit = 0;
        int resThermostatComfortSettingsFanCool = 0;
        com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.Fan resThermostatComfortSettingsFanCoolGetFanById = null;
        java.lang.String tvCoolingFantvCoolingTempCoolSetPoint = null;
        android.content.Context tvCoolingFantvCoolingTempCoolSetPointTvCoolingFantvCoolingTempRootGetContext = null;
        java.lang.String tvCoolingFantvCoolingTempCoolSetPointGetName = null;
        java.lang.String tvCoolingFantvCoolingTempCoolSetPointTvCoolingFantvCoolingTempRootGetContextGetName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so this
        // block runs even with no schedule.
        if ((dirtyFlags & 0x3L) != 0) {

                if (schedule != null) {
                    // read schedule.resThermostatComfortSettings
                    scheduleResThermostatComfortSettings = schedule.getResThermostatComfortSettings();
                }


                // With a null schedule or null settings, coolSetPoint stays null while fahrenheit
                // and fanCool stay 0, and these defaults still go to the helpers below.
                if (scheduleResThermostatComfortSettings != null) {
                    // read schedule.resThermostatComfortSettings.coolSetPoint
                    tvCoolingFantvCoolingTempCoolSetPoint = scheduleResThermostatComfortSettings.getCoolSetPoint();
                    // read schedule.resThermostatComfortSettings.fahrenheit
                    tvCoolingFantvCoolingTempFahrenheit = scheduleResThermostatComfortSettings.getFahrenheit();
                    // read schedule.resThermostatComfortSettings.fanCool
                    resThermostatComfortSettingsFanCool = scheduleResThermostatComfortSettings.getFanCool();
                }

                // read DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(fahrenheit, coolSetPoint)
                tvCoolingFantvCoolingTempCoolSetPointjava = com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(tvCoolingFantvCoolingTempFahrenheit, tvCoolingFantvCoolingTempCoolSetPoint);
                // read ThermostatBaseSettings.getFanById(fanCool)
                resThermostatComfortSettingsFanCoolGetFanById = com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.getFanById(resThermostatComfortSettingsFanCool);
                // When getFanById returns null, the name stays null and is passed on as null to
                // getResourceIdentifierValue.
                if (resThermostatComfortSettingsFanCoolGetFanById != null) {
                    // read the fan's name
                    tvCoolingFantvCoolingTempCoolSetPointGetName = resThermostatComfortSettingsFanCoolGetFanById.getName();
                }
                // read getRoot().getContext()
                tvCoolingFantvCoolingTempCoolSetPointTvCoolingFantvCoolingTempRootGetContext = getRoot().getContext();
                // read DeviceSettingMsgUtils.INSTANCE.getResourceIdentifierValue(root context, fan name)
                tvCoolingFantvCoolingTempCoolSetPointTvCoolingFantvCoolingTempRootGetContextGetName = com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils.INSTANCE.getResourceIdentifierValue(tvCoolingFantvCoolingTempCoolSetPointTvCoolingFantvCoolingTempRootGetContext, tvCoolingFantvCoolingTempCoolSetPointGetName);
        }
        // Uses the same mask as the read block, so the texts are written only in passes where they
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoolingFan, tvCoolingFantvCoolingTempCoolSetPointTvCoolingFantvCoolingTempRootGetContextGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoolingTemp, tvCoolingFantvCoolingTempCoolSetPointjava);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): null
    flag mapping end*/
}
