/*
 * Builds the fragment_comfy binding from an inflated view tree. Two static tables tell mapBindings
 * which slots of a 30-entry array receive included layouts and which view ids go to which slot,
 * and the private constructor passes those slots to the parent class. The layout sets no view
 * values itself, so the binding's work is forwarding invalidation, pending checks, the lifecycle
 * owner and execution to its three included bindings. mDirtyFlags keeps one bit per included
 * binding plus an invalidate-all bit. onFieldChange sets a bit, and executeBindings clears the
 * flags and runs each included binding, with every flag access synchronized on the instance.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentComfyBindingImpl extends FragmentComfyBinding {

    /**
     * Describes which container slot holds which includes. Slot 1 holds one template-name include
     * read into slot 9, and slot 2 holds two sch_custom_layout includes read into slots 7 and 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the size of the slot array, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"create_custom_template_name"},
            new int[] {9},
            new int[] {com.brinono.app.cielohome.R.layout.create_custom_template_name});
        sIncludes.setIncludes(2, 
            new String[] {"sch_custom_layout", "sch_custom_layout"},
            new int[] {7, 8},
            new int[] {com.brinono.app.cielohome.R.layout.sch_custom_layout,
                com.brinono.app.cielohome.R.layout.sch_custom_layout});
        // Maps a view id to its slot, e.g. tvHeading goes to slot 18, which the private
        // constructor casts to TextView for the tvHeading field. Slots 0 to 4 are not in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        // The two plus-minus layouts are listed here as plain views (slots 5 and 6), not in
        // sIncludes, which is why the constructor wraps them with LayoutPlusMinusBinding.bind
        // instead of casting a ready binding.
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.layoutLowerPlusMinus, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.layoutUpperPlusMinus, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.appBar, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topAppBar, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.comfyChildConstraintLayout2, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.comfyeNestedScrollView, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topGuideline, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bottomGuideline, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftTopGuideline, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightTopGuideline, 17);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvHeading, 18);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewLine5, 19);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftGuideline, 20);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightGuideline, 21);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardControl, 22);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rangeSeekbar4, 23);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardFallsBelow, 24);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtBelowTemp, 25);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardGoesAbove, 26);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtUpperTemp, 27);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnNext, 28);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtLoggedIn, 29);
    }
    /**
     * Container views at slots 1, 3 and 4 that have no field in the parent class; this class keeps
     * them only to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * mapBindings walks `root` and fills the 30 slots using both static tables; the resulting
     * array goes to the private constructor.
     */
    public FragmentComfyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentComfyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field ids, matching the three included bindings that
        // onFieldChange handles as ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (CreateCustomTemplateNameBinding) bindings[9]
            , (bindings[5] != null) ? com.brinono.smart.app.thermostat.databinding.LayoutPlusMinusBinding.bind((android.view.View) bindings[5]) : null
            , (com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) bindings[7]
            , (bindings[6] != null) ? com.brinono.smart.app.thermostat.databinding.LayoutPlusMinusBinding.bind((android.view.View) bindings[6]) : null
            , (com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.brinono.app.cielohome.utils.ComfySeekBar) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[19]
            );
        // Resets the tags of the root and container views to null; mapBindings has already run, so
        // nothing here reads them again.
        this.comfyConstraintLayout.setTag(null);
        this.constrainChildView.setTag(null);
        // Makes this binding the parent of each included binding it holds.
        setContainedBinding(this.layoutChangeTemplateName);
        setContainedBinding(this.layoutLowerSettings);
        setContainedBinding(this.layoutUpperSettings);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Replaces all flags with only the invalidate-all bit (0x8), invalidates each included
     * binding, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutLowerSettings.invalidateAll();
        layoutUpperSettings.invalidateAll();
        layoutChangeTemplateName.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any included binding has pending work. Only the
     * own flags are read under the lock; the included bindings are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLowerSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutUpperSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutChangeTemplateName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its included binding; for example, the lower settings binding
        // reporting fieldId 0 hits case 2 and sets bit 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpperSettings((com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutChangeTemplateName((CreateCustomTemplateNameBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLowerSettings((com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every field of the included binding changed
    private boolean onChangeLayoutUpperSettings(com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding LayoutUpperSettings, int fieldId) {
        // Any other fieldId leaves the flags unchanged and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the upper settings handler, using bit 0x2.
     */
    private boolean onChangeLayoutChangeTemplateName(CreateCustomTemplateNameBinding LayoutChangeTemplateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the upper settings handler, using bit 0x4.
     */
    private boolean onChangeLayoutLowerSettings(com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding LayoutLowerSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to each included binding so all of them use the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLowerSettings.setLifecycleOwner(lifecycleOwner);
        layoutUpperSettings.setLifecycleOwner(lifecycleOwner);
        layoutChangeTemplateName.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears every flag before running the included bindings, so a change reported while they
     * execute sets a fresh bit instead of being wiped. This binding sets no view values of its
     * own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLowerSettings);
        executeBindingsOn(layoutUpperSettings);
        executeBindingsOn(layoutChangeTemplateName);
    }
    /**
     * Starts with every bit set, so pending work shows even before the constructor's invalidateAll
     * narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUpperSettings
        flag 1 (0x2L): layoutChangeTemplateName
        flag 2 (0x4L): layoutLowerSettings
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
