/*
 * Binds an EntityLocation to a screen layout that includes an app bar and the location bottom
 * sheet, and passes the location on to the bottom sheet binding. setLocation sets bit 0x4 and
 * requests a rebind. executeBindings then calls locationBottomSheet.setLocation and runs both
 * children's pending bindings in the same pass, so the sheet's schedules and titles update along
 * with this binding. Pending state sits in mDirtyFlags, copied and cleared under a lock on this,
 * and invalidateAll, hasPendingBindings and setLifecycleOwner extend to both children.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.core.AppBarBaseBinding;
import app.core.ThermostatLocationSensingBinding;

public class ThermostatLocationSensingBindingImpl extends ThermostatLocationSensingBinding  {

    /**
     * The root in slot 0 includes app_bar_base in slot 2, and the inner ConstraintLayout in slot 1
     * includes the bottom sheet in slot 3, so mapBindings creates child bindings for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_base"},
            new int[] {2},
            new int[] {com.brinono.app.cielohome.R.layout.app_bar_base});
        sIncludes.setIncludes(1, 
            new String[] {"thermostat_location_bottom_sheet"},
            new int[] {3},
            new int[] {com.brinono.app.cielohome.R.layout.thermostat_location_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewBg, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtTitle, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.switchEnable, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewLine2, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtTitleRadius, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtTitleRadiusVal, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgRadiusEdt, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpTopRadius, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.map, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewLine1, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgEmptyIcon, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtEmptyMsg, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftGuideline, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightGuideline, 17);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpEmptyScreen, 18);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpActiveSetting, 19);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.barrier5, 20);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ThermostatLocationSensingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ThermostatLocationSensingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are appBar as field 0 and locationBottomSheet as field 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.brinono.smart.app.core.databinding.AppBarBaseBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.brinono.app.cielohome.databinding.ThermostatLocationBottomSheetBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.locationBottomSheet);
        this.locationConstraintLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Since 0x8 & 0xc is nonzero, the first pass pushes
                // the current location to the bottom sheet, and that location is null if
                // setLocation has not been called.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        locationBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (locationBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 (location) is handled; other ids return false and leave state unchanged.
        boolean variableSet = true;
        // 4 is the variable id of "location"
        if (4 == variableId) {
            setLocation((com.brinono.smart.app.core.dagger.db.entities.EntityLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.brinono.smart.app.core.dagger.db.entities.EntityLocation Location) {
        this.mLocation = Location;
        synchronized(this) {
            // Bit 0x4 marks the location; the bottom sheet gets the new value only when
            // executeBindings runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner so LiveData in the app bar and the sheet follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        locationBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.brinono.smart.app.core.databinding.AppBarBaseBinding) object, fieldId);
            case 1 :
                return onChangeLocationBottomSheet((com.brinono.app.cielohome.databinding.ThermostatLocationBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeAppBar(com.brinono.smart.app.core.databinding.AppBarBaseBinding AppBar, int fieldId) {
        // Field id 0 from the app bar sets bit 0x1, and the bottom sheet handler below sets 0x2.
        // Either bit makes a pass run, but executeBindings passes on the location only for bits
        // 0x4 or 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationBottomSheet(com.brinono.app.cielohome.databinding.ThermostatLocationBottomSheetBinding LocationBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinono.smart.app.core.dagger.db.entities.EntityLocation location = mLocation;

        // 0xc is 0x4 plus 0x8. After setLocation, dirtyFlags is 0x4 and the location is passed on;
        // after a sheet-only change, 0x2 & 0xc is 0, so the sheet keeps its location and only its
        // own pending work runs.
        if ((dirtyFlags & 0xcL) != 0) {
                // This sets bit 0x40 in the bottom sheet and requests a rebind there; the
                // executeBindingsOn call below carries out that work at once.
                locationBottomSheet.setLocation(location);
        }
        // The children run after the location is passed on, so the bottom sheet uses the new
        // location in this same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(locationBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): locationBottomSheet
        flag 2 (0x4L): location
        flag 3 (0x8L): null
    flag mapping end*/
}
