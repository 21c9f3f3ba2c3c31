/*
 * Binds the brightness control layout: a static table maps six view ids to slots in a seven-slot
 * array, which the data binding library fills from the root view and passes to the parent
 * constructor as typed views. A single dirty-flag word tracks pending work: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. No variables or observable fields are bound, so a rebind only resets the flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class BrightnessControlBinding extends BrightnessFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example, id
        // toggle goes to slot 4, which is read as the RadioGroup.
        sViewsWithIds.put(R.id.txt_brightness, 1);
        sViewsWithIds.put(R.id.view345, 2);
        sViewsWithIds.put(R.id.seekArc, 3);
        sViewsWithIds.put(R.id.toggle, 4);
        sViewsWithIds.put(R.id.rdo_turn_off, 5);
        sViewsWithIds.put(R.id.rdo_turn_on, 6);
    }
    private final RelativeLayout mboundView0;

    public BrightnessControlBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover index 0 for the root layout plus the six ids mapped above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BrightnessControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (AppCompatSeekBar) bindings[3]
            , (RadioGroup) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so the binding already counts as pending before invalidateAll runs; any nonzero
     * value means pending.
     */
    private long mDirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the id and value are not stored, and every call returns
        // true.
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
            // Only resets the flag, because there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
