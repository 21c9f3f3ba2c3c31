/*
 * Binds a dialog layout's down arrow, temperature text, up arrow and done button, and passes them
 * to the DialogScreenLessSetTempBinding superclass. The static id table gives each view id its
 * slot in the array that mapBindings fills, with slot 0 as the root RelativeLayout. No variables
 * or observable fields are bound: setVariable accepts anything, and executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ControlPanelBinding extends DialogScreenLessSetTempBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number is the index that the private constructor reads back and casts: 5 is
        // the button, 1, 2 and 4 are images, and 3 is the text view.
        sViewsWithIds.put(R.id.view345, 1);
        sViewsWithIds.put(R.id.imgDownArrow, 2);
        sViewsWithIds.put(R.id.txtTempVal, 3);
        sViewsWithIds.put(R.id.imgUpArrow, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
    }
    // views
    private final RelativeLayout mboundView0;

    public ControlPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControlPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it marks that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable is reported as accepted even though nothing
        // is stored.
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
