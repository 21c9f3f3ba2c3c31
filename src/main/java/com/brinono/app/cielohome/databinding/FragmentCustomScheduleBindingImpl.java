/*
 * Concrete binding that resolves the schedule layout's views in one pass and has nothing to bind
 * afterwards. A static table maps each view id to a slot from 1 to 46. mapBindings walks the
 * root's view tree and fills a 47-slot array, with slot 0 holding the root ConstraintLayout. The
 * private constructor casts each slot to its field type and hands them to the superclass. With no
 * variables and no observed fields, the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears, always under the instance lock.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class FragmentCustomScheduleBindingImpl extends FragmentCustomScheduleBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once when the class loads and only read afterwards; mapBindings looks up each view's
     * id here to choose its slot in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 46 with no gaps or repeats. Slot 0 is left for the root, and a new
        // view needs a fresh slot below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.headerBar, 1);
        sViewsWithIds.put(R.id.imgBackArrow, 2);
        sViewsWithIds.put(R.id.txtToolBarTitle, 3);
        sViewsWithIds.put(R.id.btnSave, 4);
        sViewsWithIds.put(R.id.cardPower, 5);
        sViewsWithIds.put(R.id.tvPower, 6);
        sViewsWithIds.put(R.id.flowPower, 7);
        sViewsWithIds.put(R.id.clPowerOn, 8);
        sViewsWithIds.put(R.id.imgPowerOn, 9);
        sViewsWithIds.put(R.id.tvPowerOn, 10);
        sViewsWithIds.put(R.id.clPowerOff, 11);
        sViewsWithIds.put(R.id.imgPowerOff, 12);
        sViewsWithIds.put(R.id.tvPowerOff, 13);
        sViewsWithIds.put(R.id.cardOtherSettings, 14);
        sViewsWithIds.put(R.id.tvModeName, 15);
        sViewsWithIds.put(R.id.rlMode, 16);
        sViewsWithIds.put(R.id.rvMode, 17);
        sViewsWithIds.put(R.id.tvTemperature, 18);
        sViewsWithIds.put(R.id.constraintLayout4, 19);
        sViewsWithIds.put(R.id.tvSetPoint, 20);
        sViewsWithIds.put(R.id.imgTempDec, 21);
        sViewsWithIds.put(R.id.imgTempInc, 22);
        sViewsWithIds.put(R.id.tvFanName, 23);
        sViewsWithIds.put(R.id.rlFan, 24);
        sViewsWithIds.put(R.id.rvFan, 25);
        sViewsWithIds.put(R.id.ivSelectedFanSpeed, 26);
        sViewsWithIds.put(R.id.tvSelectedFanSpeed, 27);
        sViewsWithIds.put(R.id.ivLowSpeed, 28);
        sViewsWithIds.put(R.id.sliderFanSpeed, 29);
        sViewsWithIds.put(R.id.ivHighSpeed, 30);
        sViewsWithIds.put(R.id.grpFanSlider, 31);
        sViewsWithIds.put(R.id.tvSwingName, 32);
        sViewsWithIds.put(R.id.rlSwing, 33);
        sViewsWithIds.put(R.id.rvSwing, 34);
        sViewsWithIds.put(R.id.tvSwingInternalName, 35);
        sViewsWithIds.put(R.id.rlSwingInternal, 36);
        sViewsWithIds.put(R.id.rvSwingInternal, 37);
        sViewsWithIds.put(R.id.tvLightName, 38);
        sViewsWithIds.put(R.id.rlLight, 39);
        sViewsWithIds.put(R.id.rvLight, 40);
        sViewsWithIds.put(R.id.grpMode, 41);
        sViewsWithIds.put(R.id.grpTemp, 42);
        sViewsWithIds.put(R.id.grpFan, 43);
        sViewsWithIds.put(R.id.grpSwing, 44);
        sViewsWithIds.put(R.id.grpSwingInternal, 45);
        sViewsWithIds.put(R.id.grpLight, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 47 is the array size: the root in slot 0 plus the 46 id-mapped views.
     */
    public FragmentCustomScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument below must line up with the superclass parameter at the same position. For
     * example, bindings[4] goes to btnSave because R.id.btnSave was mapped to 4 in the static
     * table.
     */
    private FragmentCustomScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since this binding registers no observables.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.google.android.material.slider.Slider) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; it only schedules the bind pass and binds nothing
        // synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag, then false
            // until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a bind pass only resets the flag so hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
