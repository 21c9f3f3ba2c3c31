/*
 * Data binding for a history-records layout that has no bound variables. The constructor maps the
 * root's views into an array, passes ten of them to the superclass, and marks everything dirty so
 * that a first rebind is requested. mDirtyFlags is the only state and is guarded by this object's
 * lock. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class HistoryRecordsBinding extends DataBindingBase6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These entries fill slots 1 to 9 of the bindings array. Slot 0 is passed to the
        // superclass as the outer RelativeLayout.
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.lnrTop, 2);
        sViewsWithIds.put(R.id.txtDate, 3);
        sViewsWithIds.put(R.id.lnrHrsBar, 4);
        sViewsWithIds.put(R.id.viewHrsIndicator, 5);
        sViewsWithIds.put(R.id.txtHrs, 6);
        sViewsWithIds.put(R.id.rcvHistoryRecords, 7);
        sViewsWithIds.put(R.id.separatorTop, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }

    private long mDirtyFlags = -1;

    public HistoryRecordsBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array: nine id slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));}
    private HistoryRecordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (View) bindings[9]
            , (View) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[5]

            );
        // Clears the tag on the outer layout.
        this.outerMain.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes would need
                // separate flags.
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
                // Every variable id is reported as accepted, but nothing is stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
