/*
 * Binds the change-device-name layout, whose views are a root ConstraintLayout, an included app
 * bar and nine id-tagged views. The constructor maps the inflated views into an 11-slot array and
 * hands them typed to the parent binding. Changes inside the included app bar arrive through
 * onFieldChange and set a dirty bit. executeBindings has no expressions of its own and only
 * rebinds the app bar. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * app bar as well, so the two bindings stay in step.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class DevNamesBinding extends ChangeDeviceNameBinding {
    /**
     * Eleven slots: index 0 is the root, 1 is the included app bar, and 2 to 10 are the id-tagged
     * views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout  mboundView0;
    /**
     * Bit value 1 marks an app bar change and bit value 2 marks a full invalidation; zero means
     * nothing is pending.
     */
    private long    mDirtyFlags;

    static {
        // The app_bar_base layout is included inside the root view at slot 0 and its binding lands
        // in slot 1.
        sIncludes.setIncludes(0, new String[] { "app_bar_base" }, new int[] { 1 }, new int[] { R.layout.app_bar_base });
        // Each view id maps to its slot in the bindings array; these slots must match the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeading, 2);
        sViewsWithIds.put(R.id.separatorLine, 3);
        sViewsWithIds.put(R.id.rcvDevNames, 4);
        sViewsWithIds.put(R.id.topGuideline, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
        sViewsWithIds.put(R.id.btnAddDev, 8);
        sViewsWithIds.put(R.id.txtLoggedIn, 9);
        sViewsWithIds.put(R.id.bottomGuideline, 10);
    }

    public DevNamesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DevNamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single id 0 routed in
        // onFieldChange. The array slots are cast in the order the parent constructor expects, so
        // a reordered include or id table would misassign views.
        super(bindingComponent, root, 1, (AppBarBaseBinding) bindings[1], (Guideline) bindings[10], (CardView) bindings[8], (Guideline) bindings[6], (RecyclerView) bindings[4], (Guideline) bindings[7], (View) bindings[3], (Guideline) bindings[5], (TextView) bindings[2], (TextView) bindings[9]);
        // All bits are set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        // Registers the app bar as a nested binding so its updates and lifecycle are driven
        // through this one.
        this.setContainedBinding(this.appBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeAppBar(AppBarBaseBinding binding, int fieldId) {
        // Only field id 0 sets bit 1 and reports a change; any other id is ignored and returns
        // false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override  protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change arriving during the
            // rebind marks the binding dirty again rather than being lost.
            this.mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override  public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the app bar counts as pending here too, even when this binding's own
        // flags are zero.
        if(this.appBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override  public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops bit 1, since a full rebind already covers an app bar
            // change.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        this.requestRebind();
    }

    @Override  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch(localFieldId) {
            // Local field 0 is the included app bar observed since construction.
            case 0: {
                result = this.onChangeAppBar(((AppBarBaseBinding) object), fieldId);
                break;
            }
            default: {
                break;
            }
        }

        return result;
    }

    @Override  public boolean setVariable(int variableId, Object variable) {
        // No variables are stored; true is returned for every id.
        boolean handled = true;
        return handled;
    }

    @Override  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same owner so its observers follow this screen's
        // lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
