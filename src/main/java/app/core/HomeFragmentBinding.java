/*
 * Data-binding class for the home screen layout, which has no variables or expressions. The
 * constructor has mapBindings place twelve child views plus the root into a 13-slot array. It then
 * passes those views to the base class in that class's parameter order, tags the root and sets one
 * dirty bit. executeBindings only clears that bit, so hasPendingBindings turns false after the
 * first pass and stays false until invalidateAll runs again.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HomeFragmentBinding extends HomeContentBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array that mapBindings returns; slot 0 is the root, so the ids
        // take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(HomeViewIds.constraintDevices, 1);
        sViewsWithIds.put(HomeViewIds.imgAddDevHome, 2);
        sViewsWithIds.put(HomeViewIds.emptyPullToRefreshLayout, 3);
        sViewsWithIds.put(HomeViewIds.txtUserName, 4);
        sViewsWithIds.put(HomeViewIds.txtForgetPwd, 5);
        sViewsWithIds.put(HomeViewIds.btnAddDev, 6);
        sViewsWithIds.put(HomeViewIds.txtLoggedIn, 7);
        sViewsWithIds.put(HomeViewIds.bottomGuideline, 8);
        sViewsWithIds.put(HomeViewIds.pullToRefresh, 9);
        sViewsWithIds.put(HomeViewIds.rcv_Home, 10);
        sViewsWithIds.put(HomeViewIds.grpEmptyScreen, 11);
        sViewsWithIds.put(HomeViewIds.grpDevices, 12);
    }

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 must cover the highest slot in sViewsWithIds (12) plus the root slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: bindings[8], the
        // bottom guideline, comes first, and bindings[0], the root, is seventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
        );
        // Clears this view's own tag before setRootTag marks the root for this binding.
        this.homeConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, any invalidation means one full pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
