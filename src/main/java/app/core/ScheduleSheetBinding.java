/*
 * Data binding for the schedule bottom sheet: maps 22 view slots from the inflated layout, hands
 * the named views to ComfySchBottomSheetBinding and nests two included bindings, heatLayout and
 * coolLayout. It stores no variables, so its dirty flags track only changes reported by the two
 * children plus an invalidate-all bit; invalidation, pending checks, lifecycle owner and execution
 * are forwarded to both children.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ScheduleSheetBinding extends ComfySchBottomSheetBinding  {

    /**
     * Describes the 22 binding slots: slot 0 is the root, slot 1 the container for the included
     * layouts, slots 2-3 the includes and slots 4-21 the views looked up by ID.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Inside the view at slot 1, the two include tags are bound into slots 2 (heating preset)
        // and 3 (breeze flow) with their layout resources.
        sIncludes.setIncludes(1,
                new String[]{"layout_heating_preset_set_sch_v2", "layout_breez_flow_set_sch_v2"},
                new int[]{2, 3},
                new int[]{R.layout.layout_heating_preset_set_sch_v2, R.layout.layout_breez_flow_set_sch_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragHandleView, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.cardPresets, 11);
        sViewsWithIds.put(R.id.rvMaxComfy, 12);
        sViewsWithIds.put(R.id.tvDetail, 13);
        sViewsWithIds.put(R.id.cardData, 14);
        sViewsWithIds.put(R.id.tvPreset, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.tvDisableDesc, 17);
        sViewsWithIds.put(R.id.cardDisables, 18);
        sViewsWithIds.put(R.id.tvDisable, 19);
        sViewsWithIds.put(R.id.ivSelected, 20);
        sViewsWithIds.put(R.id.grpDetails, 21);
    }
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;

    public ScheduleSheetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 22 entries indexed by these
        // slot numbers; the private constructor casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ScheduleSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is coolLayout (slot 3) and field 1
        // is heatLayout (slot 2), matching onFieldChange.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[7]
                , (CardView) bindings[14]
                , (CardView) bindings[18]
                , (CardView) bindings[11]
                , (BreezFlowSetSchBinding) bindings[3]
                , (MaterialDivider) bindings[16]
                , (BottomSheetDragHandleView) bindings[4]
                , (Group) bindings[21]
                , (HeatLayoutBinding) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[20]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (View) bindings[5]
        );
        // Links each included binding to this one, so a rebind requested by a child is scheduled
        // through this binding.
        setContainedBinding(this.coolLayout);
        setContainedBinding(this.heatLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first frame binds both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (value 4) marks a full invalidation; assigning it also clears the two
            // child-change bits.
            mDirtyFlags = 4L;
        }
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
        if (heatLayout.hasPendingBindings()) {
            return true;
        }
        if (coolLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored: any ID and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        heatLayout.setLifecycleOwner(lifecycleOwner);
        coolLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given when the field was observed: 0 routes to coolLayout, 1
        // to heatLayout; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCoolLayout((BreezFlowSetSchBinding) object, fieldId);
            case 1 :
                return onChangeHeatLayout((HeatLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoolLayout(BreezFlowSetSchBinding CoolLayout, int fieldId) {
        // fieldId 0 means the whole child binding changed; only that case sets the coolLayout bit
        // and returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeatLayout(HeatLayoutBinding HeatLayout, int fieldId) {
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
            // Flags are cleared before running the children, so a change arriving during execution
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(heatLayout);
        ViewDataBinding.executeBindingsOn(coolLayout);
    }
    // flag 0 (0x1L): coolLayout, flag 1 (0x2L): heatLayout
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
