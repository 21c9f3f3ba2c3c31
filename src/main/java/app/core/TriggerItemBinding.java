/*
 * Binds the trigger item layout. The constructor maps the root's views into a five-slot array,
 * passes the arrow and trigger icons and the device and title text views to the parent binding,
 * and keeps slot 0 as the root ConstraintLayout. The binding has no variables or observed fields,
 * so setVariable returns true for any id, onFieldChange always returns false, and executeBindings
 * only clears the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class TriggerItemBinding extends LinkItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array; the super call passes slots 4, 1, 3
        // and 2 in that order, so the arrow icon comes before the trigger icon.
        sViewsWithIds.put(R.id.ivTriggerIcon, 1);
        sViewsWithIds.put(R.id.tvTriggerTitle, 2);
        sViewsWithIds.put(R.id.tvTriggerDevice, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    public TriggerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TriggerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // views
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // runtime
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending; requestRebind schedules it, and
                // executeBindings sets the value back to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
