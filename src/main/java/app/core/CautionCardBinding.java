/*
 * Data binding for a card layout with a root card and two text views, and no bound variables. A
 * dirty-flag field, guarded by the instance lock, records whether a rebind is pending. The
 * constructor marks it dirty and requests a rebind, and executeBindings only clears it, because
 * there is nothing to copy into the views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CautionCardBinding extends CautionLayoutBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Text view ids map to binding slots 1 and 2; slot 0 is the root card, matching the casts
        // in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds4.tvCaution, 1);
        sViewsWithIds.put(ViewIds4.tvCautionContent, 2);
    }

    /**
     * Starts at -1 (all bits set), so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CautionCardBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are mapped: the card root and the two text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    private CautionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The card's tag is cleared and the root tagged before invalidateAll schedules the first
        // rebind.
        this.cardCaution.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
