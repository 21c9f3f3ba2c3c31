/*
 * Binds the views of a 28-slot layout that holds two included sch_custom_layout bindings, a
 * create_custom_template_name binding and two plus/minus views. The static tables map each
 * included layout and each view with an id to a slot in the bindings array. The public constructor
 * fills that array through mapBindings and hands the slots to the superclass. A dirty bitmask
 * records which included binding changed, and executeBindings clears it and runs pending work on
 * those children. Invalidation, the pending check and the lifecycle owner are all passed down to
 * the same three included bindings.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.smart.app.thermostat.databinding.LayoutPlusMinusBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentEdgeComfyCreateBindingImpl extends FragmentEdgeComfyCreateBinding {

    /**
     * Describes the three layouts included inside slot 1: sch_custom_layout at slots 6 and 7 and
     * create_custom_template_name at slot 8. mapBindings uses it to create their child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 4, 5 and 9 to 27 so mapBindings can place those views by id.
     * Slots 0 to 3 are not in this table; they are the views whose tags the constructor later
     * resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"sch_custom_layout", "sch_custom_layout", "create_custom_template_name"},
            new int[] {6, 7, 8},
            new int[] {com.brinono.app.cielohome.R.layout.sch_custom_layout,
                com.brinono.app.cielohome.R.layout.sch_custom_layout,
                com.brinono.app.cielohome.R.layout.create_custom_template_name});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.layoutLowerPlusMinus, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.layoutUpperPlusMinus, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.appBar, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topAppBar, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.comfyChildConstraintLayout2, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.comfyeNestedScrollView, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topGuideline, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bottomGuideline, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftTopGuideline, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightTopGuideline, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvHeading, 17);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewLine5, 18);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftGuideline, 19);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightGuideline, 20);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardControl, 21);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rangeSeekbar4, 22);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardFallsBelow, 23);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvTempFallsBelow, 24);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardGoesAbove, 25);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvTempGoesAbove, 26);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnNext, 27);
    }
    /**
     * Slots 2 and 3 have no public field on the superclass, so this class keeps them privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentEdgeComfyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object array of 28 entries
        // indexed by slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentEdgeComfyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange. Slots 4 and 5 are plain views, so LayoutPlusMinusBinding.bind wraps them,
        // and a missing view yields null instead of a binding.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.brinono.app.cielohome.databinding.CreateCustomTemplateNameBinding) bindings[8]
            , (bindings[4] != null) ? LayoutPlusMinusBinding.bind((View) bindings[4]) : null
            , (com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) bindings[6]
            , (bindings[5] != null) ? LayoutPlusMinusBinding.bind((View) bindings[5]) : null
            , (com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.brinono.app.cielohome.utils.ComfySeekBar) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[18]
            );
        // Resets the tags that marked these views during mapping.
        this.comfyConstraintLayout.setTag(null);
        this.constrainChildView.setTag(null);
        // Registers this binding as the parent of each included binding, which is how their
        // changes come back through onFieldChange.
        setContainedBinding(this.layoutChangeTemplateName);
        setContainedBinding(this.layoutLowerSettings);
        setContainedBinding(this.layoutUpperSettings);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs last because invalidateAll touches the included bindings, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the per-child bits 0x1, 0x2 and 0x4, so a full refresh is kept
                // apart from a single child change. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutLowerSettings.invalidateAll();
        layoutUpperSettings.invalidateAll();
        layoutChangeTemplateName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each child in turn, and returns true at the first one
        // with work pending.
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
     * Passes the same owner to the three children so they follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLowerSettings.setLifecycleOwner(lifecycleOwner);
        layoutUpperSettings.setLifecycleOwner(lifecycleOwner);
        layoutChangeTemplateName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is upper settings, 1 is the template name and 2 is lower
        // settings. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpperSettings((com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutChangeTemplateName((com.brinono.app.cielohome.databinding.CreateCustomTemplateNameBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLowerSettings((com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUpperSettings(com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding LayoutUpperSettings, int fieldId) {
        // Only fieldId 0 sets a bit. For example, a change to upper settings on a clear mask makes
        // it 0x1, so hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChangeTemplateName(com.brinono.app.cielohome.databinding.CreateCustomTemplateNameBinding LayoutChangeTemplateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLowerSettings(com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding LayoutLowerSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask under the lock before doing the work, so a change that arrives during
        // the pass sets a fresh bit. The children then run in the order lower, upper, template
        // name.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLowerSettings);
        executeBindingsOn(layoutUpperSettings);
        executeBindingsOn(layoutChangeTemplateName);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
