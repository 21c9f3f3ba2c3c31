/*
 * Binds a schedule's heating comfort settings to two text views: the heat set point formatted by
 * ThermostatMessageParser, and the fan's name passed through its getResourceIdentifierValue with
 * the root context. Setting the schedule or invalidating sets dirty bits under the instance lock
 * and requests a rebind. executeBindings later snapshots and clears those bits, reads the settings
 * and pushes both texts. The constructor maps the inflated views into an 11-slot array whose
 * indices must match the parent constructor's parameters.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import androidx.databinding.DataBindingComponent;

public class ScheduleHeatingBinding extends HeatingScheduleViewBinding  {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots 3 to 10 in the bindings array. Slots 0 to 2 are found through
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ScheduleHeatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the total slot count, indices 0 through 10, covering every index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScheduleHeatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbering above, and a wrong index would fail with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[6]
            , (Group) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that were only needed to locate these views during mapping.
        this.tvHeatingFan.setTag(null);
        this.tvHeatingTemp.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are populated even if no schedule is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means invalidate everything. Assigning instead of OR-ing drops other
                // pending bits, which is harmless because 0x2 alone already triggers the full
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the "schedule" variable
        if (5 == variableId) {
            // A non-null argument that is not a ScheduleEntity throws ClassCastException here.
            setSchedule((app.core.ScheduleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable app.core.ScheduleEntity Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            // Flag 0 records that the schedule changed. The lock keeps concurrent dirty-bit
            // updates from being lost.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the same binding id that setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means any set during this pass raises a new bit and
        // leads to another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentHeatingFan = null;
        app.core.ScheduleEntity Schedule = mSchedule;
        java.lang.String schedulesheatSetPoint = null;
        // These defaults remain 0 and null when the schedule or its settings are absent.
        int schedulesfahrenheit = 0;
        int schedulesfanHeat = 0;
        ResThermostatComfortSettings schedulesresThermostatComfortSettings = null;
        java.lang.String schedulesThermostatSetPoint = null;
        java.lang.String instanceGetResourceIdentifierValueRootGetContextCurrentHeatingFan = null;

        // Either a schedule change (0x1) or a full invalidation (0x2) triggers recomputation.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Schedule != null) {
                    // read Schedule.resThermostatComfortSettings
                    schedulesresThermostatComfortSettings = Schedule.getResThermostatComfortSettings();
                }


                if (schedulesresThermostatComfortSettings != null) {
                    // read schedule.resThermostatComfortSettings.heatSetPoint
                    schedulesheatSetPoint = schedulesresThermostatComfortSettings.getHeatSetPoint();
                    // read schedule.resThermostatComfortSettings.fahrenheit
                    schedulesfahrenheit = schedulesresThermostatComfortSettings.getFahrenheit();
                    // read schedule.resThermostatComfortSettings.fanHeat
                    schedulesfanHeat = schedulesresThermostatComfortSettings.getFanHeat();
                }
                // read ThermostatBaseSettings.getFanById(schedulesresThermostatComfortSettings.fanHeat)
                ThermostatBaseSettings.Fan schedulesresThermostatComfortSettingsfanHeatSwithcase= ThermostatBaseSettings.getFanById(schedulesfanHeat);
                // read ThermostatMessageParser.INSTANCE
                app.core.ThermostatMessageParser instance = app.core.ThermostatMessageParser.INSTANCE;
                // read ThermostatMessageParser.INSTANCE.getThermostatSetPoint(fahrenheit, heatSetPoint)
                schedulesThermostatSetPoint = instance.getThermostatSetPoint(schedulesfahrenheit, schedulesheatSetPoint);

                    // An unmatched fan id leaves the name null.
                    if (schedulesresThermostatComfortSettingsfanHeatSwithcase != null) {
                        // read ThermostatBaseSettings.getFanById(schedulesresThermostatComfortSettings.fanHeat).getName()
                        currentHeatingFan = schedulesresThermostatComfortSettingsfanHeatSwithcase.getName();
                    }


                // Called even when the fan name is null, so the lookup must tolerate null.
                instanceGetResourceIdentifierValueRootGetContextCurrentHeatingFan = instance.getResourceIdentifierValue(getRoot().getContext(), currentHeatingFan);
        }
        // Same mask as above, so both texts are written only when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatingFan, instanceGetResourceIdentifierValueRootGetContextCurrentHeatingFan);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatingTemp, schedulesThermostatSetPoint);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Schedule
        flag 1 (0x2L): null
    flag mapping end*/

}
