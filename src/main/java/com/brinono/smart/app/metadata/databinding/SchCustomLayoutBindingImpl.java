/*
 * Locates every view of sch_custom_layout in one pass and hands them to SchCustomLayoutBinding.
 * The static tables give each view with an id a slot, and they mark slot 2 as the binding of the
 * included tv_custom_setting. The constructor fills a 34-slot array through mapBindings and passes
 * its entries on. A long of dirty bits records pending work: bit 0 is set when the included
 * binding reports a change, bit 1 after invalidateAll. The layout has no variables or expressions,
 * so executeBindings only clears the bits and runs the included binding's pending work.
 */
package com.brinono.smart.app.metadata.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinono.smart.app.metadata.BR;
import com.brinono.smart.app.metadata.R;
import androidx.databinding.DataBindingComponent;

public class SchCustomLayoutBindingImpl extends SchCustomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 slots: 0 for the root card, 1 for clSettings, 2 for the included binding, and 3 to 33
        // for the 31 entries of sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include sits inside the view at slot 1 (clSettings); its binding goes to slot 2 and
        // is built from R.layout.tv_custom_setting.
        sIncludes.setIncludes(1,
                new String[] {"tv_custom_setting"},
                new int[] {2},
                new int[] {R.layout.tv_custom_setting});
        // Each slot number is only an index into bindings; for example R.id.grpFan maps to 30, and
        // bindings[30] is the argument passed as grpFan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScheduleIcon, 3);
        sViewsWithIds.put(R.id.tvConfigureSettings, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.ivPower, 6);
        sViewsWithIds.put(R.id.tvPower, 7);
        sViewsWithIds.put(R.id.tvPowerValue, 8);
        sViewsWithIds.put(R.id.ivMode, 9);
        sViewsWithIds.put(R.id.tvMode, 10);
        sViewsWithIds.put(R.id.tvModeValue, 11);
        sViewsWithIds.put(R.id.ivTemp, 12);
        sViewsWithIds.put(R.id.tvTemp, 13);
        sViewsWithIds.put(R.id.tvTempValue, 14);
        sViewsWithIds.put(R.id.ivFan, 15);
        sViewsWithIds.put(R.id.tvFan, 16);
        sViewsWithIds.put(R.id.tvFanValue, 17);
        sViewsWithIds.put(R.id.ivSwing, 18);
        sViewsWithIds.put(R.id.tvSwing, 19);
        sViewsWithIds.put(R.id.tvSwingValue, 20);
        sViewsWithIds.put(R.id.ivSwingInternal, 21);
        sViewsWithIds.put(R.id.tvSwingInternal, 22);
        sViewsWithIds.put(R.id.tvSwingInternalValue, 23);
        sViewsWithIds.put(R.id.ivLight, 24);
        sViewsWithIds.put(R.id.tvLight, 25);
        sViewsWithIds.put(R.id.tvLightValue, 26);
        sViewsWithIds.put(R.id.grpPower, 27);
        sViewsWithIds.put(R.id.grpMode, 28);
        sViewsWithIds.put(R.id.grpTemp, 29);
        sViewsWithIds.put(R.id.grpFan, 30);
        sViewsWithIds.put(R.id.grpSwing, 31);
        sViewsWithIds.put(R.id.grpSwingInternal, 32);
        sViewsWithIds.put(R.id.grpLight, 33);
    }

    public SchCustomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SchCustomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order: divider is
        // slot 5 but the third view argument. The 1 is the count of observed local fields, which
        // is tvCustomView at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.brinono.smart.app.metadata.databinding.TvCustomSettingBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings finds them by the tags the
        // processed layout gives them; clearing those tags afterwards leaves setTag free for app
        // code.
        this.cardPreset.setTag(null);
        this.clSettings.setTag(null);
        // Makes this binding the container of tvCustomView, so the included binding's rebind
        // requests are handled through this binding's pass.
        setContainedBinding(this.tvCustomView);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 1 (full rebind) replaces any pending bit 0;
                // the included binding is invalidated as well before the rebind is scheduled.
                mDirtyFlags = 2L;
        }
        tvCustomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (tvCustomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so any id is ignored and true is returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvCustomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvCustomView((com.brinono.smart.app.metadata.databinding.TvCustomSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvCustomView(com.brinono.smart.app.metadata.databinding.TvCustomSettingBinding TvCustomView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other field id is not treated as a
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the included binding runs, so a change it reports during
            // that run is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tvCustomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvCustomView
        flag 1 (0x2L): null
    flag mapping end*/
}
