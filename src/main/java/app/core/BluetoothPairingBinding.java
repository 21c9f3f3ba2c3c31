/*
 * Binds a layout's inflated view tree to typed view fields and tracks one included app-bar
 * binding. The public constructor has mapBindings fill 16 slots, and the private constructor casts
 * each slot into the superclass fields. A dirty-flag long records pending work: invalidateAll sets
 * it and requests a rebind, executeBindings clears it and forwards to the app bar, and
 * hasPendingBindings checks both. Changes reported by the included app bar set bit 1 of the flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class BluetoothPairingBinding extends BindingBase6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    private BluetoothPairingBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot indexes follow the static tables: 0 is the root layout, 1 is the included app bar,
        // and 2 to 15 are the views registered in sViewsWithIds.
        super(bindingComponent, view, 1, (AppBarBinding) objArr[1], (Guideline) objArr[13], (CardView) objArr[11], (ConstraintLayout) objArr[2], (RelativeLayout) objArr[7], (ImageView) objArr[8], (Guideline) objArr[3], (Guideline) objArr[14], (ConstraintLayout) objArr[0], (Guideline) objArr[4], (Guideline) objArr[15], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[12], (TextView) objArr[9], (TextView) objArr[10]);
        // -1 sets every bit, so the binding counts as dirty from the start; invalidateAll below
        // then replaces this with 2.
        mDirtyFlags = -1;
        setContainedBinding(this.appBar);
        // The root's tag is cleared here, then setRootTag marks the root view as belonging to this
        // binding.
        this.mainConstraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public BluetoothPairingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private boolean onChangeAppBar(AppBarBinding binding, int field_id) {
        // Only field id 0 marks this binding dirty; any other id returns false, so no rebind
        // follows.
        if (field_id != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        // The root in slot 0 includes app_bar_base, and that binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
    }

    static {
        // Maps each view id to its slot in the 16-slot array; a slot missing from either table
        // would stay null in the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.leftGuideline, 3);
        sViewsWithIds.put(R.id.rightGuideline, 4);
        sViewsWithIds.put(R.id.txtDevTitle, 5);
        sViewsWithIds.put(R.id.txtDevTitleDetail, 6);
        sViewsWithIds.put(R.id.imgBluetoothScreen, 7);
        sViewsWithIds.put(R.id.imgDevice, 8);
        sViewsWithIds.put(R.id.txtStepThree, 9);
        sViewsWithIds.put(R.id.txtStepThreeDetail, 10);
        sViewsWithIds.put(R.id.btnAddDev, 11);
        sViewsWithIds.put(R.id.txtLoggedIn, 12);
        sViewsWithIds.put(R.id.bottomGuideline, 13);
        sViewsWithIds.put(R.id.leftParentGuideline, 14);
        sViewsWithIds.put(R.id.rightParentGuideline, 15);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This layout binds no expressions of its own, so clearing the flags and running the
            // app bar's bindings is all the work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included app bar also counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 uses a different bit from the 1 set by onChangeAppBar, and the app bar is
            // invalidated as well.
            mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included app bar uses the same lifecycle as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
