/*
 * Binds the device-info layout to typed view fields. A static table maps view ids to slots in a
 * 16-entry array, and the constructor hands those views to the base binding. The only live work is
 * passing bindings, invalidation and the lifecycle owner on to the included app bar binding. A
 * long of dirty bits, guarded by this object's lock, records whether a rebind is pending.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinono.app.cielohome.R;

public class DeviceInfoBinding extends DeviceInfoBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root. The included app_bar_base layout is placed in slot 1, which leaves
        // slots 2 to 15 for the ids mapped below.
        ViewDataBinding.IncludedLayouts includes = sIncludes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.childConstraintLayout, 2);
        sparseIntArray.put(R.id.topGuideline, 3);
        sparseIntArray.put(R.id.leftGuideline, 4);
        sparseIntArray.put(R.id.rightGuideline, 5);
        sparseIntArray.put(R.id.txtDevTitle, 6);
        sparseIntArray.put(R.id.txtDevDescription, 7);
        sparseIntArray.put(R.id.rltImage, 8);
        sparseIntArray.put(R.id.imgCieloDevice, 9);
        sparseIntArray.put(R.id.bottomGuideline, 10);
        sparseIntArray.put(R.id.btnStartProcess, 11);
        sparseIntArray.put(R.id.txtLoggedIn, 12);
        sparseIntArray.put(R.id.emptySpaceView, 13);
        sparseIntArray.put(R.id.btnOpenGuide, 14);
        sparseIntArray.put(R.id.txtInstallationGuide, 15);
    }

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view and fills all 16 slots using the include and id
        // tables.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private DeviceInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts rely on the slot numbers in the static tables: bindings[0] is the root layout
        // and bindings[1] the app bar binding, so the indices here must change together with those
        // tables.
        super(bindingComponent, view, 1, (AppBarBinding) bindings[1], (Guideline) bindings[10], (CardView) bindings[14],
                (CardView) bindings[11], (ConstraintLayout) bindings[2], (View) bindings[13], (ImageView) bindings[9],
                (Guideline) bindings[4], (ConstraintLayout) bindings[0], (Guideline) bindings[5],
                (RelativeLayout) bindings[8], (Guideline) bindings[3], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[15], (TextView) bindings[12]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1;
        // Registers the app bar as a child, so its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.appBar);
        this.mainConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit value 1 marks an app bar change; invalidateAll uses 2.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the app bar rebinds, so a change flagged during that pass
            // sets a fresh bit.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar alone also counts; this check runs outside the lock.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The app bar is invalidated too, then a rebind of this binding is scheduled.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the app bar observes the same lifecycle owner.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
