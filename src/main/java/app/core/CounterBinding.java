/*
 * Data binding class for a layout rooted at a ConstraintLayout with five child views looked up by
 * id. The public constructor has mapBindings collect six views into an array. The private
 * constructor hands slots 1 to 5 to the base class and keeps slot 0 as the root. There are no
 * variables or observable fields, so a binding pass only clears the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class CounterBinding extends CounterBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the array that mapBindings returns, and it must match
        // the index cast in the private constructor.
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.viewBg, 2);
        sViewsWithIds.put(ViewIds.cardDec, 3);
        sViewsWithIds.put(ViewIds.tvSp, 4);
        sViewsWithIds.put(ViewIds.cardInc, 5);
    }

    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so bindings count as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CounterBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    private CounterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
