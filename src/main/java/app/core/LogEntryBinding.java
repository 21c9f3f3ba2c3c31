/*
 * Data binding for a timeline log row that declares no variables; it only locates its views.
 * mapBindings fills an 11-slot array: slot 0 is the root LinearLayout, and slots 1 to 10 come from
 * the id table. Binding work amounts to tracking a dirty flag: invalidateAll marks the row dirty,
 * and executeBindings clears the flag without binding anything.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class LogEntryBinding extends TimelineChildBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the static block fills it before any
     * instance exists.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public LogEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings resets the flag to zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled, although nothing is stored.
        return true;
    }

    private LogEntryBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameters. For example, slot 1
        // (lnrDevStatusOn) goes first, slot 7 (lnrSource) second and slot 4 (lnrUserInfo) third.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[9], (View) bindings[3], (View) bindings[6]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the row dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.lnrDevStatusOn, 1);
        sViewsWithIds.put(R.id.txtActionDetails, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.lnrUserInfo, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.viewUserDetail, 6);
        sViewsWithIds.put(R.id.lnrSource, 7);
        sViewsWithIds.put(R.id.tvActionSource, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tvDateAndTime, 10);
    }
}
