/*
 * Data-binding implementation of UserRegistrationBinding for a layout with no bound variables. It
 * maps eight views by index, hands them to the superclass and keeps only a dirty flag.
 * Construction calls invalidateAll, which sets the flag and requests a rebind. executeBindings
 * only clears the flag, so hasPendingBindings is true just between an invalidation and the next
 * binding pass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class CieloAlgoBinding extends UserRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 has no id entry,
     * and the superclass receives bindings[0] as the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgLeaf, 1);
        sparseIntArray.put(R.id.topCieloAlgo, 2);
        sparseIntArray.put(R.id.childUserConstraintLayout, 3);
        sparseIntArray.put(R.id.imgCieloLogo, 4);
        sparseIntArray.put(R.id.imgShadow, 5);
        // This container id is resolved through the Dexter library's R class rather than the
        // app's.
        sparseIntArray.put(com.karumi.dexter.R.id.container, 6);
        sparseIntArray.put(R.id.bottomNavigationBar, 7);
    }

    private long mDirtyFlags = -1;

    public CieloAlgoBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array, slots 0 through 7, matching the highest index 7
        // in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CieloAlgoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the tag that mapBindings used to locate the root layout.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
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
        // With no observable fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
