/*
 * Binds the history-list layout's views to typed fields in its superclass; the layout has no
 * variables. The public constructor maps the root tree into a 4-slot array and the private
 * constructor casts the slots into the superclass constructor, then marks the binding dirty. The
 * single dirty flag stays set until executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class HistoryListBinding extends CumulativeHistoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the three ids take slots 1 to 3 and the array needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvListing, 1);
        sViewsWithIds.put(R.id.img_history, 2);
        sViewsWithIds.put(R.id.txtEmptyMsg, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public HistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: image (slot 2), list (slot 1),
        // empty-message text (slot 3).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.kodmap.library.kmrecyclerviewstickyheader.KmRecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Everything is dirty until invalidateAll narrows it to one bit.
        this.mDirtyFlags = -1;

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flag and schedules a rebind, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it, as the layout declares none.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
