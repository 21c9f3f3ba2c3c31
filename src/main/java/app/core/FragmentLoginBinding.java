/*
 * Binds the fragment_login layout: each field is a typed reference to one view, assigned once in
 * the constructor, and the static inflate and bind methods create or attach the binding. It
 * declares no variables or setters, so callers use it only to reach views, reading fields
 * directly. Every factory without a component argument funnels into an overload that passes
 * R.layout.fragment_login to ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
/**
 * The bottom, left and right Guideline fields only anchor other views and are never drawn.
 */
public final Guideline bottomGuideline;
public final CardView btnCardAppleLogin;
public final CardView btnCardFbLogin;
public final CardView btnCardGoogleLogin;
public final CardView btnCardLoggedIn;
public final ConstraintLayout childLoginConstraintLayout;
/**
 * Password and username use different editor classes, TextInputEditText and AppCompatEditText, so
 * code reading their text must not assume one type for both.
 */
public final TextInputEditText edtLPwd;
public final AppCompatEditText edtLUsername;
public final ImageView imgApple;
public final ImageView imgFb;
public final ImageView imgGoogle;
public final TextInputLayout inputEmail;
public final TextInputLayout inputLPwd;
public final Guideline leftGuideline;
public final ConstraintLayout loginConstraintLayout;
public final Guideline rightGuideline;
/**
 * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
 * layout.
 */
public final Group socialGroups;
public final TextView txtAppleLogin;
public final TextView txtFbLogin;
public final TextView txtForgetPwd;
public final TextView txtGoogleLogin;
public final TextView txtLoggedIn;
public final TextView txtSignInOptions;
public final TextView txtSignUp;
public final TextView txtSignUpLine;
public final View viewSelectSignUp;
/**
 * Copies each view argument into its same-named field and passes the component, root and
 * observable field count to ViewDataBinding. Many adjacent parameters share a type, for example
 * the four CardView and several TextView slots, so reordering them compiles silently but swaps
 * views.
 */
protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Guideline bottomGuideline, CardView btnCardAppleLogin, CardView btnCardFbLogin,
    CardView btnCardGoogleLogin, CardView btnCardLoggedIn,
    ConstraintLayout childLoginConstraintLayout, TextInputEditText edtLPwd,
    AppCompatEditText edtLUsername, ImageView imgApple, ImageView imgFb, ImageView imgGoogle,
    TextInputLayout inputEmail, TextInputLayout inputLPwd, Guideline leftGuideline,
    ConstraintLayout loginConstraintLayout, Guideline rightGuideline, Group socialGroups,
    TextView txtAppleLogin, TextView txtFbLogin, TextView txtForgetPwd, TextView txtGoogleLogin,
    TextView txtLoggedIn, TextView txtSignInOptions, TextView txtSignUp, TextView txtSignUpLine,
    View viewSelectSignUp) {
  super(_bindingComponent, _root, _localFieldCount);
  this.bottomGuideline = bottomGuideline;
  this.btnCardAppleLogin = btnCardAppleLogin;
  this.btnCardFbLogin = btnCardFbLogin;
  this.btnCardGoogleLogin = btnCardGoogleLogin;
  this.btnCardLoggedIn = btnCardLoggedIn;
  this.childLoginConstraintLayout = childLoginConstraintLayout;
  this.edtLPwd = edtLPwd;
  this.edtLUsername = edtLUsername;
  this.imgApple = imgApple;
  this.imgFb = imgFb;
  this.imgGoogle = imgGoogle;
  this.inputEmail = inputEmail;
  this.inputLPwd = inputLPwd;
  this.leftGuideline = leftGuideline;
  this.loginConstraintLayout = loginConstraintLayout;
  this.rightGuideline = rightGuideline;
  this.socialGroups = socialGroups;
  this.txtAppleLogin = txtAppleLogin;
  this.txtFbLogin = txtFbLogin;
  this.txtForgetPwd = txtForgetPwd;
  this.txtGoogleLogin = txtGoogleLogin;
  this.txtLoggedIn = txtLoggedIn;
  this.txtSignInOptions = txtSignInOptions;
  this.txtSignUp = txtSignUp;
  this.txtSignUpLine = txtSignUpLine;
  this.viewSelectSignUp = viewSelectSignUp;
}

/**
 * Inflates with no binding component; attachToRoot decides whether the new view is added to root
 * or root only supplies layout parameters.
 */
@NonNull
public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
      }
@Deprecated
@NonNull
public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here is what ties this binding to fragment_login; the component is
        // forwarded as given.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
      }
@NonNull
public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null resolves to the (LayoutInflater, Object) overload, so inflation runs with root
        // null and attachToRoot false.
        return inflate(inflater, null);
      }
@Deprecated
@NonNull
public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
      }
/**
 * For a view already inflated from fragment_login, with a null component passed on.
 */
public static FragmentLoginBinding bind(@NonNull View view) {
DataBindingUtil.getDefaultComponent();
return bind(view, null);
}
@Deprecated
public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
// Fetches the binding for this view and layout id, then casts it to FragmentLoginBinding.
return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
}
}
