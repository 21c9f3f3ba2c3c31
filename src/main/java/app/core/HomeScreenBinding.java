/*
 * Binds a layout that has no binding expressions. The static table maps each view id to a slot in
 * the array that mapBindings fills; the private constructor takes those slots and passes them to
 * HomeDataBindingBase, with slot 0 as the root. A single dirty flag is all the binding tracks:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it, so
 * hasPendingBindings is true only between those two calls.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding of the activity_history_copy layout. It binds no expressions, so binding only clears
 * the dirty flag.
 */
public class HomeScreenBinding extends HomeDataBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id to array slot, for example toolbar to 2 and fragment to 4; the constructor reads
     * those same indices back.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.topStatusBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.fragment, 4);
        sViewsWithIds.put(R.id.bottomNavigationBar, 5);
    }

    public HomeScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: index 0 for the root and indices 1 to 5 for the views listed in
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (View) objArr[5], (FrameLayout) objArr[4], (Toolbar) objArr[2], (TextView) objArr[3], (View) objArr[1]);
        ((View) objArr[0]).setTag(null);
        // Tags the root so data binding can find this binding again from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so running the bindings only marks them done.
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which will reset the flag that was just set to 1.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // No variable is stored; every id is reported as accepted.
        return true;
    }
}
