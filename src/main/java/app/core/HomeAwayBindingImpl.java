/*
 * Data-binding class for the home/away layout that shows the schedule's home/away category as
 * localized text in tvHomeAwayVal. setSchedule or setVariable(5, ...) stores the schedule, sets a
 * dirty bit and requests a rebind. executeBindings later clears the bits and writes the text if
 * they cover the schedule.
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

public class HomeAwayBindingImpl extends HomeAwayLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bound-views array that the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the schedule changed and bit 2 means everything is invalid; only these two bits
     * are tested.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        String resourceIdentifierValue = null;
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setSchedule that runs during
        // binding sets a fresh bit and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int homeAwayCategory = 0;
        ScheduleEntity scheduleEntity = this.mSchedule;
        // Masking with 3 checks both bits, so after setSchedule (flags 1) or invalidateAll (flags
        // 2) the text is refreshed.
        long scheduleDirty = dirtyFlags & 3;
        if (scheduleDirty != 0) {
            ResThermostatComfortSettings comfortSettings = scheduleEntity != null ? scheduleEntity.getResThermostatComfortSettings() : null;
            // With no schedule or no comfort settings, category 0 is looked up instead.
            if (comfortSettings != null) {
                homeAwayCategory = comfortSettings.getIsHomeAwayCategory();
            }
            ThermostatBaseSettings.HomeAway homeAwayCategoryId = ThermostatBaseSettings.getHomeAwayCategoryId(homeAwayCategory);
            // If the category lookup finds nothing, a null display name is passed on.
            resourceIdentifierValue = AppUtils.getResourceIdentifierValue(getRoot().getContext(), homeAwayCategoryId != null ? homeAwayCategoryId.getResDisplayName() : null);
        }
        if (scheduleDirty != 0) {
            TextViewBindingAdapter.setText(this.tvHomeAwayVal, resourceIdentifierValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, replacing any pending schedule bit; bit 2 alone
            // still passes the mask of 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override // app.core.HomeAwayLayoutBinding
    public void setSchedule(ScheduleEntity scheduleEntity) {
        this.mSchedule = scheduleEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 5 is the schedule; any other id is refused with false so callers can try
        // other bindings.
        if (5 != variableId) {
            return false;
        }
        setSchedule((ScheduleEntity) variable);
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bubbleView5, 2);
        sparseIntArray.put(R.id.tvHomeAway, 3);
        sparseIntArray.put(R.id.leftGuideline, 4);
        sparseIntArray.put(R.id.rightGuideline, 5);
    }

    public HomeAwayBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots are allocated: slot 0 is the root, slot 1 is tvHomeAwayVal, and slots 2 to 5
        // come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HomeAwayBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Hands the mapped views to the superclass in its parameter order; the slot indices must
        // match the sViewsWithIds entries.
        super(bindingComponent, view, 0, (View) boundViews[2], (Guideline) boundViews[4], (Guideline) boundViews[5], (TextView) boundViews[3], (TextView) boundViews[1]);
        // This is overwritten by invalidateAll at the end of the constructor, so the first binding
        // pass sees only the invalidate bit.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        // Clears the layout tags used for view lookup once the views have been mapped.
        constraintLayout.setTag(null);
        this.tvHomeAwayVal.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
