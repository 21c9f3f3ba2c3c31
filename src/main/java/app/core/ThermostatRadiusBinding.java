/*
 * Binds the thermostat radius screen's views and includes, and pushes the bound location into the
 * included location bottom sheet. The constructor resolves 21 views into slots, hands them to the
 * parent binding and marks everything dirty. Afterwards, setLocation and child-binding changes set
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the object lock, forwards
 * the location when its bit or the invalidate-all bit is set, and then runs both child bindings.
 * Each lifecycle or invalidation call on this binding is passed on to the app bar and bottom sheet
 * bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

public class ThermostatRadiusBinding extends ThermostatLocationSensingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 contains the app_bar_base include in slot 2, and slot 1 contains the bottom sheet
        // include in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_base"}
            , new int[] {2}
            , new int[] {R.layout.app_bar_base});
        sIncludes.setIncludes(1
            , new String[] {"thermostat_location_bottom_sheet"}
            , new int[] {3}
            , new int[] {R.layout.thermostat_location_bottom_sheet});
        // Maps the remaining view ids to slots 4 through 20, which the private constructor casts
        // by slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.switchEnable, 6);
        sViewsWithIds.put(R.id.viewLine2, 7);
        sViewsWithIds.put(R.id.txtTitleRadius, 8);
        sViewsWithIds.put(R.id.txtTitleRadiusVal, 9);
        sViewsWithIds.put(R.id.imgRadiusEdt, 10);
        sViewsWithIds.put(R.id.grpTopRadius, 11);
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.viewLine1, 13);
        sViewsWithIds.put(R.id.imgEmptyIcon, 14);
        sViewsWithIds.put(R.id.txtEmptyMsg, 15);
        sViewsWithIds.put(R.id.leftGuideline, 16);
        sViewsWithIds.put(R.id.rightGuideline, 17);
        sViewsWithIds.put(R.id.grpEmptyScreen, 18);
        sViewsWithIds.put(R.id.grpActiveSetting, 19);
        sViewsWithIds.put(R.id.barrier5, 20);
    }

    private final ConstraintLayout mboundView1;

    public ThermostatRadiusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 21-element array indexed by the slot numbers set up in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ThermostatRadiusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (app.core.AppBarBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (app.core.ThermostatLocationBottomSheetBinding2) bindings[3]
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
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.locationBottomSheet);
        this.locationConstraintLayout.setTag(null);
        // Slot 1 is the container of the bottom sheet include, kept only locally and not passed to
        // the parent.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor then
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call only the invalidate-all bit is set,
                // and executeBindings treats it as a location change through the 0xc mask.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        locationBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the child-change bits 0x1 and 0x2, counts as pending even
            // though executeBindings acts only on 0x4 and 0x8.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only id handled here, and it is the same id announced by
        // notifyPropertyChanged in setLocation. A value that is not an EntityLocation makes the
        // cast throw ClassCastException.
        if (4 == variableId) {
            setLocation((EntityLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(EntityLocation Location) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        // executeBindings reads the field after clearing the flags.
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // Asks for a rebind so the new location reaches the bottom sheet in the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        locationBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the app bar and bottom sheet children registered in the
        // constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.core.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeLocationBottomSheet((app.core.ThermostatLocationBottomSheetBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(app.core.AppBarBinding AppBar, int fieldId) {
        // Only child field id 0 sets this binding's bit for the app bar. Other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationBottomSheet(app.core.ThermostatLocationBottomSheetBinding2 LocationBottomSheet, int fieldId) {
        // Same rule as for the app bar, except that it sets bit 0x2.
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
            // Takes a snapshot of the flags and clears them in one locked step, so changes made
            // after this point set new bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntityLocation location = mLocation;
        // Checks 0x4 (location) or 0x8 (invalidate all). For example, a setLocation call leaves
        // 0x4, and 0x4 & 0xc is nonzero, so the location is pushed. An app-bar-only change leaves
        // 0x1, and 0x1 & 0xc is 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                this.locationBottomSheet.setLocation(location);
        }
        // Both child bindings are run on every pass, whether or not their own bits were set.
        executeBindingsOn(appBar);
        executeBindingsOn(locationBottomSheet);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): locationBottomSheet
        flag 2 (0x4L): location
        flag 3 (0x8L): invalidate all
        flag mapping end*/
}
