/*
 * Binds the login and sign-up screen layout to typed view references through the Android data
 * binding library. A static table gives each view id a slot index, mapBindings fills an array of
 * those slots from the inflated root, and the constructor casts each slot into the superclass
 * fields. The layout has no bound variables or expressions, so the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings just clears that flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;

public class LoginBinding extends LoginLayoutBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so a rebind counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot indices start at 1 because mapBindings puts the root view in slot 0; the highest
        // index, 38, is why 39 slots are requested.
        sViewsWithIds = new SparseIntArray();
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

    public LoginBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 39 must stay one more than the largest slot index in sViewsWithIds, or the last view
        // would fall outside the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 39, LoginBinding.sIncludes, LoginBinding.sViewsWithIds));
    }

    private LoginBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 7, the user
        // name field, is passed second as a TextInputEditText. A wrong index would throw
        // ClassCastException or bind the wrong view. The 0 is the count of observed fields, which
        // matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[22], (TextInputEditText) bindings[7], (EditText) bindings[13], (AppCompatButton) bindings[27], (AppCompatButton) bindings[25], (EditText) bindings[10], (TextInputEditText) bindings[16], (TextInputEditText) bindings[19], (CardView) bindings[24], (CardView) bindings[26], (ImageView) bindings[34], (ImageView) bindings[36], (ImageView) bindings[38], (TextInputLayout) bindings[12], (TextInputLayout) bindings[9], (TextInputLayout) bindings[15], (TextInputLayout) bindings[21], (TextInputLayout) bindings[18], (TextInputLayout) bindings[6], (ImageView) bindings[2], (RelativeLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[31], (LinearLayout) bindings[20], (LinearLayout) bindings[29], (LinearLayout) bindings[30], (LinearLayout) bindings[17], (LinearLayout) bindings[32], (LinearLayout) bindings[5], (RelativeLayout) bindings[23], (RelativeLayout) bindings[33], (RelativeLayout) bindings[35], (RelativeLayout) bindings[37], (TextView) bindings[28], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it, so the binding
        // can later be found from the root view.
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only resets the flags to clean, under the
            // same lock that invalidateAll uses.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock shared with executeBindings and hasPendingBindings; the rebind
            // request is made only after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int i) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any variable id and stores nothing, since executeBindings reads no
        // variables.
        return true;
    }
}
