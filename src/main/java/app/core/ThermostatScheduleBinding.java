/*
 * Binds a ScheduleEntity to a heating-schedule layout. setSchedule stores the entity and marks it
 * dirty; executeBindings later reads its comfort settings, formats the set point and the fan name
 * through ThermostatMessageParser, and writes them to two TextViews. Both methods share
 * mDirtyFlags: bit 1 means the schedule changed and bit 2 means a full invalidation.
 * executeBindings takes and clears the flags under a lock before doing any work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThermostatScheduleBinding extends MaxScheduleHeatingViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indices 3 to 10 are found by id; indices 0 to 2 are not in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spVerticalLine, 3);
        sViewsWithIds.put(R.id.bubbleView1, 4);
        sViewsWithIds.put(R.id.tvHeatingTempVal, 5);
        sViewsWithIds.put(R.id.bubbleView2, 6);
        sViewsWithIds.put(R.id.tvHeatingFanVal, 7);
        sViewsWithIds.put(R.id.grpHeatingFan, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public ThermostatScheduleBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills an 11-slot array that the private constructor unpacks by index.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under one lock means a setSchedule call made during this pass
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses a single entity.
        ScheduleEntity scheduleEntity = mSchedule;
        String thermostatSetPoint = null;
        String heatSetPoint = null;
        // With no entity or no settings, these defaults still flow through: getFanById(0) and
        // getThermostatSetPoint(0, null) are called.
        int fahrenheit = 0;
        String fanHeat = null;
        int fanVal = 0;
        ResThermostatComfortSettings comfortSettings = null;

        // Mask 3 matches either bit; for example, flags 2 after invalidateAll give 2 & 3 = 2, so
        // the values are recomputed.
        if ((dirtyFlags & 3) != 0) {
            if (scheduleEntity != null) {
                // read schedule.resThermostatComfortSettings
                comfortSettings = scheduleEntity.getResThermostatComfortSettings();
            }
            if (comfortSettings != null) {
                fanVal = comfortSettings.getFanHeat();
                fahrenheit = comfortSettings.getFahrenheit();
                heatSetPoint = comfortSettings.getHeatSetPoint();
            }
            ThermostatBaseSettings.Fan fanInstance = ThermostatBaseSettings.getFanById(fanVal);
            ThermostatMessageParser headerInstance = ThermostatMessageParser.INSTANCE;
            thermostatSetPoint = headerInstance.getThermostatSetPoint(fahrenheit, heatSetPoint);
            // A null result from getFanById passes a null name to getResourceIdentifierValue.
            String str = fanInstance != null ? fanInstance.getName() : null;
            // The fan label is resolved with the root view's context.
            fanHeat = headerInstance.getResourceIdentifierValue(getRoot().getContext(), str);
        }
        // The TextViews are written only when the values were computed above under the same mask.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(tvHeatingFan, fanHeat);
            TextViewBindingAdapter.setText(tvHeatingTemp, thermostatSetPoint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits; bit 2 alone still passes the mask-3 check, so the
            // schedule is re-read.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSchedule(@Nullable ScheduleEntity Schedule) {
        this.mSchedule = Schedule;
        synchronized (this) {
            // The field is set before this lock, so the next executeBindings pass sees the new
            // entity.
            mDirtyFlags |= 1L;
        }
        // 5 is the same variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 5 is handled; other ids return false with nothing stored.
        if (5 == variableId) {
            setSchedule((ScheduleEntity) variable);
            return true;
        }
        return false;
    }

    private ThermostatScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices are passed in the order of the superclass constructor's parameters, so a
        // mismatch breaks the casts or assigns the wrong view.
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
        this.mboundView0.setTag(null);
        this.tvHeatingFan.setTag(null);
        this.tvHeatingTemp.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass write both TextViews even if no schedule has been
        // set.
        invalidateAll();
    }
}
