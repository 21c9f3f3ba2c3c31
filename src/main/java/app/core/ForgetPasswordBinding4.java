package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Data-binding base for the fragment_forget_pwd layout: the e-mail field, the reset button and
 * the link back to sign-up. FragmentForgetPwdBinding supplies the views.
 */
public abstract class ForgetPasswordBinding4 extends ViewDataBinding {
   @NonNull
   public final Button btnResetPwd;
   @NonNull
   public final EditText edtEmail;
   @NonNull
   public final TextInputLayout inputEmail;
   @NonNull
   public final TextView viewSelectSignUp;

   protected ForgetPasswordBinding4(Object bindingComponent, View root, int localFieldCount, Button btnResetPwd, EditText edtEmail, TextInputLayout inputEmail, TextView viewSelectSignUp) {
      super(bindingComponent, root, localFieldCount);
      this.btnResetPwd = btnResetPwd;
      this.edtEmail = edtEmail;
      this.inputEmail = inputEmail;
      this.viewSelectSignUp = viewSelectSignUp;
   }
}
