/*
 * Binds a custom setting row with a root ConstraintLayout, two TextViews and an arrow image to the
 * fields of TvCustomSettingBinding, with no variables or expressions to evaluate. The constructor
 * maps the views into a four-slot array, passes them to the base class, then marks everything
 * dirty. Each later pass through executeBindings only clears the flag that hasPendingBindings
 * reports.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.brinono.smart.app.metadata.databinding.TvCustomSettingBinding;

public class ComfyTypeBinding extends TvCustomSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ComfyTypeBinding(DataBindingComponent bindingComponent, View view) {
        // The slot count 4 covers the root at index 0 plus the three ids registered in the static
        // block at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ComfyTypeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast index must match a slot number in the static block: slot 3 is ivArrow, slot 2
        // is tvComfyDoNothing and slot 1 is tvComfyType.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.cllTvCustom.setTag((Object) null);
        this.setRootTag(view);
        // Sets the dirty flags to 1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs once.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.tvComfyType, 1);
        sViewsWithIds.put(ViewIds4.tvComfyDoNothing, 2);
        sViewsWithIds.put(ViewIds4.ivArrow, 3);
    }
}
