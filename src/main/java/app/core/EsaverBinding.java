/*
 * View binding for the e-saver screen that holds the included app bar and fifteen other views from
 * the layout. The constructor maps the inflated tree into sixteen slots and passes them to the
 * superclass as typed fields. It then registers the app bar as a contained binding and marks
 * everything dirty. Dirty state is kept in mDirtyFlags under this object's lock. Changes in the
 * app bar set bit 0x1, a full invalidation sets 0x2, and executeBindings clears the flags and runs
 * the app bar's own bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class EsaverBinding extends EsaverFilterContentBinding  {

    /**
     * Describes the included app bar layout so mapBindings can inflate it into its own binding
     * object.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each layout view id to its slot in the bindings array that the private constructor
     * reads.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any rebind.
     */
    private long mDirtyFlags = -1L;
static {
        // Sixteen slots in total: the root at 0, the included app bar at 1 and the id'd views at 2
        // to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include is found under the root (index 0) and placed in slot 1 as an AppBarBinding.
        sIncludes.setIncludes(0, new String[] { "app_bar_base" },
            new int[] { 1 }, new int[] { R.layout.app_bar_base });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esaverChildConstraintLayout, 2);
        sViewsWithIds.put(R.id.txtPercentageDetail, 3);
        sViewsWithIds.put(R.id.seekArc, 4);
        sViewsWithIds.put(R.id.txtPercentage, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
        sViewsWithIds.put(R.id.topGuideline, 8);
        sViewsWithIds.put(R.id.btnAcClean, 9);
        sViewsWithIds.put(R.id.txtLoggedIn, 10);
        sViewsWithIds.put(R.id.btnInstallationGuide, 11);
        sViewsWithIds.put(R.id.txtInstallationGuide, 12);
        sViewsWithIds.put(R.id.leftParentGuideline, 13);
        sViewsWithIds.put(R.id.rightParentGuideline, 14);
        sViewsWithIds.put(R.id.bottomGuideline, 15);
    }
    public EsaverBinding(DataBindingComponent bindingComponent, View root) {
        // Fills an array of 16 objects from the root view using the two static tables, then hands
        // it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EsaverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the app bar, which is why
        // onFieldChange only handles case 0. The casts must stay in line with the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.brinono.app.cielohome.acfilter.SeekArcFilter) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the app bar so its changes reach onFieldChange and its lifecycle follows this
        // binding.
        setContainedBinding(this.appBar);
        // Clears the layout tag on the root layout (slot 0) so the view does not keep the binding
        // tag string.
        this.esaverConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit and drops any earlier app bar bit; any
                // nonzero value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, since it keeps its own dirty flags.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here even when this binding's own flags
        // are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included app bar observes the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only field id 0 of the app bar marks this binding dirty; any other field id is reported
        // as unhandled.
        if (fieldId == 0) {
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
            // Flags are cleared first under the lock, so a change that arrives while bindings run
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; its only work is to flush the app bar's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(appBar);
    }
}
