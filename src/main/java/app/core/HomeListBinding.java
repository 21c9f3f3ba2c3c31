/*
 * Concrete data binding that finds ten id-tagged views plus the root, casts them and hands them to
 * the PrettyDialogComfortSettingBinding constructor. It binds no variables, so its only state is a
 * dirty flag. invalidateAll sets that flag, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

import androidx.databinding.DataBindingComponent;

public class HomeListBinding extends PrettyDialogComfortSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, cast to
        // FrameLayout, which is why mapBindings is asked for 11 slots covering 0 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvHome, 3);
        sViewsWithIds.put(R.id.tvAway, 4);
        sViewsWithIds.put(R.id.rcvHomes, 5);
        sViewsWithIds.put(R.id.rcvAway, 6);
        sViewsWithIds.put(R.id.lnrBottomLayout, 7);
        sViewsWithIds.put(R.id.dialogButtonNO, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.dialogButtonOK, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public HomeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 8 (dialogButtonNO)
        // goes first and slot 2 (tvTitle) last. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[5]
                , (View) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are written here; a pass only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change ever asks for a rebind.
        return false;
    }
}
