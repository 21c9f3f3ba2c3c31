/*
 * Binds a layout's ten views for a data-binding superclass. The public constructor maps the root
 * into a ten-slot array using the id table. The private constructor casts each slot to its view
 * type and passes them in the superclass's argument order. Rebinding only resets the dirty flag,
 * because no variables or observed fields are bound.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.DataBindingComponent;

public class HistoryScreenBinding extends ThermostatHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    /**
     * Puts nine view ids in slots 1 to 9; the count of 10 passed to mapBindings leaves slot 0 for
     * the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.viewOk, 2);
        sViewsWithIds.put(R.id.lnrProgressBar, 3);
        sViewsWithIds.put(R.id.recyclerViewHistory, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.imgHistory, 6);
        sViewsWithIds.put(R.id.txtEmptyMsg, 7);
        sViewsWithIds.put(R.id.grpEmptyScreen, 8);
        sViewsWithIds.put(R.id.grpLnrProgressView, 9);
    }
    /**
     * Begins at -1 so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags=-1L;

    public HistoryScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HistoryScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slots 8 and 9 are the
        // two groups, slot 0 is the root layout and slots 1 and 2 are the plain views. Any change
        // to the id table needs these indices changed to match.
        super(bindingComponent, root, 0, (Group) bindings[8], (Group) bindings[9], (ImageView) bindings[6], (LinearProgressIndicator) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (View) bindings[1], (View) bindings[2]);
        this.mainConstraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
