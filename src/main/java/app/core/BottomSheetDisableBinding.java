/*
 * Binds the views of a bottom sheet layout through the data binding runtime. The static table
 * gives thirteen view IDs the slots 1 to 13. mapBindings fills a 14-slot array from the root, with
 * slot 0 for the root itself, and the private constructor casts each slot and hands the views to
 * the superclass. The layout has no variables, so the only binding state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brinono.app.cielohome.R;

public class BottomSheetDisableBinding extends BottomSheetComfySelectionBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array; slot 0 is left for the root, which
        // is why the array below has 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragHandleView, 1);
        sViewsWithIds.put(R.id.view3, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.btnSave, 4);
        sViewsWithIds.put(R.id.nested_scrol, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.rvMaxComfy, 9);
        sViewsWithIds.put(R.id.tvDisableDesc, 10);
        sViewsWithIds.put(R.id.cardDisables, 11);
        sViewsWithIds.put(R.id.tvDisable, 12);
        sViewsWithIds.put(R.id.ivDisable, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1; all reads and writes hold the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mboundView0;

    public BottomSheetDisableBinding(DataBindingComponent bindingComponent, View root) {
        // The size 14 must cover the highest slot in sViewsWithIds (13) plus slot 0 for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetDisableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Views go in the superclass parameter
        // order, not in slot order: slot 4 (btnSave) is passed first and slot 2 (view3) last.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, since there are no variables; requestRebind runs after
                // the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every variableId is reported as set without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
