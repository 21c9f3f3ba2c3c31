/*
 * Locates the four views of tv_custom_setting and hands them to TvCustomSettingBinding. The layout
 * has no variables, includes or observed fields, so its rebind cycle only sets and clears one
 * dirty bit. Its code matches TvCustomSettingBindingImpl apart from the class name.
 */
package com.brinono.smart.app.metadata.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.smart.app.metadata.R;
import androidx.databinding.DataBindingComponent;

public class TvCustomSettingBindingEsImpl extends TvCustomSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout, which has no entry here; the ids fill slots 1 to 3,
        // so mapBindings is given a size of 4.
        sViewsWithIds.put(R.id.tvComfyType, 1);
        sViewsWithIds.put(R.id.tvComfyDoNothing, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    public TvCustomSettingBindingEsImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvCustomSettingBindingEsImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, so ivArrow is slot 3 but the second view. A local
        // field count of 0 matches onFieldChange returning false for any input.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cllTvCustom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for a full rebind; requestRebind then schedules the pass, or leaves
                // it to a containing binding when this layout is included.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; the pass only clears the bits, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
