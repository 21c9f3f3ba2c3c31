/*
 * Fills in the abstract binding for the geofencing thermostat screen. The static tables tell the
 * library's mapBindings which of 39 slots each view goes into, and the private constructor passes
 * those slots, cast, to the parent constructor. The class binds no variables of its own, so its
 * only binding work is keeping the two included preset layouts in step. Their changes set bits in
 * mDirtyFlags through onFieldChange, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both includes. After construction, every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Built from a root view inflated from this layout; the public constructor is the entry point and
 * the private one does the work once the slots are filled.
 */
public class FragmentGeoFencingScreenThermostatBindingImpl extends FragmentGeoFencingScreenThermostatBinding {

    /**
     * Records that slot 1 contains include tags and which slots and layouts they fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot its view fills, 4 through 38. Slots 0 to 3 are filled outside
     * this table: the root, the inner ConstraintLayout and the two includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 matches the slot count later passed to mapBindings: 0 for the MotionLayout root, 1
        // for the inner ConstraintLayout, 2 and 3 for the includes, and 4 to 38 from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Both includes sit inside slot 1 and use the same preset_layout_custom layout. Entries
        // pair up by position, so the first goes to slot 2 (arrive settings, per the casts below)
        // and the second to slot 3 (leave settings).
        sIncludes.setIncludes(1, 
            new String[] {"preset_layout_custom", "preset_layout_custom"},
            new int[] {2, 3},
            new int[] {com.brinono.app.cielohome.R.layout.preset_layout_custom,
                com.brinono.app.cielohome.R.layout.preset_layout_custom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topGuideline, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bottomGuideline, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftGuideline, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightGuideline, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgBack, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.ivLogo, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvHeading, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvContent, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.ivModeConflict, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnNext, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpContent, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpCreate, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.geo_fencing_layout, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.nested_scrol, 17);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardGeoFencingSettings, 18);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.container, 19);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.vBottomSeparator, 20);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.ivIconGeofencing, 21);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvTitleGeoFencing, 22);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.swhGeoFencing, 23);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.ivIconLocation, 24);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvTitleLocation, 25);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvLocationChoose, 26);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpLocation, 27);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardWhenIArriveSettings, 28);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvHeadingWhenIArrive, 29);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.swhArrive, 30);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardWhenILeaveSettings, 31);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvHeadingWhenILeave, 32);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.swhLeave, 33);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpArriveWithSwhBox, 34);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpLeaveWithSwhBox, 35);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpLeave, 36);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpArrive, 37);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.addGeoFencing, 38);
    }
    /**
     * The inner ConstraintLayout from slot 1 that holds both includes; the parent has no public
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and returns a 39-slot Object array indexed as set up in the
     * static block, which the private constructor then consumes.
     */
    public FragmentGeoFencingScreenThermostatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentGeoFencingScreenThermostatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per include. The casts must follow the parent
        // constructor's parameter order, and a slot holding a view of another class would throw
        // ClassCastException here.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.brinono.app.cielohome.databinding.PresetLayoutCustomBinding) bindings[2]
            , (com.brinono.app.cielohome.databinding.PresetLayoutCustomBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[30]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[23]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.divider.MaterialDivider) bindings[20]
            );
        // Links each include to this binding as its container, so a rebind request from an include
        // is passed up to this binding.
        setContainedBinding(this.layoutArriveSettings);
        setContainedBinding(this.layoutLeaveSettings);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Removes the tag these views carried for mapping, leaving their tag free for other uses.
        this.mboundView1.setTag(null);
        this.motionLayout.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which also runs both
        // includes.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 (flag 2, the full-rebind bit tied to no field) instead of
     * OR-ing, replacing the all-ones initial value. Any nonzero value makes hasPendingBindings
     * true. Both includes are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutArriveSettings.invalidateAll();
        layoutLeaveSettings.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock and the includes outside it. For example, flags of 0
     * with the leave include pending still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutArriveSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutLeaveSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every id and stores nothing, since the class declares no variable fields, so callers
     * get true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to both includes so they use the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutArriveSettings.setLifecycleOwner(lifecycleOwner);
        layoutLeaveSettings.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the arrive include and 1 the leave include, matching flag bits 0x1 and
     * 0x2. Any other id returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutArriveSettings((com.brinono.app.cielohome.databinding.PresetLayoutCustomBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLeaveSettings((com.brinono.app.cielohome.databinding.PresetLayoutCustomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole include changed, sets bit 0x1; for example,
     * flags of 0x4 become 0x5. Any specific field id is ignored and returns false.
     */
    private boolean onChangeLayoutArriveSettings(com.brinono.app.cielohome.databinding.PresetLayoutCustomBinding LayoutArriveSettings, int fieldId) {
        if (fieldId == com.brinono.app.cielohome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the arrive case but sets bit 0x2, so with both includes reported the flags go
     * from 0 to 0x3.
     */
    private boolean onChangeLayoutLeaveSettings(com.brinono.app.cielohome.databinding.PresetLayoutCustomBinding LayoutLeaveSettings, int fieldId) {
        if (fieldId == com.brinono.app.cielohome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before the work starts, so a change reported while the includes run sets a
     * bit again and is not lost. This layout's own views get no values here, so the work is
     * running each include's pending bindings, arrive first.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutArriveSettings);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutLeaveSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutArriveSettings
        flag 1 (0x2L): layoutLeaveSettings
        flag 2 (0x4L): null
    flag mapping end*/
}
