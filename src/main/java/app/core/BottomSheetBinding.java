/*
 * Binds the bottom-sheet layout's views to typed fields in its superclass; the layout has no
 * variables or observed fields. The public constructor walks the root view tree into a 12-slot
 * array guided by the id table, and the private constructor casts those slots into the superclass
 * constructor. A single dirty flag is set by invalidateAll, cleared by executeBindings, and read
 * by hasPendingBindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class BottomSheetBinding extends IntroBottomSheetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the bindings array; slot 0 is the root, so ids
        // take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topGuideline, 1);
        sViewsWithIds.put(R.id.bottomGuideline, 2);
        sViewsWithIds.put(R.id.leftGuideline, 3);
        sViewsWithIds.put(R.id.rightGuideline, 4);
        sViewsWithIds.put(R.id.dragHandleView, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.btnAccept, 11);
    }

    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;

    public BottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the eleven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; the casts must follow the superclass parameter
        // order, not slot order, e.g. slot 2 (bottom guideline) comes first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // Marks everything dirty until invalidateAll below narrows it to the single flag bit.
        this.mDirtyFlags = -1;

        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the layout tag on the root once its view has been mapped.
        this.mboundView0.setTag(null);

        setRootTag(root);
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
        // With nothing observed, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
