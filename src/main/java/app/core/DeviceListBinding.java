/*
 * Binds the select-devices screen through the data-binding base class. The static table assigns
 * each view with an id a slot, mapBindings fills a seven-slot array, and the private constructor
 * hands those slots to the superclass. No variables or observable fields are bound, so the dirty
 * flag only records whether a rebind was requested.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class DeviceListBinding extends FragmentSelectDevicesBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes start at 1 because slot 0 holds the root layout, which the constructor reads
     * from bindings[0].
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    // Maps the ids of the bound views to their index in the bindings array.
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.appBar, 1);
        viewsWithIds.put(R.id.appCompatImageView, 2);
        viewsWithIds.put(R.id.tvLinkTitle, 3);
        viewsWithIds.put(R.id.rvDevices, 4);
        viewsWithIds.put(R.id.btnNext, 5);
        viewsWithIds.put(R.id.tvNext, 6);
    }

    public DeviceListBinding(DataBindingComponent bindingComponent, View view) {
        // 7 is the array size: the root plus the six ids in the table.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, DeviceListBinding.sIncludes, DeviceListBinding.sViewsWithIds));
    }

    private DeviceListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the app bar view; it is wrapped with AppBarLinkBinding.bind when present and
        // passed as null otherwise. The rest are cast in the order the superclass constructor
        // takes them, which differs from the slot order.
        super(bindingComponent, view, 0, bindings[1] != null ? AppBarLinkBinding.bind(((View)bindings[1])) : null, ((AppCompatImageView)bindings[2]), ((CardView)bindings[5]), ((RecyclerView)bindings[4]), ((TextView)bindings[3]), ((TextView)bindings[6]));
        // Starts with every flag set; invalidateAll below then narrows it to the single bit this
        // binding uses.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag, and setRootTag then tags the view with this binding.
        constraintLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags, after which hasPendingBindings
            // reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set, so a scheduled rebind sees the dirty
        // state.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports success for any variable id and value without storing anything.
        return true;
    }
}
