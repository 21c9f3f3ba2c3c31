/*
 * Data binding for a home-content layout that includes an app bar layout. Static tables map the
 * include and view ids to eight binding slots, and the public constructor resolves the views into
 * those slots. The binding declares no variables of its own. Its work is to forward invalidation,
 * the lifecycle owner and execution to the included app bar binding. mDirtyFlags is read and
 * written only while synchronized on this.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public class HomeContentBinding extends HomeContentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1, with all bits set, makes everything count as pending until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // Slot 0, the root layout, includes app_bar_base, and that binding is placed in slot 1.
        includedLayouts.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids take slots 2 to 7, which is why mapBindings is given a size of 8.
        sparseIntArray.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.rcvListing, 4);
        sViewsWithIds.put(R.id.leftGuideline, 5);
        sViewsWithIds.put(R.id.topGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
    }

    public HomeContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot index set in the static block. The 1 is the number of
        // observed local fields, here only the app bar.
        super(bindingComponent, root, 1, (AppBarBinding) bindings[1], (ConstraintLayout) bindings[2], (Guideline) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (Guideline) bindings[7], (Guideline) bindings[6], (View) bindings[3]);
        // Registers the app bar as a child binding, so its pending work and rebinds are tied to
        // this one.
        setContainedBinding(this.appBar);
        profileConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind, whereas bit 1 is set separately when the app bar
            // reports a change.
            mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, nothing is stored, and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the app bar sets dirty bit 1, and other ids cause no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the app bar bindings run, so any change made during
            // execution marks this binding dirty again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }
}
