/*
 * Binds the schedule cooling view by mapping 11 view slots for LeaveCoolingViewForScheduleBinding
 * and filling the fan and set-point texts from a ResThermostatComfortSettings. setSchedule, or
 * setVariable with id 5, stores the settings, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the lock, then
 * recomputes and writes both texts when either bit is set. A null schedule is read as fan 0,
 * fahrenheit 0 and no set point.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThermostatScheduleBinding2 extends LeaveCoolingViewForScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public ThermostatScheduleBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Slots 1 and 2 are absent from sViewsWithIds, so mapBindings fills them from layout tags
        // rather than ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ThermostatScheduleBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (View) objArr[4], (View) objArr[6], (Group) objArr[8], (Guideline) objArr[9], (Guideline) objArr[10], (TextView) objArr[2], (TextView) objArr[7], (TextView) objArr[1], (TextView) objArr[5], (View) objArr[3]);
        // All bits are set until invalidateAll below narrows the mask to bit 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        // Clears the tags these two text views carried for mapping, since this binding writes
        // their text.
        this.tvCoolingFan.setTag(null);
        this.tvCoolingTemp.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit, which the mask 3 test in executeBindings also
            // catches.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object obj, int i) {
        return false;
    }

    @Override // app.core.LeaveCoolingViewForScheduleBinding
    public void setSchedule(ResThermostatComfortSettings resThermostatComfortSettings) {
        this.mSchedule = resThermostatComfortSettings;
        synchronized (this) {
            // Bit 1 marks the schedule as changed.
            this.mDirtyFlags |= 1;
        }
        // 5 is the schedule variable id, the same one setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any id other than 5 returns false and leaves the binding unchanged.
        if (5 != i) {
            return false;
        }
        setSchedule((ResThermostatComfortSettings) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        String thermostatSetPoint;
        synchronized (this) {
            // Taking and clearing the flags together means a setSchedule that arrives during
            // binding sets a fresh bit and leads to another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read outside the lock; a null value falls through to the defaults below.
        ResThermostatComfortSettings resThermostatComfortSettings = this.mSchedule;
        String str = null;
        // Mask 3 covers schedule-changed (1) and invalidate-all (2); for example, after
        // invalidateAll j is 2, and 2 & 3 = 2 runs this branch.
        if ((j & 3) != 0) {
            int fanCool;
            int fahrenheit;
            String coolSetPoint;
            if (resThermostatComfortSettings != null) {
                fanCool = resThermostatComfortSettings.getFanCool();
                fahrenheit = resThermostatComfortSettings.getFahrenheit();
                coolSetPoint = resThermostatComfortSettings.getCoolSetPoint();
            } else {
                fanCool = 0;
                coolSetPoint = null;
                fahrenheit = 0;
            }
            // A null Fan leaves str null before the lookup below.
            ThermostatBaseSettings.Fan fanById = ThermostatBaseSettings.getFanById(fanCool);
            // Formats the cool set point according to the fahrenheit value, so a null schedule
            // passes 0 and null.
            thermostatSetPoint = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(fahrenheit, coolSetPoint);
            if (fanById != null) {
                str = fanById.getName();
            }
            // Passes the fan name, possibly null, through AppUtils.getResourceIdentifierValue with
            // the root view's context.
            str = AppUtils.getResourceIdentifierValue(getRoot().getContext(), str);
        } else {
            thermostatSetPoint = null;
        }
        // Same mask as above, so the texts are written only when they were just recomputed.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvCoolingFan, str);
            TextViewBindingAdapter.setText(this.tvCoolingTemp, thermostatSetPoint);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only views with ids are listed here; slot 0 is the root and slots 1 and 2 come from
        // tags.
        sparseIntArray.put(R.id.viewBar, 3);
        sViewsWithIds.put(R.id.bubbleView1, 4);
        sViewsWithIds.put(R.id.tvCoolingTempVal, 5);
        sViewsWithIds.put(R.id.bubbleView2, 6);
        sViewsWithIds.put(R.id.tvCoolingFanVal, 7);
        sViewsWithIds.put(R.id.grpFan, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
    }
}
