/*
 * Concrete binding with no data variables for views grouped as a temperature block and a fan
 * block, each with a label, a value text and an arrow image, plus a separator. The constructor
 * maps the view tree into an 11-slot array, passes ten typed views to AdapterMaxPresetEditBinding,
 * keeps the root itself, and calls invalidateAll to set the dirty flag and schedule a rebind.
 * executeBindings only clears the flag again.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ModeFanTempBinding extends AdapterMaxPresetEditBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Child ids take slots 1 to 10 and slot 0 is left for the root, hence 11 entries in
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvMode, 1);
        sViewsWithIds.put(R.id.clModeTemp, 2);
        sViewsWithIds.put(R.id.tvModeTemp, 3);
        sViewsWithIds.put(R.id.tvModeTempValue, 4);
        sViewsWithIds.put(R.id.ivModeTempArrow, 5);
        sViewsWithIds.put(R.id.clModeFan, 6);
        sViewsWithIds.put(R.id.tvModeFan, 7);
        sViewsWithIds.put(R.id.tvModeFanValue, 8);
        sViewsWithIds.put(R.id.ivModeFanArrow, 9);
        sViewsWithIds.put(R.id.vSeparator, 10);
    }
    private final ConstraintLayout mboundView0;

    public ModeFanTempBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModeFanTempBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass parameter order, not slot order: the fan container bindings[6]
        // comes before the temperature container bindings[2].
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[10]
        );
        // The root ConstraintLayout in slot 0 is not among the views passed up, so this class
        // holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
