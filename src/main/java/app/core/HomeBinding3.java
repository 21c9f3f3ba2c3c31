/*
 * Binds the home app-bar layout: it maps 15 views from the root into the parent binding's fields
 * and embeds the content_home layout as the homeContent binding. State lives in mDirtyFlags, which
 * is guarded by synchronizing on this. Bit 1 is set when homeContent reports a change to all its
 * fields, and bit 4 is set by invalidateAll. executeBindings clears the flags and then runs
 * homeContent's pending bindings, because this layout updates none of its own views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class HomeBinding3 extends AppBarHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // The size 15 matches the bindings array that mapBindings fills in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root at index 0 includes content_home, whose binding goes to index 1 of the array.
        sIncludes.setIncludes(0, new String[]{"content_home"}, new int[]{1}, new int[]{LayoutIds2.content_home});
        // Maps view ids to their array indexes, 2 through 14, which the private constructor casts
        // into typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.app_bar_layout, 2);
        sViewsWithIds.put(ResourceIds2.toolbar, 3);
        sViewsWithIds.put(ResourceIds2.imgMenuSettings, 4);
        sViewsWithIds.put(ResourceIds2.toolbarTitle, 5);
        sViewsWithIds.put(ResourceIds2.txtAddDev, 6);
        sViewsWithIds.put(ResourceIds2.txtConfirmToolBar, 7);
        sViewsWithIds.put(ResourceIds2.txtCancelToolBar, 8);
        sViewsWithIds.put(ResourceIds2.lnrProgressBar, 9);
        sViewsWithIds.put(ResourceIds2.sortMainLayout, 10);
        sViewsWithIds.put(ResourceIds2.imgMenuCancelSort, 11);
        sViewsWithIds.put(ResourceIds2.txtLoggedIn, 12);
        sViewsWithIds.put(ResourceIds2.imgMenuConfirmSort, 13);
        sViewsWithIds.put(ResourceIds2.txtConfirm, 14);
    }

    public HomeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; homeContent is field 0, which onFieldChange
        // expects.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (HomeContentBinding2) bindings[1], (CardView) bindings[11], (CardView) bindings[13], (ImageView) bindings[4], (LinearProgressIndicator) bindings[9], (RelativeLayout) bindings[10], (Toolbar) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[12]);
        // All bits are set until invalidateAll, a few lines down, replaces them with 4.
        this.mDirtyFlags = -1L;
        // Registers homeContent as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.homeContent);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag(root) tags the binding root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Cascades to the included binding, so invalidating this binding also rebinds
        // content_home.
        this.homeContent.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in homeContent counts as pending here, even when mDirtyFlags is 0.
        if (this.homeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // userProfile is the only variable this binding accepts; for any other id it returns false
        // and stores nothing.
        if (BindingVariables.userProfile != variableId) {
            return false;
        }
        setUserProfile((UserProfile) value);
        return true;
    }

    @Override // app.core.AppBarHomeBinding
    public void setUserProfile(UserProfile userProfile) {
        // Stores the profile only, with no change to mDirtyFlags and no call to requestRebind.
        this.mUserProfile = userProfile;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHomeContent((HomeContentBinding2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change to all fields, BindingVariables._all, sets bit 1; a change to a single field
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeHomeContent(HomeContentBinding2 HomeContent, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to homeContent, so LiveData in the included layout follows the same
        // lifecycle.
        this.homeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the included binding runs, so a change that arrives
            // during that run marks the binding dirty again.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.homeContent);
    }
}
