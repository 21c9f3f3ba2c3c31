/*
 * Holds typed references to the views of a combined sign-in and sign-up layout, so screen code
 * reads them as fields instead of looking each one up. The class is abstract. A subclass finds the
 * views and hands them to the protected constructor, which stores each one once in a final field.
 * That makes every reference fixed for the life of the binding. The fields cover the edit texts
 * and their TextInputLayout holders, the two request buttons, three social rows with their images,
 * and the linear blocks that group each part of the form.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the fragment_registration layout, one public field per view with an id; LoginBinding binds them.
 */
public abstract class LoginLayoutBinding extends ViewDataBinding {
  public final TextInputEditText aETRepPassword;

  public final TextInputEditText aETUserName;

  /**
   * aEtEmail and edtFullName are typed as plain EditText, unlike the TextInputEditText password
   * and user name fields. Code that calls TextInputEditText-only methods on them will not compile.
   */
  public final EditText aEtEmail;

  public final AppCompatButton btnLoginReq;

  public final AppCompatButton btnSignUpreq;

  public final EditText edtFullName;

  public final TextInputEditText edtLoginPwd;

  public final TextInputEditText edtSignUpPwd;

  public final CardView flSignUpMorph;

  /**
   * flSignUpMorph and flSigninMorph are both CardViews and differ only by name, so mixing them up
   * still compiles.
   */
  public final CardView flSigninMorph;

  public final ImageView imgApple;

  public final ImageView imgFb;

  public final ImageView imgGoogle;

  public final TextInputLayout inputEmail;

  public final TextInputLayout inputFullName;

  public final TextInputLayout inputLoginPwd;

  public final TextInputLayout inputRepeatPwd;

  public final TextInputLayout inputSignUpPwd;

  public final TextInputLayout inputUserName;

  public final ImageView ivC;

  /**
   * Typed as a RelativeLayout, so code that treats it as an ImageView needs a cast, and that cast
   * fails at run time.
   */
  public final RelativeLayout ivSplashLogo;

  public final LinearLayout lnrBottomBlock;

  public final LinearLayout lnrEmail;

  public final LinearLayout lnrFullName;

  public final LinearLayout lnrLoginPwd;

  public final LinearLayout lnrORLayout;

  public final LinearLayout lnrRepPwd;

  public final LinearLayout lnrSignIn;

  public final LinearLayout lnrSignUp;

  public final LinearLayout lnrSignUpPwd;

  public final LinearLayout lnrSocialLayout;

  public final LinearLayout lnrUserName;

  public final RelativeLayout rlLogReg;

  public final RelativeLayout rltApple;

  public final RelativeLayout rltFacebook;

  public final RelativeLayout rltGoogle;

  public final TextView txtForgetPwd;

  public final TextView txtWelcome;

  /**
   * The parameters are positional and many share a type: eleven LinearLayouts, six
   * TextInputLayouts and four TextInputEditTexts. A subclass that swaps two of the same type still
   * compiles but wires the wrong view into a field, so keep the argument order in step with this
   * list.
   */
  protected LoginLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText aETRepPassword, TextInputEditText aETUserName, EditText aEtEmail, AppCompatButton btnLoginReq, AppCompatButton btnSignUpreq, EditText edtFullName, TextInputEditText edtLoginPwd, TextInputEditText edtSignUpPwd, CardView flSignUpMorph, CardView flSigninMorph, ImageView imgApple, ImageView imgFb, ImageView imgGoogle, TextInputLayout inputEmail, TextInputLayout inputFullName, TextInputLayout inputLoginPwd, TextInputLayout inputRepeatPwd, TextInputLayout inputSignUpPwd, TextInputLayout inputUserName, ImageView ivC, RelativeLayout ivSplashLogo, LinearLayout lnrBottomBlock, LinearLayout lnrEmail, LinearLayout lnrFullName, LinearLayout lnrLoginPwd, LinearLayout lnrORLayout, LinearLayout lnrRepPwd, LinearLayout lnrSignIn, LinearLayout lnrSignUp, LinearLayout lnrSignUpPwd, LinearLayout lnrSocialLayout, LinearLayout lnrUserName, RelativeLayout rlLogReg, RelativeLayout rltApple, RelativeLayout rltFacebook, RelativeLayout rltGoogle, TextView txtForgetPwd, TextView txtWelcome) {
    // localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields the
    // base class watches for this layout. bindingComponent is typed Object here, so any value
    // compiles.
    super(bindingComponent, root, localFieldCount);
    this.aETRepPassword = aETRepPassword;
    this.aETUserName = aETUserName;
    this.aEtEmail = aEtEmail;
    this.btnLoginReq = btnLoginReq;
    this.btnSignUpreq = btnSignUpreq;
    this.edtFullName = edtFullName;
    this.edtLoginPwd = edtLoginPwd;
    this.edtSignUpPwd = edtSignUpPwd;
    this.flSignUpMorph = flSignUpMorph;
    this.flSigninMorph = flSigninMorph;
    this.imgApple = imgApple;
    this.imgFb = imgFb;
    this.imgGoogle = imgGoogle;
    this.inputEmail = inputEmail;
    this.inputFullName = inputFullName;
    this.inputLoginPwd = inputLoginPwd;
    this.inputRepeatPwd = inputRepeatPwd;
    this.inputSignUpPwd = inputSignUpPwd;
    this.inputUserName = inputUserName;
    this.ivC = ivC;
    this.ivSplashLogo = ivSplashLogo;
    this.lnrBottomBlock = lnrBottomBlock;
    this.lnrEmail = lnrEmail;
    this.lnrFullName = lnrFullName;
    this.lnrLoginPwd = lnrLoginPwd;
    this.lnrORLayout = lnrORLayout;
    this.lnrRepPwd = lnrRepPwd;
    this.lnrSignIn = lnrSignIn;
    this.lnrSignUp = lnrSignUp;
    this.lnrSignUpPwd = lnrSignUpPwd;
    this.lnrSocialLayout = lnrSocialLayout;
    this.lnrUserName = lnrUserName;
    this.rlLogReg = rlLogReg;
    this.rltApple = rltApple;
    this.rltFacebook = rltFacebook;
    this.rltGoogle = rltGoogle;
    this.txtForgetPwd = txtForgetPwd;
    this.txtWelcome = txtWelcome;
  }
}
