/*
 * Binds the forget-password layout. mapBindings fills a five-slot array from the root and the four
 * ids in sViewsWithIds. The private constructor hands slots 1 to 4 to the parent class and keeps
 * slot 0 as the root LinearLayout. With no variables, mDirtyFlags is the only state: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_forget_pwd, a layout with no variables, so it only tracks whether a rebind
 * is pending.
 */
public class FragmentForgetPwdBinding extends ForgetPasswordBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so mapped ids start at 1.
        sViewsWithIds.put(R.id.inputEmail, 1);
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(R.id.btnResetPwd, 3);
        sViewsWithIds.put(R.id.viewSelectSignUp, 4);
    }
    /**
     * Starts with every bit set, so a rebind shows as pending even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags=-1L;
    private final LinearLayout mboundView0;

    public FragmentForgetPwdBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 5 is the root plus the four mapped ids, and it must grow whenever an id
        // is added.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentForgetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the button is slot 3, the edit text slot 2, the
        // input layout slot 1 and the text view slot 4.
        super(bindingComponent, root, 0, (Button) bindings[3], (EditText) bindings[2], (TextInputLayout) bindings[1], (TextView) bindings[4]);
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
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
