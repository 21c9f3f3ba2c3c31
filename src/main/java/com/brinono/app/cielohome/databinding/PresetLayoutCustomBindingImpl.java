/*
 * Wires preset_layout_custom to two included bindings, heatLayout and coolLayout, and has no
 * variables of its own. The static tables tell mapBindings that the view in slot 1 includes two
 * layouts, placed in slots 2 and 3, and where the views found by id go. The constructor registers
 * both included bindings as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, and onFieldChange turns a
 * change reported by either child into a dirty bit here.
 */
package com.brinono.app.cielohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PresetLayoutCustomBindingImpl extends PresetLayoutCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has twelve slots. The view in slot 1 (mboundView1) includes the heating and
        // cooling layouts in that order, in slots 2 and 3, and the constructor reads them as
        // heatLayout and coolLayout respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_heating_preset_set_sch_v2", "layout_cooling_preset_set_sch_v2"},
            new int[] {2, 3},
            new int[] {R.layout.layout_heating_preset_set_sch_v2,
                    R.layout.layout_cooling_preset_set_sch_v2});
        // Slots 4 to 11 are found by id; slot 0 is the card root from the tag scan.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    private long mDirtyFlags = -1L;

    public PresetLayoutCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PresetLayoutCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields; onFieldChange handles local fields 0 and
        // 1.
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
        this.cardPreset.setTag(null);
        // Marking each child as contained makes its rebind requests go through this binding, so
        // this binding schedules the child's updates.
        setContainedBinding(this.coolLayout);
        setContainedBinding(this.heatLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag; bits 0x1 and 0x2 are set by changes in the heat
                // and cool children.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children too makes a full refresh reach the views inside both included
        // layouts.
        heatLayout.invalidateAll();
        coolLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own bits
        // are clear.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner, so the children's observed data follows the
        // same lifecycle as this binding.
        heatLayout.setLifecycleOwner(lifecycleOwner);
        coolLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the heating child and local field 1 is the cooling child; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeatLayout((app.core.HeatLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCoolLayout((app.core.CoolingPresetSetSchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeatLayout(app.core.HeatLayoutBinding HeatLayout, int fieldId) {
        // Field id 0 is the data binding library's id for a change to the whole object; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoolLayout(app.core.CoolingPresetSetSchBinding CoolLayout, int fieldId) {
        // This mirrors onChangeHeatLayout, but sets bit 0x2 for the cooling child.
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
            // The bits are cleared without being read because this layout sets nothing itself;
            // each pass only runs the children.
            mDirtyFlags = 0;
        }
        // The heating child's pending bindings run first, then the cooling child's.
        executeBindingsOn(heatLayout);
        executeBindingsOn(coolLayout);
    }
}
