/*
 * Data binding for a shop screen. A static table maps 23 view ids to slots 1 through 23 of a
 * 24-entry array, and mapBindings fills that array from the view tree. The private constructor
 * then casts each slot to its widget type and passes it to the ShopBinding superclass. Slot 0
 * holds the root ConstraintLayout. No variables or observable fields are bound: setVariable
 * accepts every id, onFieldChange ignores all changes, and executeBindings only clears the dirty
 * flag that invalidateAll set. A rebind pass therefore changes no views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class HomeShopBinding extends ShopBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are resource ids and values are array slots. Slot 0 is left free for the root, which is
     * why the array size below is 24.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgBackArrow, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.tvTaskAndDevices, 7);
        sViewsWithIds.put(R.id.tvSupportedDev, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.rcv_shop, 10);
        sViewsWithIds.put(R.id.tvShopNow, 11);
        sViewsWithIds.put(R.id.ivThermo, 12);
        sViewsWithIds.put(R.id.tvThermoTitle, 13);
        sViewsWithIds.put(R.id.tvThermoDes, 14);
        sViewsWithIds.put(R.id.vSep1, 15);
        sViewsWithIds.put(R.id.ivMax, 16);
        sViewsWithIds.put(R.id.tvMaxTitle, 17);
        sViewsWithIds.put(R.id.tvMaxDes, 18);
        sViewsWithIds.put(R.id.vSep2, 19);
        sViewsWithIds.put(R.id.ivPlus, 20);
        sViewsWithIds.put(R.id.tvPlusTitle, 21);
        sViewsWithIds.put(R.id.tvPlusDes, 22);
        sViewsWithIds.put(R.id.vSep3, 23);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public HomeShopBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 24 as the array size, covering the 23 mapped views plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private HomeShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters exactly. A slot
        // passed in the wrong position would cast the wrong view and throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[23]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags, which hasPendingBindings and executeBindings also read
        // or write under the same lock.
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId even though nothing is stored, so callers cannot tell
        // which variables this layout supports.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags marks the pending rebind as done, which makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
