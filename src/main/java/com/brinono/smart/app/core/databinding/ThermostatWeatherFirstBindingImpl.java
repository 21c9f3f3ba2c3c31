/*
 * Concrete binding for the thermostat_weather_first layout: it finds the views, stores them and
 * marks itself for a first binding pass. A static table maps each view id to a slot in a 28-entry
 * array, and mapBindings fills that array by walking the inflated tree, with slot 0 reserved for
 * the root. The private constructor then casts each slot to the type its parent-class field
 * expects. This binding stores no variables and observes no fields, so its binding passes are only
 * bookkeeping on one dirty-flag field. invalidateAll sets that flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.brinono.smart.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.smart.app.core.R;
import androidx.databinding.DataBindingComponent;

public class ThermostatWeatherFirstBindingImpl extends ThermostatWeatherFirstBinding  {

    /**
     * Null because the layout pulls in no included layouts that need binding of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the index cast in the private constructor. For example,
        // btnSave is put at 11 and arrives as bindings[11] in the btnSave parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewAppBarBg, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.bg_main, 4);
        sViewsWithIds.put(R.id.cont_add_address, 5);
        sViewsWithIds.put(R.id.guideline_text_top, 6);
        sViewsWithIds.put(R.id.guideline_btn_bottom, 7);
        sViewsWithIds.put(R.id.tv_address_title, 8);
        sViewsWithIds.put(R.id.tv_address_description, 9);
        sViewsWithIds.put(R.id.appCompatImageView2, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
        sViewsWithIds.put(R.id.btni_ll_do_later, 12);
        sViewsWithIds.put(R.id.guideline_text_start, 13);
        sViewsWithIds.put(R.id.guideline_text_end, 14);
        sViewsWithIds.put(R.id.const_edit_address, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
        sViewsWithIds.put(R.id.ivLogo, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvContent, 19);
        sViewsWithIds.put(R.id.address_material_card, 20);
        sViewsWithIds.put(R.id.txtSelectedTitle, 21);
        sViewsWithIds.put(R.id.txtSelectedStateZip, 22);
        sViewsWithIds.put(R.id.btnEdit, 23);
        sViewsWithIds.put(R.id.groupEmptyMsg, 24);
        sViewsWithIds.put(R.id.groupCardAddress, 25);
        sViewsWithIds.put(R.id.guideline7, 26);
        sViewsWithIds.put(R.id.guideline8, 27);
    }

    public ThermostatWeatherFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots are slot 0 for the root plus the 27 ids registered in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ThermostatWeatherFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For instance,
        // addressMaterialCard comes first but reads slot 20.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag so the marker used while mapping does not stay on the view.
        this.mainConstraintLayout.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // The field initializer left every bit set. This replaces that value with 1 and requests a
        // rebind, so the first pending-bindings pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this object's monitor, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are stored, and true is returned for any id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
