/*
 * Binds the login screen layout, exposing its views as fields but evaluating no expressions. The
 * constructor maps the inflated view tree into 26 slots, hands them to the superclass, then forces
 * a first rebind. The dirty flag only records that a full rebind was requested: executeBindings
 * clears it and hasPendingBindings reports it, and no field or variable change ever sets it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;

public class LoginBindingImpl extends FragmentLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, and slots 1 to 25
     * follow this table.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; guarded by this object's lock after construction.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.childLoginConstraintLayout, 1);
        sparseIntArray.put(R.id.inputEmail, 2);
        sparseIntArray.put(R.id.edtLUsername, 3);
        sparseIntArray.put(R.id.inputLPwd, 4);
        sparseIntArray.put(R.id.edtLPwd, 5);
        sparseIntArray.put(R.id.btnCardLoggedIn, 6);
        sparseIntArray.put(R.id.txtLoggedIn, 7);
        sparseIntArray.put(R.id.txtSignInOptions, 8);
        sparseIntArray.put(R.id.txtForgetPwd, 9);
        sparseIntArray.put(R.id.btnCardAppleLogin, 10);
        sparseIntArray.put(R.id.imgApple, 11);
        sparseIntArray.put(R.id.txtAppleLogin, 12);
        sparseIntArray.put(R.id.btnCardFbLogin, 13);
        sparseIntArray.put(R.id.imgFb, 14);
        sparseIntArray.put(R.id.txtFbLogin, 15);
        sparseIntArray.put(R.id.btnCardGoogleLogin, 16);
        sparseIntArray.put(R.id.imgGoogle, 17);
        sparseIntArray.put(R.id.txtGoogleLogin, 18);
        sparseIntArray.put(R.id.leftGuideline, 19);
        sparseIntArray.put(R.id.rightGuideline, 20);
        sparseIntArray.put(R.id.socialGroups, 21);
        sparseIntArray.put(R.id.txtSignUpLine, 22);
        sparseIntArray.put(R.id.txtSignUp, 23);
        sparseIntArray.put(R.id.viewSelectSignUp, 24);
        sparseIntArray.put(R.id.bottomGuideline, 25);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing, because no variables exist
        // here.
        return true;
    }

    public LoginBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The slot count of 26 covers the root plus the 25 ids in the table, and there are no
        // included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type found in that slot, or construction fails with
        // ClassCastException.
        super(dataBindingComponent, view, 0, (Guideline) bindings[25], (CardView) bindings[10], (CardView) bindings[13], (CardView) bindings[16], (CardView) bindings[6], (ConstraintLayout) bindings[1], (TextInputEditText) bindings[5], (AppCompatEditText) bindings[3], (ImageView) bindings[11], (ImageView) bindings[14], (ImageView) bindings[17], (TextInputLayout) bindings[2], (TextInputLayout) bindings[4], (Guideline) bindings[19], (ConstraintLayout) bindings[0], (Guideline) bindings[20], (Group) bindings[21], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[23], (TextView) bindings[22], (View) bindings[24]);
        // Starts fully dirty; invalidateAll below narrows this to the single bit and schedules the
        // first binding pass.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate this view.
        this.loginConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
