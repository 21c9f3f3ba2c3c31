/*
 * Concrete data binding for a wire selection dialog, built on ThermostatFanTimerDialogBinding's
 * view fields. The public constructor has mapBindings collect 10 views from the root into an array
 * slotted by sViewsWithIds. The private constructor casts those slots into the base fields. With
 * no variables or observed fields, binding work comes down to dirty-flag bookkeeping under the
 * instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ReConfigWireSelectionBinding extends ThermostatFanTimerDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending. invalidateAll in the
     * constructor then sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    static {
        // Maps view ids to slots 1 through 9 of the bindings array. Slot 0 is the untagged root
        // FrameLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sparseIntArray.put(R.id.linear, 2);
        sparseIntArray.put(R.id.recycler1, 3);
        // This id is read from the dexter library's R class rather than the app's.
        sparseIntArray.put(com.karumi.dexter.R.id.line1, 4);
        sparseIntArray.put(R.id.recycler2, 5);
        sparseIntArray.put(R.id.lnrBottomLayout, 6);
        sparseIntArray.put(R.id.btnCancel, 7);
        sparseIntArray.put(R.id.separator, 8);
        sparseIntArray.put(R.id.btnOk, 9);
    }

    public ReConfigWireSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only clears the dirty flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ReConfigWireSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, for example slot 7 is btnCancel and
        // slot 9 is btnOk. If a slot and its cast disagree, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[9], (View) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[3], (RecyclerView) bindings[5], (View) bindings[8], (TextView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Clears the root frame's layout tag, and setRootTag then links the root view to this
        // binding.
        frameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs before the first
        // draw.
        invalidateAll();
    }
}
