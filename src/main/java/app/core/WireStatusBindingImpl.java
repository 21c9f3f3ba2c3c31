/*
 * Generated data binding for a layout with a root container and four id-located views in slots 1
 * to 4. With no includes and no observed fields, its only state is one dirty bit: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

import androidx.databinding.DataBindingComponent;

public class WireStatusBindingImpl extends WireStatusBinding {

    /**
     * Null because the layout includes no child layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.leftView, 1);
        sparseIntArray.put(R.id.rightView, 2);
        sparseIntArray.put(R.id.selectedWireStatus, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
    }

    public WireStatusBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root at 0 plus the four mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private WireStatusBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 here means no observed fields, which is why onFieldChange never has anything to
        // route.
        super(dataBindingComponent, view, 0,
                (View) objArr[1],
                (View) objArr[2],
                (ConstraintLayout) objArr[0],
                (View) objArr[3],
                (TextView) objArr[4]);
        // All bits are set until invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the bit is what makes hasPendingBindings return false
            // afterwards.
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
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
