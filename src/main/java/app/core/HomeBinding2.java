/*
 * Data-binding implementation for a drawer layout. It maps the inflated view tree into a slot
 * array by index, passes typed views and included bindings to the superclass, and tracks pending
 * work in a bit mask. Bit 1 marks the nav header include as changed, bit 2 the app-bar include,
 * and bit 4 a full invalidation. executeBindings clears the mask and then runs the pending
 * bindings of both includes. The layout declares no variables of its own.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class HomeBinding2 extends ViewDataBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, so mapBindings knows where to store each
     * of those views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView1;
    private final ConstraintLayout mboundView2;
    /**
     * Starts with every bit set, so bindings count as pending before the first pass; invalidateAll
     * in the constructor then replaces it with 4.
     */
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        // Slot 1 (the RelativeLayout) hosts the app_bar_home include stored at slot 6, and slot 2
        // (the ConstraintLayout) hosts nav_header_home at slot 7.
        includedLayouts.setIncludes(1, new String[]{"app_bar_home"}, new int[]{6}, new int[]{LayoutIds2.app_bar_home});
        sIncludes.setIncludes(2, new String[]{"nav_header_home"}, new int[]{7}, new int[]{LayoutIds2.nav_header_home});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds2.cardShareDevice, 3);
        sViewsWithIds.put(ViewIds2.cardCieloLinked, 4);
        sViewsWithIds.put(ViewIds2.cardMultiZone, 5);
        sViewsWithIds.put(ViewIds2.topStatusBar, 8);
        sViewsWithIds.put(ViewIds2.fragContainer, 9);
        sViewsWithIds.put(ViewIds2.bottomNavigationBar, 10);
        sViewsWithIds.put(ViewIds2.nav_view, 11);
        sViewsWithIds.put(ViewIds2.listingView, 12);
        sViewsWithIds.put(ViewIds2.imgLogout, 13);
        sViewsWithIds.put(ViewIds2.txtLogout, 14);
        sViewsWithIds.put(ViewIds2.viewLogoutState, 15);
        sViewsWithIds.put(ViewIds2.bottomGuideline, 16);
    }

    public HomeBinding2(DataBindingComponent bindings, View root) {
        // mapBindings walks root and fills a 17-slot array: slot 0 holds the root DrawerLayout,
        // slots 1 and 2 the include hosts, and slots 3 to 16 the ids and includes listed above.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 17, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindings, View root, Object[] bindings2) {
        // Slots 3 to 5 are optional: each card gets its own binding only when its view was found,
        // and null is passed otherwise. The 2 is the number of local fields observed, matching ids
        // 0 and 1 in onFieldChange.
        super(bindings, root, 2, (Guideline) bindings2[16], (View) bindings2[10], bindings2[4] != null ? ToolbarBinding3.bind((View) bindings2[4]) : null, bindings2[5] != null ? CardMultiZoneHomeBinding.bind((View) bindings2[5]) : null, bindings2[3] != null ? CardShareDevicesBinding.bind((View) bindings2[3]) : null, (DrawerLayout) bindings2[0], (FrameLayout) bindings2[9], (ImageView) bindings2[13], (RecyclerView) bindings2[12], (AppBarHomeBinding) bindings2[6], (NavHeaderHomeBinding) bindings2[7], (NavigationView) bindings2[11], (View) bindings2[8], (TextView) bindings2[14], (View) bindings2[15]);
        this.drawerLayout.setTag((Object) null);
        // Makes this binding the container of the app-bar include; the nav header include gets the
        // same treatment below.
        setContainedBinding(this.mainContent);
        this.mboundView1 = (RelativeLayout) bindings2[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ConstraintLayout) bindings2[2];
        this.mboundView2.setTag((Object) null);
        setContainedBinding(this.navHeader);
        setRootTag(root);
        // Runs last, so both includes already exist when they are invalidated in turn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards any earlier bits and leaves only the full-invalidation bit.
            this.mDirtyFlags = 4;
        }
        // The includes bind their own views, so they are invalidated too; requestRebind then
        // schedules executeBindings.
        this.mainContent.invalidateAll();
        this.navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own mask
        // is 0.
        return this.mainContent.hasPendingBindings() || this.navHeader.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mainContent.setLifecycleOwner(lifecycleOwner);
        this.navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nav header include and 1 is the app-bar include; any other id
        // reports no change.
        if (localFieldId == 0) {
            return onChangeNavHeader((NavHeaderHomeBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeMainContent((AppBarHomeBinding) object, fieldId);
    }

    private boolean onChangeNavHeader(NavHeaderHomeBinding NavHeader, int fieldId) {
        // Only a whole-object change (_all) marks the include dirty; individual property ids are
        // ignored and return false.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMainContent(AppBarHomeBinding MainContent, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // Sets the app-bar bit without clearing others, so several changes can accumulate
            // before one pass.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the includes run, so a change reported during this pass
            // sets a fresh bit.
            this.mDirtyFlags = 0;
        }
        // The includes execute their own pending bindings here, because this binding has no values
        // of its own to apply.
        executeBindingsOn(this.mainContent);
        executeBindingsOn(this.navHeader);
    }
}
