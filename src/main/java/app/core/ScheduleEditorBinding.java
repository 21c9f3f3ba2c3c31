/*
 * Binds the schedule editor layout, whose three container layouts hold seven included sub-layouts
 * plus ten views referenced directly by id, and keeps the included bindings in step with this one.
 * Each included binding is a local field with id 0 to 6, and a change on one sets its own dirty
 * bit. executeBindings clears the mask and re-executes every included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same seven children. The private
 * constructor maps the view tree, registers the children as contained, and performs the initial
 * invalidation.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brinono.app.cielohome.R;

public class ScheduleEditorBinding extends ScheduleBinding {

    /**
     * Slot table for mapBindings: container 0 hosts the header at index 3, container 1 hosts five
     * editor layouts at indices 5 to 9, and container 2 hosts the bubble at index 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids that are found by id, mapped to their array slots 10 to 19.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout containerLayout0;
    private final ConstraintLayout containerLayout1;
    private final ConstraintLayout containerLayout2;

    static {
        // Twenty slots cover indices 0 to 19: three containers, seven includes and ten id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"header_schedules"},
            new int[] {3}, new int[] {R.layout.header_schedules});
        sIncludes.setIncludes(1, new String[] {"sch_edge_custom_layout", "create_custom_template_name", "sch_preset_layout", "sch_comfy_max_layout", "sch_comfy_layout"},
            new int[] {5, 6, 7, 8, 9}, new int[] {R.layout.sch_edge_custom_layout, R.layout.create_custom_template_name,
                    R.layout.sch_preset_layout, R.layout.sch_comfy_max_layout, R.layout.sch_comfy_layout});
        sIncludes.setIncludes(2, new String[] {"schedule_bubble_v2"},
            new int[] {4}, new int[] {R.layout.schedule_bubble_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.timePicker, 11);
        sViewsWithIds.put(R.id.cardDays, 12);
        sViewsWithIds.put(R.id.tvDays, 13);
        sViewsWithIds.put(R.id.tvTapSelect, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.swhIsRepeat, 16);
        sViewsWithIds.put(R.id.ivRepeat, 17);
        sViewsWithIds.put(R.id.tvRepeat, 18);
        sViewsWithIds.put(R.id.btnDeleteSchedule, 19);
    }

    public ScheduleEditorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns a 20-element array indexed as the static
        // tables describe.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange helper follows one pattern: only fieldId 0 marks the child dirty and reports a
     * change, while any other field id is ignored and returns false. The bit is 1 shifted left by
     * the local field id, so the bubble at id 0 sets 0x1.
     */
    private boolean onChangeBubbleView(BubbleViewBinding2 bubbleView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The header is local field 6, hence bit 0x40.
     */
    private boolean onChangeHeaderBar(HeaderScheduleBinding headerBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutComfy(LayoutComfyBinding layoutComfy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutComfyMax(ComfyMaxLayoutBinding layoutComfyMax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCustom(ScheduleEdgeCustomBinding layoutCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The preset is local field 4, so its bit is 1 << 4 = 0x10.
     */
    private boolean onChangeLayoutPreset(SchedulePresetBinding layoutPreset, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutTemplateName(LayoutChangeTemplateNameBinding layoutTemplateName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the children execute, so a change raised during their
        // execution sets a fresh bit instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own; all work is delegated to the seven
        // included bindings, header first.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bubbleView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCustom);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutTemplateName);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutPreset);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutComfyMax);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutComfy);
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own dirty bits are checked under the lock first; the children are then asked in
        // order, and the first pending one ends the scan.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (bubbleView.hasPendingBindings()) {
            return true;
        }
        if (layoutCustom.hasPendingBindings()) {
            return true;
        }
        if (layoutTemplateName.hasPendingBindings()) {
            return true;
        }
        if (layoutPreset.hasPendingBindings()) {
            return true;
        }
        if (layoutComfyMax.hasPendingBindings()) {
            return true;
        }
        if (layoutComfy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any child bits are replaced by the single 0x80
            // full-rebind bit.
            mDirtyFlags = 0x80L;
        }
        headerBar.invalidateAll();
        bubbleView.invalidateAll();
        layoutCustom.invalidateAll();
        layoutTemplateName.invalidateAll();
        layoutPreset.invalidateAll();
        layoutComfyMax.invalidateAll();
        layoutComfy.invalidateAll();
        // requestRebind comes after every child is invalidated, so the scheduled pass finds all of
        // them dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id 0 to 6, matching the bit layout of the onChange helpers; an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleView((BubbleViewBinding2) object, fieldId);
            case 1 :
                return onChangeLayoutComfy((LayoutComfyBinding) object, fieldId);
            case 2 :
                return onChangeLayoutComfyMax((ComfyMaxLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTemplateName((LayoutChangeTemplateNameBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPreset((SchedulePresetBinding) object, fieldId);
            case 5 :
                return onChangeLayoutCustom((ScheduleEdgeCustomBinding) object, fieldId);
            case 6 :
                return onChangeHeaderBar((HeaderScheduleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included binding so that all of them share the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        bubbleView.setLifecycleOwner(lifecycleOwner);
        layoutCustom.setLifecycleOwner(lifecycleOwner);
        layoutTemplateName.setLifecycleOwner(lifecycleOwner);
        layoutPreset.setLifecycleOwner(lifecycleOwner);
        layoutComfyMax.setLifecycleOwner(lifecycleOwner);
        layoutComfy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    private ScheduleEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per included binding; each array slot is cast to the
        // type the superclass constructor expects at that position.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (BubbleViewBinding2) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (HeaderScheduleBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (LayoutComfyBinding) bindings[9]
            , (ComfyMaxLayoutBinding) bindings[8]
            , (ScheduleEdgeCustomBinding) bindings[5]
            , (SchedulePresetBinding) bindings[7]
            , (LayoutChangeTemplateNameBinding) bindings[6]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[16]
            , (android.widget.TimePicker) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            );
        // Registers each included binding as contained by this one, so that its rebinds run
        // through this parent.
        setContainedBinding(this.bubbleView);
        setContainedBinding(this.headerBar);
        setContainedBinding(this.layoutComfy);
        setContainedBinding(this.layoutComfyMax);
        setContainedBinding(this.layoutCustom);
        setContainedBinding(this.layoutPreset);
        setContainedBinding(this.layoutTemplateName);
        this.containerLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each container's layout tag is cleared once the container has been mapped.
        this.containerLayout0.setTag(null);
        this.containerLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout1.setTag(null);
        this.containerLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout2.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the dirty mask to 0x80 and requests the first rebind.
        invalidateAll();
    }
}
