/*
 * Binds a preset schedule card whose inner ConstraintLayout includes two child layouts, a
 * heating-preset block and a breeze-flow block, and keeps them in step with it. The public
 * constructor lets mapBindings fill a 10-slot array from the view tree, and the private
 * constructor passes the slots to the superclass, attaches both child bindings and marks itself
 * dirty. Dirty state is a bit mask guarded by this object's monitor: bits 0 and 1 follow changes
 * reported by the heat and cool children, and bit 2 is set by invalidateAll. Rebinding clears the
 * mask and runs each child's pending bindings; this class sets no view values of its own.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public class PresetScheduleBinding extends ComfyMaxLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the total slot count: slot 0 is the card, slot 1 the ConstraintLayout holding the
        // includes in slots 2 and 3, and slots 4 to 9 are the id'd views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include names, slot numbers and layout resources are matched by array position, so
        // reordering one array without the others swaps which child lands in which slot.
        sIncludes.setIncludes(1,
            new String[] {"layout_heating_preset_set_sch_v2", "layout_breez_flow_set_sch_v2"},
            new int[] {2, 3},
            new int[] {R.layout.layout_heating_preset_set_sch_v2, R.layout.layout_breez_flow_set_sch_v2});
        // Each view id maps to the slot that the private constructor later casts, so these numbers
        // must stay in line with the indexes read there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScheduleIcon, 4);
        sViewsWithIds.put(R.id.tvComfyType, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.tvComfyTempName, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.grpSchDetail, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PresetScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PresetScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields; it must cover the localFieldId values 0
        // (heatLayout) and 1 (coolLayout) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialCardView) bindings[0]
            , (BreezFlowSetSchBinding) bindings[3]
            , (MaterialDivider) bindings[8]
            , (Group) bindings[9]
            , (HeatLayoutBinding) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // The card and the root layout have their tags cleared once mapping to slots is done.
        this.cardPreset.setTag(null);
        setContainedBinding(this.coolLayout);
        setContainedBinding(this.heatLayout);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the superclass constructor has set heatLayout and coolLayout from slots 2 and
        // 3, since invalidateAll calls into both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any set child bits with bit 2 alone; the children are
                // invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        heatLayout.invalidateAll();
        coolLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own mask is read under the lock; the children are asked outside it, and
            // true from any of the three means a rebind is still due.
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
        // Accepts any variableId and stores nothing, returning true even for ids this layout does
        // not use.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeatLayout((HeatLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCoolLayout((BreezFlowSetSchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and reports a change; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeHeatLayout(HeatLayoutBinding HeatLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the heat child, but for bit 1.
     */
    private boolean onChangeCoolLayout(BreezFlowSetSchBinding CoolLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the children means a change reported while they execute sets
            // its bit again instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(heatLayout);
        executeBindingsOn(coolLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heatLayout
        flag 1 (0x2L): coolLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
