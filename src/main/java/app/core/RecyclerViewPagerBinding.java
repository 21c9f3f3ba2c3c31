/*
 * Binds a layout whose root is a CardView holding one RecyclerView, and it has no variables to
 * bind. The public constructor collects the layout's views into a two-slot array and hands it to
 * the private constructor, which passes the RecyclerView to the superclass. A single dirty flag,
 * read and written under the instance lock, records whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPagerBinding extends PopupCreateGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final CardView cardView;
    /**
     * Starts at -1, which is nonzero, so the binding counts as dirty before the first
     * invalidateAll. After that, 1 means a rebind is pending and 0 means none.
     */
    private long mDirtyFlags = -1;

    static {
        // Puts the view with this id in slot 1 of the bindings array, which the private
        // constructor casts to RecyclerView.
        sViewsWithIds.put(app.core.ResourceIds2.recyclerViewPager, 1);
    }

    public RecyclerViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array: slot 0 holds the CardView and slot 1 the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs last, after the fields are set, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
