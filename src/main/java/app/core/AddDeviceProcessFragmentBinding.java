package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

/**
 * Data binding for the add_device_process_fragment layout: the included black app bar and the list
 * of device types the user can add. The layout declares no variables, so binding work is flag
 * bookkeeping plus forwarding to appBar.
 */
public class AddDeviceProcessFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root, at index 0, and fills slot 1 with an app_bar_base_black binding.
        sIncludes.setIncludes(0
                , new String[]{"app_bar_base_black"}
                , new int[]{1}
                , new int[]{R.layout.app_bar_base_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvCieloDevices, 2);
    }

    public final AppBarBaseBinding appBar;
    public final RecyclerView rcvCieloDevices;

    public AddDeviceProcessFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the included app bar at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddDeviceProcessFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: appBar.
        super(bindingComponent, root, 1);
        this.appBar = (AppBarBaseBinding) bindings[1];
        this.rcvCieloDevices = (RecyclerView) bindings[2];
        setContainedBinding(this.appBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as set and nothing is stored.
        return true;
    }

    // dirty flags: 0x1L appBar, 0x2L invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
