/*
 * Data-binding class for a change-password layout with no bound variables. The constructor maps
 * the layout's views into an eight-slot array, passes slots 1 to 7 to the superclass and keeps
 * slot 0 as the root LinearLayout. Running the bindings only clears the dirty flags, since there
 * are no expressions to evaluate.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;

public class ChangePasswordBinding extends ChangePassBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills; slot 0 is left
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until executeBindings first
     * runs and resets it to zero.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds2.title, 1);
        sViewsWithIds.put(ResourceIds2.tilcurrentPass, 2);
        sViewsWithIds.put(ResourceIds2.edtCurrentPassword, 3);
        sViewsWithIds.put(ResourceIds2.tilnewPass, 4);
        sViewsWithIds.put(ResourceIds2.edtnewPassword, 5);
        sViewsWithIds.put(ResourceIds2.tilcnfrmNewPass, 6);
        sViewsWithIds.put(ResourceIds2.edtCnfirmPassword, 7);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are stored, so any variableId is accepted and the value is discarded.
        return true;
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[7], (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[5], (TextInputLayout) bindings[6], (TextInputLayout) bindings[2],
                (TextInputLayout) bindings[4], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root with this binding; invalidateAll
        // then marks the binding dirty and requests the first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
