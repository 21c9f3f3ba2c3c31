/*
 * Data-binding implementation for a layout whose ConstraintLayout root holds an app bar, toolbar,
 * two guidelines, a border view and a RecyclerView. The public constructor maps the seven views by
 * index, passes the typed ones to the superclass and tags the root. No bindings are applied:
 * executeBindings only clears the dirty flags, field changes are ignored and setVariable accepts
 * any id. One rebind is requested at construction through invalidateAll.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ListingHeaderBindingImpl extends FragmentComfyTemplateBinding {

    // views bound
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    // view IDs
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the root; indices 1 to 6 are the views with ids, and they match the casts in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.leftGuideline, 3);
        sViewsWithIds.put(R.id.rightGuideline, 4);
        sViewsWithIds.put(R.id.appBarBorder, 5);
        sViewsWithIds.put(R.id.rcvListing, 6);
    }

    // constructor

    public ListingHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 7 covers the root plus the six views with ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private ListingHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared and then set again by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit marks a pending pass; hasPendingBindings reports it until
                // executeBindings resets it to 0.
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

}
