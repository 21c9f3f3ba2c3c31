/*
 * Concrete binding for a layout whose LinearLayout root holds a title TextView, a TextInputLayout
 * and its EditText. The layout declares no variables or observable fields, so binding work does
 * nothing more than clear the dirty flag. The static id table tells ViewDataBinding.mapBindings
 * which array slot each view goes into. The constructor then passes those views to
 * FeedbackBinding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.R;
import androidx.databinding.DataBindingComponent;

public class ForgetPasswordBinding3 extends FeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which is found without an id. The three ids fill slots 1 to 3, so
        // mapBindings is given 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.til_forgetPass, 2);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.til_forgetPasstxt, 3);
    }

    /**
     * A value of -1 marks every flag dirty before the constructor runs. After that, invalidateAll
     * sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public ForgetPasswordBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so executing bindings only clears the flags. After this,
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
