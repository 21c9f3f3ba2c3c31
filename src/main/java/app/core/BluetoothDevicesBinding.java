/*
 * Binds a Bluetooth device screen layout: its root layout, an included app bar layout and sixteen
 * id-tagged views are located once and handed to the superclass as typed fields. No variables are
 * bound here, so the work is dirty-flag tracking plus forwarding rebinds, invalidation and the
 * lifecycle owner to the included app bar binding. The private constructor maps the views,
 * registers the app bar as a contained binding and only then invalidates everything, so the first
 * rebind also reaches the include.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public class BluetoothDevicesBinding extends RegMiniStateStepTwoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks an app bar change and 0x2 a full invalidation; zero means nothing is pending,
     * and the initial -1 has every bit set.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eighteen slots: 0 is the root layout, 1 the included app bar, and 2 to 17 the id-tagged
        // views listed below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includes;
        // The layout tagged "app_bar_base" inside the root view (slot 0) is bound into slot 1.
        includes.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtDevTitle, 2);
        sparseIntArray.put(R.id.rcvBlueToothDevices, 3);
        sparseIntArray.put(R.id.txtDevFindTitle, 4);
        sparseIntArray.put(R.id.txtDevFindSmartRemoteTitle, 5);
        sparseIntArray.put(R.id.txtDevFindMsg, 6);
        sparseIntArray.put(R.id.txtDevSmartRemoteFindMsg, 7);
        sparseIntArray.put(R.id.txtDevTitleDetail2, 8);
        sparseIntArray.put(R.id.imgBluetooth, 9);
        sparseIntArray.put(R.id.imgDev, 10);
        sparseIntArray.put(R.id.imgDevSmartRemote, 11);
        sparseIntArray.put(R.id.topGuideline, 12);
        sparseIntArray.put(R.id.leftGuideline, 13);
        sparseIntArray.put(R.id.rightGuideline, 14);
        sparseIntArray.put(R.id.grpListing, 15);
        sparseIntArray.put(R.id.grpDevMiniStatScanningFailed, 16);
        sparseIntArray.put(R.id.grpSmartRemoteScanningFailed, 17);
    }

    public BluetoothDevicesBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree and fills an 18-element array by the include and id
        // tables above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first; with no own expressions, rebinding the app bar is the only
            // remaining work.
            this.mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // A change still waiting inside the included app bar also counts as pending here.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a pending 0x1 is cleared too; the include is then
            // invalidated and a rebind is scheduled.
            this.mDirtyFlags = 0x2L;
        }
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar, the single observed field counted by the 1 passed to the
        // superclass.
        if (localFieldId != 0) return false;
        return this.onChangeAppBar((AppBarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private BluetoothDevicesBinding(DataBindingComponent component, View view, Object[] objects) {
        // Array slots are cast in the order the superclass constructor expects, not in index
        // order.
        super(component, view, 1,
                (AppBarBinding) objects[1],
                (Group) objects[16],
                (Group) objects[15],
                (Group) objects[17],
                (ImageView) objects[9],
                (ImageView) objects[10],
                (ImageView) objects[11],
                (Guideline) objects[13],
                (RecyclerView) objects[3],
                (Guideline) objects[14],
                (Guideline) objects[12],
                (TextView) objects[6],
                (TextView) objects[5],
                (TextView) objects[4],
                (TextView) objects[7],
                (TextView) objects[2],
                (TextView) objects[8]
        );
        this.setContainedBinding(this.appBar);
        this.mboundView0 = (ConstraintLayout) objects[0];
        // The root layout's binding tag is cleared after mapping, and setRootTag attaches this
        // binding to the view.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
