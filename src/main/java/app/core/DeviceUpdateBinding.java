/*
 * Binds a fragment layout whose root ConstraintLayout includes an app bar layout and holds twenty
 * further views looked up by id. The public constructor has mapBindings fill a 22-slot array using
 * the two static tables, and the private constructor hands those slots to the superclass,
 * registers the app bar, tags the root and marks everything dirty. A dirty-flag word, guarded by
 * this object's lock, records pending work. Pending checks, invalidation, lifecycle ownership and
 * binding execution are passed on to the included app bar, since this layout binds no expressions
 * of its own.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DeviceUpdateBinding extends FragmentDevInformationBinding {

    /**
     * Declares that slot 0, the root, includes the app_bar_base layout, whose binding is placed in
     * slot 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings, covering slots 2 to 21; for
     * example btnUpdate lands in slot 7.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    public DeviceUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // The 22 slots are 0 for the root, 1 for the included app bar and 2 to 21 for the ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DeviceUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] localFieldObjects) {
        // The 1 is the number of observed local fields, which is the app bar; it becomes local
        // field 0 in onFieldChange. The casts must follow the superclass parameter order, each
        // index taken from sViewsWithIds.
        super(bindingComponent, root, 1
                , (AppBarBinding) localFieldObjects[1]
                , (androidx.constraintlayout.widget.Barrier) localFieldObjects[21]
                , (android.widget.ImageView) localFieldObjects[9]
                , (android.widget.Button) localFieldObjects[7]
                , (androidx.constraintlayout.widget.Group) localFieldObjects[19]
                , (androidx.constraintlayout.widget.Guideline) localFieldObjects[10]
                , (androidx.constraintlayout.widget.Guideline) localFieldObjects[11]
                , (androidx.constraintlayout.widget.Group) localFieldObjects[15]
                , (android.widget.ImageView) localFieldObjects[16]
                , (androidx.constraintlayout.widget.Guideline) localFieldObjects[2]
                , (androidx.constraintlayout.widget.Guideline) localFieldObjects[3]
                , (androidx.constraintlayout.widget.Group) localFieldObjects[20]
                , (android.widget.TextView) localFieldObjects[12]
                , (android.widget.TextView) localFieldObjects[5]
                , (android.widget.TextView) localFieldObjects[4]
                , (android.widget.TextView) localFieldObjects[18]
                , (android.widget.TextView) localFieldObjects[17]
                , (android.widget.TextView) localFieldObjects[6]
                , (android.widget.TextView) localFieldObjects[14]
                , (android.widget.TextView) localFieldObjects[13]
                , (android.view.View) localFieldObjects[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) localFieldObjects[0];
        this.mboundView0.setTag(null);
        // Attaches the included app bar binding to this one so that it is bound together with this
        // layout.
        setContainedBinding(this.appBar);
        setRootTag(root);
        // Sets the dirty flags so that the first executeBindings runs.
        invalidateAll();
    }

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[]{"app_bar_base"},
                new int[]{1},
                new int[]{R.layout.app_bar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideLine, 2);
        sViewsWithIds.put(R.id.rightGuideLine, 3);
        sViewsWithIds.put(R.id.txtDevTitle, 4);
        sViewsWithIds.put(R.id.txtDevFwInfo, 5);
        sViewsWithIds.put(R.id.txtSuccessMsg, 6);
        sViewsWithIds.put(R.id.btnUpdate, 7);
        sViewsWithIds.put(R.id.view5, 8);
        sViewsWithIds.put(R.id.btnDone, 9);
        sViewsWithIds.put(R.id.frameGuideLine, 10);
        sViewsWithIds.put(R.id.frameRightGuideLine, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.txtVersionInfo, 13);
        sViewsWithIds.put(R.id.txtVersionDetail, 14);
        sViewsWithIds.put(R.id.grpDetailInfo, 15);
        sViewsWithIds.put(R.id.imgError, 16);
        sViewsWithIds.put(R.id.txtErrorTitle, 17);
        sViewsWithIds.put(R.id.txtErrorMsg, 18);
        sViewsWithIds.put(R.id.errorGroup, 19);
        sViewsWithIds.put(R.id.successGroup, 20);
        sViewsWithIds.put(R.id.barrier4, 21);
    }
    /**
     * Bit 0x1 means the app bar changed and 0x2 means everything was invalidated. The initial -1
     * sets every bit, so bindings stay pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll, onChangeAppBar and executeBindings
        // also change under it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending when only the included app bar has work, even if this
        // object's own flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any earlier bits rather than adding to them.
            mDirtyFlags = 2;
        }
        // The app bar is invalidated first, and then requestRebind schedules executeBindings.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before binding; the only work is running the included app
            // bar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}
