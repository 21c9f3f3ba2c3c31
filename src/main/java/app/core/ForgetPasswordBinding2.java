/*
 * Binds a layout whose root LinearLayout holds a title TextView, a TextInputLayout and an
 * EditText, and passes those views to the ChangeContactDialogBinding fields. The public
 * constructor maps the inflated view tree into a four-slot array, which the private constructor
 * casts and hands to the superclass. No variables or observable fields are bound, so the
 * dirty-flag cycle only marks a rebind as pending and then clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.R;

public class ForgetPasswordBinding2 extends ChangeContactDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it is read and written only under this object's lock.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 3; slot 0 is not listed here and is read back as the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.til_forgetPass, 2);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.til_forgetPasstxt, 3);
    }

    public ForgetPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputLayout) bindings[2], (EditText) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, and clearing the flag makes hasPendingBindings return
            // false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing it.
        return true;
    }
}
