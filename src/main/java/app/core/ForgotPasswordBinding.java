/*
 * Binds the forgot-password layout. It maps four views by id, gives the title, input layout and
 * text field to the parent, and tags the root. It has no variables and observes no fields, so its
 * only state is mDirtyFlags, which invalidateAll sets and executeBindings clears without updating
 * any view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.R;
import androidx.databinding.DataBindingComponent;

public class ForgotPasswordBinding extends ChangeNameDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 to 3 hold the title, the input layout and its text field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.til_forgetPass, 2);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.til_forgetPasstxt, 3);
    }
    // views
    private final LinearLayout boundView0;

    /**
     * -1 sets every bit, so a new binding reports pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The views are passed as input layout, text field and title,
        // which are slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
