/*
 * Implements the V2 create-schedule binding: it places the plain views and seven included
 * sub-layout bindings into the parent's fields and keeps those includes rebinding along with it.
 * Two static tables tell mapBindings which slot of a 20-entry array each include and each
 * id-bearing view lands in. A long of dirty bits tracks pending work, with bits 0x1 to 0x40 for
 * the includes and 0x80 as a marker. onFieldChange sets bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs each include in a fixed order. There are no
 * expressions of its own to evaluate.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.core.BubbleViewBinding2;
import app.core.ComfyMaxLayoutBinding;
import app.core.HeaderScheduleBinding;
import app.core.LayoutChangeTemplateNameBinding;
import app.core.LayoutComfyBinding;
import app.core.SchedulePresetBinding;

public class FragmentCreateScheduleV2BindingImpl extends FragmentCreateScheduleV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table sized 20, matching the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root container in slot 0 holds header_schedules, stored in slot 3 as headerBar.
        sIncludes.setIncludes(0, 
            new String[] {"header_schedules"},
            new int[] {3},
            new int[] {com.brinono.app.cielohome.R.layout.header_schedules});
        // The container in slot 1 holds five includes in slots 5 to 9. The constructor maps slot 7
        // to layoutPreset, slot 8 to layoutComfyMax and slot 9 to layoutComfy, which is the
        // reverse of their parameter order.
        sIncludes.setIncludes(1, 
            new String[] {"sch_custom_layout", "create_custom_template_name", "sch_preset_layout", "sch_comfy_max_layout", "sch_comfy_layout"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.brinono.app.cielohome.R.layout.sch_custom_layout, com.brinono.app.cielohome.R.layout.create_custom_template_name, com.brinono.app.cielohome.R.layout.sch_preset_layout, com.brinono.app.cielohome.R.layout.sch_comfy_max_layout, com.brinono.app.cielohome.R.layout.sch_comfy_layout});
        // The container in slot 2 holds the bubble layout, stored in slot 4 as bubbleView.
        sIncludes.setIncludes(2, 
            new String[] {"schedule_bubble_v2"},
            new int[] {4},
            new int[] {com.brinono.app.cielohome.R.layout.schedule_bubble_v2});
        // View ids take slots 10 to 19, two higher than in the mini-stat variant because two more
        // includes sit before them; for example, btnDeleteSchedule is in slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.view4, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.timePicker, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardDays, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvDays, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvTapSelect, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.divider, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.swhIsRepeat, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.ivRepeat, 17);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvRepeat, 18);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnDeleteSchedule, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the two inner containers (slots 0, 1 and 2) have no public field in the parent,
     * so they are kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the root view once and fills all 20 slots using the static tables.
     */
    public FragmentCreateScheduleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCreateScheduleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is one observed local field per include, matching cases 0 to 6 in onFieldChange.
        // The casts depend on the slot numbers above, so a slot of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (app.core.BubbleViewBinding2) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (app.core.HeaderScheduleBinding) bindings[3]
            , (app.core.LayoutChangeTemplateNameBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (app.core.LayoutComfyBinding) bindings[9]
            , (app.core.ComfyMaxLayoutBinding) bindings[8]
            , (com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) bindings[5]
            , (app.core.SchedulePresetBinding) bindings[7]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[16]
            , (android.widget.TimePicker) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            );
        // Registers all seven includes with this binding as their container, so that their rebind
        // requests are routed through this binding.
        setContainedBinding(this.bubbleView);
        setContainedBinding(this.headerBar);
        setContainedBinding(this.inCreateCustomTemplate);
        setContainedBinding(this.layoutComfy);
        setContainedBinding(this.layoutComfyMax);
        setContainedBinding(this.layoutCustom);
        setContainedBinding(this.layoutPreset);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each container's tag is cleared once the container has been mapped and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that bind can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the marker bit 0x80, which sits above the include bits 0x1 to 0x40.
                // This keeps hasPendingBindings true until the next executeBindings, while each
                // include tracks its own invalidation.
                mDirtyFlags = 0x80L;
        }
        headerBar.invalidateAll();
        bubbleView.invalidateAll();
        layoutCustom.invalidateAll();
        inCreateCustomTemplate.invalidateAll();
        layoutPreset.invalidateAll();
        layoutComfyMax.invalidateAll();
        layoutComfy.invalidateAll();
        // The rebind is requested only after every include has been invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true when this binding has any dirty bit, or else on the first include with
        // pending work, checking them in the executeBindings order. For example, when the dirty
        // word is clean and only layoutPreset is pending, four includes are checked before the
        // answer is true.
        synchronized(this) {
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
        if (inCreateCustomTemplate.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each of the seven includes so that observers inside them follow
        // this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        bubbleView.setLifecycleOwner(lifecycleOwner);
        layoutCustom.setLifecycleOwner(lifecycleOwner);
        inCreateCustomTemplate.setLifecycleOwner(lifecycleOwner);
        layoutPreset.setLifecycleOwner(lifecycleOwner);
        layoutComfyMax.setLifecycleOwner(lifecycleOwner);
        layoutComfy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 6 follow the includes in name order, and each id n pairs with bit 1 << n: id 3
        // is layoutComfyMax and 1 << 3 = 0x8. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleView((app.core.BubbleViewBinding2) object, fieldId);
            case 1 :
                return onChangeInCreateCustomTemplate((app.core.LayoutChangeTemplateNameBinding) object, fieldId);
            case 2 :
                return onChangeLayoutComfy((app.core.LayoutComfyBinding) object, fieldId);
            case 3 :
                return onChangeLayoutComfyMax((app.core.ComfyMaxLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPreset((app.core.SchedulePresetBinding) object, fieldId);
            case 5 :
                return onChangeLayoutCustom((com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) object, fieldId);
            case 6 :
                return onChangeHeaderBar((app.core.HeaderScheduleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeBubbleView(app.core.BubbleViewBinding2 BubbleView, int fieldId) {
        // A whole-binding change (fieldId 0) sets 0x1 and returns true to request a rebind; any
        // other fieldId changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCreateCustomTemplate(app.core.LayoutChangeTemplateNameBinding InCreateCustomTemplate, int fieldId) {
        // Same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutComfy(app.core.LayoutComfyBinding layoutComfy, int fieldId) {
        // Same rule with bit 0x4; the parameter shadows the layoutComfy field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutComfyMax(app.core.ComfyMaxLayoutBinding layoutComfyMax, int fieldId) {
        // Same rule with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPreset(app.core.SchedulePresetBinding layoutPreset, int fieldId) {
        // Same rule with bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustom(com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding layoutCustom, int fieldId) {
        // Same rule with bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBar(app.core.HeaderScheduleBinding HeaderBar, int fieldId) {
        // Same rule with bit 0x40; if layoutComfyMax has also changed, the word becomes 0x8 | 0x40
        // = 0x48.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The word is cleared before the includes run, so a bit set during their execution
        // survives and triggers another pass. The includes then run in the same order as in
        // invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bubbleView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCustom);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inCreateCustomTemplate);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutPreset);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutComfyMax);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutComfy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubbleView
        flag 1 (0x2L): inCreateCustomTemplate
        flag 2 (0x4L): layoutComfy
        flag 3 (0x8L): layoutComfyMax
        flag 4 (0x10L): layoutPreset
        flag 5 (0x20L): layoutCustom
        flag 6 (0x40L): headerBar
        flag 7 (0x80L): null
    flag mapping end*/
}
