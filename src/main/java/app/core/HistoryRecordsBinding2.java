/*
 * Concrete binding for a layout with a RelativeLayout root and no binding variables. The public
 * constructor collects 7 views into an array using the id table below, and the private one hands
 * slots 1 to 6 to the AdapterOuterHistoryBinding constructor. mDirtyFlags only records that a
 * rebind is pending, and executeBindings clears it since no expressions are bound.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class HistoryRecordsBinding2 extends AdapterOuterHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root
        // view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.lnrTop, 2);
        sViewsWithIds.put(R.id.txtDate, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rcvHistoryRecords, 5);
        sViewsWithIds.put(R.id.separatorTop, 6);
    }

    public HistoryRecordsBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the root plus the six mapped ids; sIncludes is null as no included bindings are
        // declared.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable as set, yet stores nothing.
        return true;
    }

    private HistoryRecordsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 is passed before slot 4, so array index and parameter position do not line up
        // here.
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[1], (LinearLayout) objArr[2], (RecyclerView) objArr[5], (LinearLayout) objArr[4], (View) objArr[6], (TextView) objArr[3]);
        // All bits set marks the binding dirty at once; invalidateAll below resets it to 1 and
        // requests a rebind.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
