/*
 * Binds a thermostat comfort-settings response to a home/away value label by looking up its
 * category enum and resolving the display-name resource. Calling setSchedule sets a dirty bit,
 * notifies variable 5 and requests a rebind. executeBindings then clears the bits under a lock and
 * updates the label when bit 1 or 2 was set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThermostatComfortSettingsBinding extends ArriveHomeAwayViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 0 and 1, the root and the value label,
     * get no id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a schedule change and bit 2 a full invalidation; every read and write goes
     * through this object's lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.bubbleView5, 2);
        sViewsWithIds.put(R.id.tvHomeAway, 3);
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
    }

    public ThermostatComfortSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setSchedule arriving mid-bind sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResThermostatComfortSettings resThermostatComfortSettings = this.mSchedule;
        String displayName = null;
        if ((dirtyFlags & 3) != 0) {
            // A null schedule falls back to category id 0, and an unmatched id leaves displayName
            // null before the resource lookup.
            ThermostatBaseSettings.HomeAway homeAway = ThermostatBaseSettings.getHomeAwayCategoryId(resThermostatComfortSettings != null ? resThermostatComfortSettings.getIsHomeAwayCategory() : 0);
            if (homeAway != null) {
                displayName = homeAway.getResDisplayName();
            }
            displayName = AppUtils.getResourceIdentifierValue(getRoot().getContext(), displayName);
        }
        // Example: after setSchedule with nothing else pending the flags are 1, and 1 & 3 = 1, so
        // the label refreshes; after invalidateAll they are 2, and 2 & 3 = 2.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeAwayVal, displayName);
        }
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the schedule object never trigger a
        // rebind; only setSchedule does.
        return false;
    }

    @Override
    public void setSchedule(ResThermostatComfortSettings resThermostatComfortSettings) {
        this.mSchedule = resThermostatComfortSettings;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 5 is the same variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (5 != variableId) {
            return false;
        }
        // A value of any other type throws ClassCastException here.
        setSchedule((ResThermostatComfortSettings) value);
        return true;
    }

    private ThermostatComfortSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (View) bindings[2], (Guideline) bindings[4], (Guideline) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        // invalidateAll below replaces this with 2, so the first bind goes through the bit-2 path.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeAwayVal.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
