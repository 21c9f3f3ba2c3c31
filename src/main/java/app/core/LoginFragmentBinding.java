/*
 * Binds the login screen by finding its views through a fixed id-to-slot table and handing them to
 * the parent binding's constructor. A dirty-flag field tracks whether a rebind is pending, and
 * every access to it happens under the instance lock. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class LoginFragmentBinding extends FragmentLoginBinding  {

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its index in the bindings array, and index 0 is left for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.childLoginConstraintLayout, 1);
        sViewsWithIds.put(R.id.inputEmail, 2);
        sViewsWithIds.put(R.id.edtLUsername, 3);
        sViewsWithIds.put(R.id.inputLPwd, 4);
        sViewsWithIds.put(R.id.edtLPwd, 5);
        sViewsWithIds.put(R.id.btnCardLoggedIn, 6);
        sViewsWithIds.put(R.id.txtLoggedIn, 7);
        sViewsWithIds.put(R.id.txtSignInOptions, 8);
        sViewsWithIds.put(R.id.txtForgetPwd, 9);
        sViewsWithIds.put(R.id.btnCardAppleLogin, 10);
        sViewsWithIds.put(R.id.imgApple, 11);
        sViewsWithIds.put(R.id.txtAppleLogin, 12);
        sViewsWithIds.put(R.id.btnCardGoogleLogin, 13);
        sViewsWithIds.put(R.id.imgGoogle, 14);
        sViewsWithIds.put(R.id.txtGoogleLogin, 15);
        sViewsWithIds.put(R.id.leftGuideline, 16);
        sViewsWithIds.put(R.id.rightGuideline, 17);
        sViewsWithIds.put(R.id.socialGroups, 18);
        sViewsWithIds.put(R.id.txtSignUpLine, 19);
        sViewsWithIds.put(R.id.txtSignUp, 20);
        sViewsWithIds.put(R.id.viewSelectSignUp, 21);
        sViewsWithIds.put(R.id.bottomGuideline, 22);
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 23 slots hold the root at index 0 and the 22 mapped views at indices 1 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the order the parent constructor expects, and
        // three positions get null because no slot feeds them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[10]
            , null
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , null
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[12]
            , null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[21]
            );
        // Clears the tag on the root layout, then records this binding on the root view so it can
        // be found from that view later.
        this.loginConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, and the lock keeps this write consistent with the reads and
                // clears in hasPendingBindings and executeBindings.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only clears the dirty flags, so hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
