/*
 * Looks up the views of one layout and hands them to the superclass as typed fields; it binds no
 * variables and evaluates no expressions. The static table gives each view that has an id a slot
 * number. The public constructor has the binding library walk the root view into an array of those
 * slots, and the private constructor passes the slots to the superclass. Invalidating sets a dirty
 * flag and requests a rebind, and executeBindings only clears that flag, so pending bindings are
 * reported from construction until the first rebind runs.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.DataBindingComponent;

public class LoginBinding2 extends LoginLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. The slots run from 1 to 38;
     * slot 0 is left for the root view, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivSplashLogo, 1);
        sViewsWithIds.put(R.id.iv_C, 2);
        sViewsWithIds.put(R.id.txt_welcome, 3);
        sViewsWithIds.put(R.id.lnr_bottom_block, 4);
        sViewsWithIds.put(R.id.lnrUserName, 5);
        sViewsWithIds.put(R.id.input_user_name, 6);
        sViewsWithIds.put(R.id.aET_UserName, 7);
        sViewsWithIds.put(R.id.lnrFullName, 8);
        sViewsWithIds.put(R.id.input_full_name, 9);
        sViewsWithIds.put(R.id.edt_full_name, 10);
        sViewsWithIds.put(R.id.lnrEmail, 11);
        sViewsWithIds.put(R.id.input_email, 12);
        sViewsWithIds.put(R.id.aEt_Email, 13);
        sViewsWithIds.put(R.id.lnrLoginPwd, 14);
        sViewsWithIds.put(R.id.input_login_pwd, 15);
        sViewsWithIds.put(R.id.edt_login_pwd, 16);
        sViewsWithIds.put(R.id.lnrSignUpPwd, 17);
        sViewsWithIds.put(R.id.input_sign_up_pwd, 18);
        sViewsWithIds.put(R.id.edt_sign_up_pwd, 19);
        sViewsWithIds.put(R.id.lnrRepPwd, 20);
        sViewsWithIds.put(R.id.input_repeat_pwd, 21);
        sViewsWithIds.put(R.id.aET_repPassword, 22);
        sViewsWithIds.put(R.id.rlLogReg, 23);
        sViewsWithIds.put(R.id.fl_SignUpMorph, 24);
        sViewsWithIds.put(R.id.btnSignUpreq, 25);
        sViewsWithIds.put(R.id.fl_SigninMorph, 26);
        sViewsWithIds.put(R.id.btnLoginReq, 27);
        sViewsWithIds.put(R.id.txtForgetPwd, 28);
        sViewsWithIds.put(R.id.lnrSignIn, 29);
        sViewsWithIds.put(R.id.lnrSignUp, 30);
        sViewsWithIds.put(R.id.lnrORLayout, 31);
        sViewsWithIds.put(R.id.lnrSocialLayout, 32);
        sViewsWithIds.put(R.id.rltApple, 33);
        sViewsWithIds.put(R.id.imgApple, 34);
        sViewsWithIds.put(R.id.rltFacebook, 35);
        sViewsWithIds.put(R.id.imgFb, 36);
        sViewsWithIds.put(R.id.rltGoogle, 37);
        sViewsWithIds.put(R.id.imgGoogle, 38);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // 39 is the array length: the root in slot 0 plus the 38 mapped views. No layouts are
        // included, so sIncludes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type and passed in the exact order of the superclass
        // constructor's parameters, so the order is not by slot number: for example, slot 22 comes
        // first and slot 3 comes last. A slot whose view does not match the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[22]
            , (TextInputEditText) bindings[7]
            , (EditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (EditText) bindings[10]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (ImageView) bindings[34]
            , (ImageView) bindings[36]
            , (ImageView) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[37]
            , (TextView) bindings[28]
            , (TextView) bindings[3]
            );
        // The root view is not in the id table and is reached through slot 0 instead.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x1L as the single "everything dirty" bit, which replaces the field's
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which later clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no field change ever marks this binding for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are applied, so a rebind only resets the dirty state, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
