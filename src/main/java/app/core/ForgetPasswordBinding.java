/*
 * Binds a layout's views for a data-binding superclass. The public constructor maps the root into
 * a four-slot array. The private constructor passes slot 2 as a TextInputLayout, slot 3 as an
 * EditText and slot 1 as a TextView to the superclass, and keeps slot 0 as the root LinearLayout.
 * No variables or observed fields are bound, so a rebind only clears the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;

public class ForgetPasswordBinding extends ForgetPassBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    /**
     * Puts the three listed view ids in slots 1 to 3; the count of 4 passed to mapBindings leaves
     * slot 0 for the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.title, 1);
        sViewsWithIds.put(ResourceIds2.til_forgetPass, 2);
        sViewsWithIds.put(ResourceIds2.til_forgetPasstxt, 3);
    }
    /**
     * Starts as all ones so a binding counts as pending until the first executeBindings sets it to
     * zero; invalidateAll later sets it to 1.
     */
    private long mDirtyFlags=-1L;
    private final LinearLayout mboundView0;

    public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputLayout) bindings[2], (EditText) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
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
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = dirtyFlags != 0L;
            return pending;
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
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, yet reports it as handled.
        return true;
    }
}
