/*
 * Binds a data-binding layout whose views and one included layout are located once at construction
 * and passed to the superclass as typed fields. The only state is the dirty-flag word.
 * Invalidation sets it, hasPendingBindings reads it together with the included binding's state,
 * and executeBindings clears it and runs the included binding. No expressions are evaluated here,
 * so a rebind only refreshes the included layout.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class AddressSettingsBinding extends FragmentChangeAcSettingActionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots, 0 through 10. Slot 0 is the root view, and every other slot is
        // filled from the include and id tables below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include under the root (slot 0) is stored in slot 2 as a SchCustomLayoutBinding,
        // which is why slot 2 is cast to that type in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"sch_custom_layout"},
            new int[] {2},
            new int[] {com.brinono.app.cielohome.R.layout.sch_custom_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.appBar, 1);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.appCompatImageView, 3);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvLinkTitle, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardAddress, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvNoAddress, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvDescription, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvAddAddress, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnNext, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvNext, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AddressSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddressSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included layout (field 0 in
        // onFieldChange). Arguments follow the superclass constructor's order, not slot order; for
        // example, slot 9 arrives third as btnNext. Slot 1 is wrapped by AppBarLinkBinding.bind,
        // or passed as null when absent.
        super(bindingComponent, root, 1
            , (AppBarLinkBinding) (bindings[1] != null ? AppBarLinkBinding.bind((View) bindings[1]) : null)
            , (AppCompatImageView) bindings[3]
            , (CardView) bindings[9]
            , (CardView) bindings[5]
            , (SchCustomLayoutBinding) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        // Makes this binding the container of the included binding, so updates in it are routed
        // through this binding.
        setContainedBinding(this.layoutCustom);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). Flag 0 is left for field changes coming from the
                // included layout.
                mDirtyFlags = 2;
        }
        layoutCustom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (layoutCustom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCustom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCustom((SchCustomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCustom(SchCustomLayoutBinding LayoutCustom, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0 (0x1) and returns true, which asks for a rebind. Other field
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding runs, so bits set by a change that
            // arrives during execution are kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCustom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCustom
        flag 1 (0x2L): null
    flag mapping end*/
}
