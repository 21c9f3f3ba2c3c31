/*
 * Data binding class for a custom setting row: a ConstraintLayout root holding two text views and
 * an arrow image. The static block maps view ids to slots, and the public constructor fills a
 * four-slot array from the view tree and hands each slot to the superclass by type. No variables
 * are bound, so the dirty-flag methods only track whether a rebind is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.brinono.smart.app.metadata.databinding.TvCustomSettingBinding;

public class ComfyLayoutBinding2 extends TvCustomSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 1 to 3 hold the id-matched views; slot 0 is left for the root layout.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tvComfyType, 1);
        sViewsWithIds.put(R.id.tvComfyDoNothing, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    public ComfyLayoutBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The size 4 covers the root slot plus the three mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ComfyLayoutBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order root, arrow (slot 3), second text (slot 2),
        // first text (slot 1).
        super(dataBindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        cllTvCustom.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a bind only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
