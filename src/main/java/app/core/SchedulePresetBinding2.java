/*
 * Data binding for a preset card that embeds a heating and a cooling sub-binding and binds no
 * variables of its own. Views are found once through mapBindings, using the include and id tables
 * built in the static block, and are then handed to the superclass in a fixed slot order. A long
 * of dirty flags tracks pending work: bit 0 for the heating include, bit 1 for the cooling
 * include, and bit 2 for a full invalidate. Invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to both includes.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.brinono.app.cielohome.databinding.PresetLayoutCustomBinding;

public class SchedulePresetBinding2 extends PresetLayoutCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 is the total number of bound view slots, the same count passed to mapBindings,
        // with slots running from 0 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit inside the view at slot 1; heating maps to slot 2 and cooling to slot
        // 3, which is where the private constructor reads them back.
        sIncludes.setIncludes(1, 
            new String[] {"layout_heating_preset_set_sch_v2", "layout_cooling_preset_set_sch_v2"},
            new int[] {2, 3},
            new int[] {R.layout.layout_heating_preset_set_sch_v2,
                R.layout.layout_cooling_preset_set_sch_v2});
        // Maps view ids to slots 4 to 11 that the private constructor casts, so any change to a
        // slot here needs the same change in that cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScheduleIcon, 4);
        sViewsWithIds.put(R.id.tvScheduleType, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.tvPresetName, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.tvConfigureSettings, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.grpSchDetail, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings fills the slot array that the private constructor then unpacks.
     */
    public SchedulePresetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SchedulePresetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two includes, matching localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (app.core.CoolingPresetSetSchBinding) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (app.core.HeatLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Tags left on the card and its inner container by layout processing are cleared once
        // those views are mapped.
        this.cardPreset.setTag(null);
        // Registering both includes as contained bindings links them to this binding so they
        // rebind with it.
        setContainedBinding(this.coolLayout);
        setContainedBinding(this.heatLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 2 remains set; each include then
                // invalidates itself.
                mDirtyFlags = 0x4L;
        }
        heatLayout.invalidateAll();
        coolLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flags are read under the lock; the includes are asked afterwards, so
            // pending work in either include also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (heatLayout.hasPendingBindings()) {
            return true;
        }
        if (coolLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        heatLayout.setLifecycleOwner(lifecycleOwner);
        coolLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the heating include and 1 the cooling include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeatLayout((app.core.HeatLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCoolLayout((app.core.CoolingPresetSetSchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeatLayout(app.core.HeatLayoutBinding Layout, int fieldId) {
        // Only field id 0 marks this include dirty by setting bit 0; any other id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoolLayout(app.core.CoolingPresetSetSchBinding Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared first; since this binding has no expressions of its own, the
            // only remaining work is running each include's bindings.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now instead of waiting for its own
        // frame.
        ViewDataBinding.executeBindingsOn(heatLayout);
        ViewDataBinding.executeBindingsOn(coolLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heatLayout
        flag 1 (0x2L): coolLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
