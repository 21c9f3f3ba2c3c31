/*
 * Concrete binding for a layout whose root is a LinearLayout holding a title text view, a
 * TextInputLayout and an EditText. The static table gives each view id a slot in the array that
 * mapBindings fills, and the private constructor hands slots 1 to 3 to
 * ChangeFullNameDialogBinding. There are no variables or observed fields, so binding only clears a
 * dirty flag: invalidateAll marks it and requests a rebind, and executeBindings resets it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;

public class FullNameInputBinding extends ChangeFullNameDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is kept for the root, so the ids take slots 1, 2 and 3, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title, 1);
        sViewsWithIds.put(ViewIds4.input_full_name, 2);
        sViewsWithIds.put(ViewIds4.edt_full_name, 3);
    }

    public FullNameInputBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four slots: the root plus the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    private FullNameInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[3], (TextInputLayout) bindings[2], (TextView) bindings[1]);
        // Setting -1 marks every bit dirty; invalidateAll below then sets the flags to 1 and
        // requests a rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
