/*
 * Connects the create-schedule screen's layout to a binding that holds its plain views and five
 * included sub-layout bindings, and keeps those includes rebinding along with it. The static
 * tables tell mapBindings which slot of an 18-entry array each include and each id-bearing view
 * lands in, and the private constructor casts those slots into the parent's fields. A long of
 * dirty bits records pending work, with one bit per include plus a marker bit. onFieldChange sets
 * bits, hasPendingBindings reads them, and executeBindings clears them and then runs every
 * include. This binding evaluates no expressions of its own, so a rebind only forwards to the
 * includes.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCreateScheduleMinistatBindingImpl extends FragmentCreateScheduleMinistatBinding  {

    /**
     * Include table sized 18 to match the array that mapBindings fills; each setIncludes call
     * names a container slot and the slots its included bindings occupy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root container in slot 0 holds header_schedules, whose binding is stored in slot 3
        // and becomes headerBar.
        sIncludes.setIncludes(0, 
            new String[] {"header_schedules"},
            new int[] {3},
            new int[] {com.brinono.app.cielohome.R.layout.header_schedules});
        // The container in slot 1 holds three includes in slots 5, 6 and 7; slot 7, the comfy
        // mini-stat layout, is what the constructor passes as layoutComfy.
        sIncludes.setIncludes(1, 
            new String[] {"sch_custom_layout", "create_custom_template_name", "sch_comfy_mini_stat_layout"},
            new int[] {5, 6, 7},
            new int[] {com.brinono.app.cielohome.R.layout.sch_custom_layout, com.brinono.app.cielohome.R.layout.create_custom_template_name, com.brinono.app.cielohome.R.layout.sch_comfy_mini_stat_layout});
        // The container in slot 2 holds the bubble layout, stored in slot 4 and passed as
        // bubbleView.
        sIncludes.setIncludes(2, 
            new String[] {"schedule_bubble_v2"},
            new int[] {4},
            new int[] {com.brinono.app.cielohome.R.layout.schedule_bubble_v2});
        // View ids mapped to slots 8 to 17, which the constructor casts straight into fields; for
        // example, the id timePicker is found in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.view4, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.timePicker, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardDays, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvDays, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvTapSelect, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.divider, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.swhIsRepeat, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.ivRepeat, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvRepeat, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnDeleteSchedule, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the two inner containers (slots 0, 1 and 2) are kept here privately because the
     * parent class exposes no field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the root view and fills an 18-slot array from the two static tables, and
     * the private constructor then unpacks that array.
     */
    public FragmentCreateScheduleMinistatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreateScheduleMinistatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per include, matching the five cases
        // in onFieldChange. Each cast relies on the slot numbers set in the static block, so a
        // slot holding a different view type fails here with ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (app.core.BubbleViewBinding2) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (app.core.HeaderScheduleBinding) bindings[3]
            , (app.core.LayoutChangeTemplateNameBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (app.core.ComfyMiniStatBinding) bindings[7]
            , (com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) bindings[5]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[14]
            , (android.widget.TimePicker) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Registers each include with this binding as its container, so that a rebind requested by
        // an include is routed through this binding.
        setContainedBinding(this.bubbleView);
        setContainedBinding(this.headerBar);
        setContainedBinding(this.inCreateCustomTemplate);
        setContainedBinding(this.layoutComfy);
        setContainedBinding(this.layoutCustom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each container's tag is cleared once the container has been mapped and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Starts with everything dirty so the first frame binds all the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the whole dirty word with the marker bit 0x20, which no include owns, so
        // hasPendingBindings reports true until executeBindings runs. Each include is then
        // invalidated on its own, and only after that is a rebind requested.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        headerBar.invalidateAll();
        bubbleView.invalidateAll();
        layoutCustom.invalidateAll();
        inCreateCustomTemplate.invalidateAll();
        layoutComfy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit, or else on the first include that
        // reports pending work. The includes are checked in the same order that executeBindings
        // runs them.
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
        // Passes the same owner to every include so that observers inside them follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        bubbleView.setLifecycleOwner(lifecycleOwner);
        layoutCustom.setLifecycleOwner(lifecycleOwner);
        inCreateCustomTemplate.setLifecycleOwner(lifecycleOwner);
        layoutComfy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 are the includes in name order, and each matches the flag bit of
        // the same position. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleView((app.core.BubbleViewBinding2) object, fieldId);
            case 1 :
                return onChangeInCreateCustomTemplate((app.core.LayoutChangeTemplateNameBinding) object, fieldId);
            case 2 :
                return onChangeLayoutComfy((app.core.ComfyMiniStatBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCustom((com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) object, fieldId);
            case 4 :
                return onChangeHeaderBar((app.core.HeaderScheduleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeBubbleView(app.core.BubbleViewBinding2 BubbleView, int fieldId) {
        // Only fieldId 0 sets the bit (0x1) and returns true, which asks for a rebind. Any other
        // fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCreateCustomTemplate(app.core.LayoutChangeTemplateNameBinding InCreateCustomTemplate, int fieldId) {
        // Same rule with bit 0x2: a clean word 0x0 becomes 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutComfy(app.core.ComfyMiniStatBinding layoutComfy, int fieldId) {
        // Same rule with bit 0x4; the parameter shadows the layoutComfy field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustom(com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding layoutCustom, int fieldId) {
        // Same rule with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBar(app.core.HeaderScheduleBinding HeaderBar, int fieldId) {
        // Same rule with bit 0x10; if bubbleView has also changed, the word becomes 0x1 | 0x10 =
        // 0x11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty word is cleared before forwarding, so a change raised while an include
        // executes sets a fresh bit instead of being wiped out. The includes run in the same order
        // as in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bubbleView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCustom);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inCreateCustomTemplate);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutComfy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubbleView
        flag 1 (0x2L): inCreateCustomTemplate
        flag 2 (0x4L): layoutComfy
        flag 3 (0x8L): layoutCustom
        flag 4 (0x10L): headerBar
        flag 5 (0x20L): null
    flag mapping end*/
}
