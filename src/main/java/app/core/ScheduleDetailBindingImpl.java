/*
 * Generated data binding for the schedule detail screen. The static tables describe twenty view
 * slots, seven of them included child bindings, and the constructor fills the fields from those
 * slots. It binds no expressions of its own, so its work is bookkeeping. Each child change sets
 * one bit in mDirtyFlags. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * forward to all seven children in a fixed order. mDirtyFlags is read and written only under the
 * instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ScheduleDetailBindingImpl extends ScheduleBinding2 {

    /**
     * Slot table for mapBindings: which child layouts are included under which parent container
     * slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout boundView0;
    private final ConstraintLayout boundView1;
    private final ConstraintLayout boundView2;
    private long mDirtyFlags;

    static {
        // 20 is the total slot count and matches the size passed to mapBindings. Slots 0 to 2 are
        // containers, 3 to 9 are includes and 10 to 19 are id-mapped views, so every index is
        // used.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includedLayouts;
        // Parent slot 0 holds the header include at slot 3, parent slot 1 holds five includes at
        // slots 5 to 9, and parent slot 2 holds the bubble include at slot 4. Names, slots and
        // layout ids are parallel arrays and must stay aligned.
        includedLayouts.setIncludes(0, new String[]{"header_schedules"}, new int[]{3}, new int[]{R.layout.header_schedules});
        includedLayouts.setIncludes(1, new String[]{"sch_custom_layout", "create_custom_template_name", "sch_preset_layout", "sch_comfy_max_layout", "sch_comfy_layout"}, new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.sch_custom_layout, R.layout.create_custom_template_name, R.layout.sch_preset_layout, R.layout.sch_comfy_max_layout, R.layout.sch_comfy_layout});
        includedLayouts.setIncludes(2, new String[]{"schedule_bubble_v2"}, new int[]{4}, new int[]{R.layout.schedule_bubble_v2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id rather than by include occupy slots 10 to 19; the constructor reads
        // each one back by these numbers.
        sparseIntArray.put(R.id.view4, 10);
        sparseIntArray.put(R.id.timePicker, 11);
        sparseIntArray.put(R.id.cardDays, 12);
        sparseIntArray.put(R.id.tvDays, 13);
        sparseIntArray.put(R.id.tvTapSelect, 14);
        sparseIntArray.put(R.id.divider, 15);
        sparseIntArray.put(R.id.swhIsRepeat, 16);
        sparseIntArray.put(R.id.ivRepeat, 17);
        sparseIntArray.put(R.id.tvRepeat, 18);
        sparseIntArray.put(R.id.btnDeleteSchedule, 19);
    }

    public ScheduleDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and returns the 20 slots filled with views or child
        // bindings.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private ScheduleDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 7 is the count of observed local fields, ids 0 to 6 in onFieldChange. Each objArr index
        // cast here must match the slot in the static tables, or the cast fails at runtime.
        super(dataBindingComponent, view, 7,
                (MaterialButton) objArr[19],
                (BubbleView) objArr[4],
                (CardView) objArr[12],
                (MaterialDivider) objArr[15],
                (HeaderBarBinding) objArr[3],
                (CreateCustomTemplateNameBinding) objArr[6],
                (AppCompatImageView) objArr[17],
                (ComfyLayoutBinding) objArr[9],
                (ComfyMaxLayoutBinding) objArr[8],
                (SchCustomLayoutBinding) objArr[5],
                (SchedulePresetBinding) objArr[7],
                (MaterialSwitch) objArr[16],
                (TimePicker) objArr[11],
                (TextView) objArr[13],
                (TextView) objArr[18],
                (TextView) objArr[14],
                (View) objArr[10]);
        // All bits are set until invalidateAll below replaces the value with 128.
        this.mDirtyFlags = -1L;
        // Registers each include as contained by this binding, linking the child to this binding
        // as its container.
        setContainedBinding(this.bubbleView);
        setContainedBinding(this.headerBar);
        setContainedBinding(this.inCreateCustomTemplate);
        setContainedBinding(this.layoutComfy);
        setContainedBinding(this.layoutComfyMax);
        setContainedBinding(this.layoutCustom);
        setContainedBinding(this.layoutPreset);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.boundView0 = constraintLayout;
        // Container tags are cleared once each view is held in a field.
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        this.boundView1 = constraintLayout2;
        constraintLayout2.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[2];
        this.boundView2 = constraintLayout3;
        constraintLayout3.setTag(null);
        // Ties the root view to this binding so later bind calls on that view find this instance.
        setRootTag(view);
        // Marks everything dirty and schedules the first rebind, which also reaches every child.
        invalidateAll();
    }

    private boolean onChangeBubbleView(BubbleView bubbleView, int i) {
        // Only property id 0, a change of the whole observed object, is recorded; any other id
        // returns false and sets no bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // The bit is 1 shifted by the field id. bubbleView is field 0, so bit 1; preset is
            // field 4, so 16; header is field 6, so 64.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeHeaderBar(HeaderBarBinding headerBarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeInCreateCustomTemplate(CreateCustomTemplateNameBinding createCustomTemplateNameBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeLayoutComfy(ComfyLayoutBinding comfyLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeLayoutComfyMax(ComfyMaxLayoutBinding comfyMaxLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeLayoutCustom(SchCustomLayoutBinding schCustomLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeLayoutPreset(SchedulePresetBinding schedulePresetBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised during execution sets
            // a fresh bit instead of being wiped.
            this.mDirtyFlags = 0L;
        }
        // With no expressions of its own, binding consists only of running each child, in the same
        // order used by the other forwarding methods.
        ViewDataBinding.executeBindingsOn(this.headerBar);
        ViewDataBinding.executeBindingsOn(this.bubbleView);
        ViewDataBinding.executeBindingsOn(this.layoutCustom);
        ViewDataBinding.executeBindingsOn(this.inCreateCustomTemplate);
        ViewDataBinding.executeBindingsOn(this.layoutPreset);
        ViewDataBinding.executeBindingsOn(this.layoutComfyMax);
        ViewDataBinding.executeBindingsOn(this.layoutComfy);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released before the children are asked, so their checks run without
            // holding this binding's lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        if (this.bubbleView.hasPendingBindings()) {
            return true;
        }
        if (this.layoutCustom.hasPendingBindings()) {
            return true;
        }
        if (this.inCreateCustomTemplate.hasPendingBindings()) {
            return true;
        }
        if (this.layoutPreset.hasPendingBindings()) {
            return true;
        }
        if (this.layoutComfyMax.hasPendingBindings()) {
            return true;
        }
        if (this.layoutComfy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the bit just above the seven field bits 1 to 64 and marks a full rebind. It
            // is assigned, so any earlier bits are replaced rather than merged.
            this.mDirtyFlags = 128L;
        }
        this.headerBar.invalidateAll();
        this.bubbleView.invalidateAll();
        this.layoutCustom.invalidateAll();
        this.inCreateCustomTemplate.invalidateAll();
        this.layoutPreset.invalidateAll();
        this.layoutComfyMax.invalidateAll();
        this.layoutComfy.invalidateAll();
        // Called after every child is invalidated, so the scheduled pass finds them all dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Maps each local field id to its child handler; for example, id 5 is layoutCustom and
        // sets bit 32. Unknown ids report no change.
        switch (i) {
            case 0:
                return onChangeBubbleView((BubbleView) obj, i2);
            case 1:
                return onChangeInCreateCustomTemplate((CreateCustomTemplateNameBinding) obj, i2);
            case 2:
                return onChangeLayoutComfy((ComfyLayoutBinding) obj, i2);
            case 3:
                return onChangeLayoutComfyMax((ComfyMaxLayoutBinding) obj, i2);
            case 4:
                return onChangeLayoutPreset((SchedulePresetBinding) obj, i2);
            case 5:
                return onChangeLayoutCustom((SchCustomLayoutBinding) obj, i2);
            case 6:
                return onChangeHeaderBar((HeaderBarBinding) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so their observation follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.bubbleView.setLifecycleOwner(lifecycleOwner);
        this.layoutCustom.setLifecycleOwner(lifecycleOwner);
        this.inCreateCustomTemplate.setLifecycleOwner(lifecycleOwner);
        this.layoutPreset.setLifecycleOwner(lifecycleOwner);
        this.layoutComfyMax.setLifecycleOwner(lifecycleOwner);
        this.layoutComfy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
