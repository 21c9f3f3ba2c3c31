/*
 * Turns an inflated controller_fragment tree into ControllerFragmentBinding and coordinates its
 * two included child bindings. Static tables map view ids and include tags to slots of a 14-entry
 * array, and mapBindings fills that array. The private constructor casts the slots into the
 * superclass fields and wraps slot 3 with LayoutActiveCleanBinding.bind. mDirtyFlags carries one
 * bit per child plus one for the whole binding. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each act on this binding and then on appBar and navHeader.
 */
package com.brinono.app.cielohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.accontroller.databinding.LayoutActiveCleanBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.core.DevNavSettingHeaderBinding;

public class ControllerFragmentBindingImpl extends ControllerFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Inside slot 1 (controlConstraintLayout), the app_bar_base_without_elevation include
        // becomes slot 4, which the constructor casts to appBar.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_base_without_elevation"},
            new int[] {4},
            new int[] {com.brinono.app.cielohome.R.layout.app_bar_base_without_elevation});
        // Inside slot 2 (mboundView1), the dev_nav_setting_header include becomes slot 5, which is
        // read as navHeader.
        sIncludes.setIncludes(2, 
            new String[] {"dev_nav_setting_header"},
            new int[] {5},
            new int[] {com.brinono.app.cielohome.R.layout.dev_nav_setting_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutActiveClean is mapped as a plain view by id, not as an include, so slot 3 holds a
        // View that the constructor wraps itself.
        sViewsWithIds.put(R.id.layoutActiveClean, 3);
        sViewsWithIds.put(R.id.controlChildConstraintLayout, 6);
        sViewsWithIds.put(R.id.fragmentControlContainer, 7);
        sViewsWithIds.put(R.id.lnrProgressBar, 8);
        sViewsWithIds.put(R.id.bottom_navigation, 9);
        sViewsWithIds.put(R.id.viewListingScreen, 10);
        sViewsWithIds.put(R.id.rcvDevList, 11);
        sViewsWithIds.put(R.id.nav_view, 12);
        sViewsWithIds.put(R.id.listingView, 13);
    }
    /**
     * Slot 2 has no id entry and no public field; it is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ControllerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ControllerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are id 0 for appBar and id 1 for navHeader, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.brinono.app.cielohome.databinding.AppBarBaseWithoutElevationBinding) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (bindings[3] != null) ? LayoutActiveCleanBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (DevNavSettingHeaderBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Links appBar to this binding as its container; navHeader is linked the same way below.
        setContainedBinding(this.appBar);
        this.controlConstraintLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding, and bits 0x1 and 0x2 are left for child changes.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so one pass refreshes their views as well.
        appBar.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so its observers follow the parent's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.brinono.app.cielohome.databinding.AppBarBaseWithoutElevationBinding) object, fieldId);
            case 1 :
                return onChangeNavHeader((com.brinono.app.cielohome.databinding.DevNavSettingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.brinono.app.cielohome.databinding.AppBarBaseWithoutElevationBinding AppBar, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, so flags of 0 become 0x1 and hasPendingBindings
        // turns true, and it returns true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeader(com.brinono.app.cielohome.databinding.DevNavSettingHeaderBinding NavHeader, int fieldId) {
        // Works like onChangeAppBar but sets bit 0x2; once both have fired, the flags read 0x3.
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only flushes each child's pending
        // bindings, appBar before navHeader.
        executeBindingsOn(appBar);
        executeBindingsOn(navHeader);
    }
    // Bit 0x1: appBar, bit 0x2: navHeader, bit 0x4: whole binding invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
