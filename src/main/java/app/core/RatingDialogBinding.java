/*
 * Data-binding implementation for the rating dialog layout. The constructor maps the inflated tree
 * into a six-slot array, hands five views to RatingAskDialogBinding and keeps the root
 * RelativeLayout. It binds no variables or observable fields, so a rebind only clears the dirty
 * flags under the instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class RatingDialogBinding extends RatingAskDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, with slot 0 reserved for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chk_rating, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.btnYes, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public RatingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, so the slots go 3, 5, 1, 2, 4,
        // not ascending. The local field count is zero.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (CheckBox) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's tag once the mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only clears the flags under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
