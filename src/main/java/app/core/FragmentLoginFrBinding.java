/*
 * Binds the login layout. mapBindings fills a 26-slot array from the root and the 25 ids in
 * sViewsWithIds, and the private constructor casts every slot into the parent class's constructor.
 * No separate root field is kept: slot 0 is passed as a ConstraintLayout among the other views.
 * With no variables, mDirtyFlags alone tracks a pending rebind: invalidateAll sets it and
 * schedules the rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the fragment_login layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentLoginFrBinding extends FragmentLoginBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets every bit, so a rebind is pending from construction.
   */
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomGuideline, 1);
    sViewsWithIds.put(R.id.btnCardAppleLogin, 2);
    sViewsWithIds.put(R.id.btnCardFbLogin, 3);
    sViewsWithIds.put(R.id.btnCardGoogleLogin, 4);
    sViewsWithIds.put(R.id.btnCardLoggedIn, 5);
    sViewsWithIds.put(R.id.childLoginConstraintLayout, 6);
    sViewsWithIds.put(R.id.edtLPwd, 7);
    sViewsWithIds.put(R.id.edtLUsername, 8);
    sViewsWithIds.put(R.id.imgApple, 9);
    sViewsWithIds.put(R.id.imgFb, 10);
    sViewsWithIds.put(R.id.imgGoogle, 11);
    sViewsWithIds.put(R.id.inputEmail, 12);
    sViewsWithIds.put(R.id.inputLPwd, 13);
    sViewsWithIds.put(R.id.leftGuideline, 14);
    sViewsWithIds.put(R.id.rightGuideline, 15);
    sViewsWithIds.put(R.id.socialGroups, 16);
    sViewsWithIds.put(R.id.txtAppleLogin, 17);
    sViewsWithIds.put(R.id.txtFbLogin, 18);
    sViewsWithIds.put(R.id.txtForgetPwd, 19);
    sViewsWithIds.put(R.id.txtGoogleLogin, 20);
    sViewsWithIds.put(R.id.txtLoggedIn, 21);
    sViewsWithIds.put(R.id.txtSignInOptions, 22);
    sViewsWithIds.put(R.id.txtSignUp, 23);
    sViewsWithIds.put(R.id.txtSignUpLine, 24);
    sViewsWithIds.put(R.id.viewSelectSignUp, 25);
  }

  public FragmentLoginFrBinding(DataBindingComponent bindingComponent, View root) {
    // 26 is the root plus 25 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private FragmentLoginFrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to the parent between slots 14 and 15 rather than first, so parameter
    // order does not follow slot order. edtLPwd is cast as a TextInputEditText, while edtLUsername
    // is an AppCompatEditText.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (CardView) bindings[2]
        , (CardView) bindings[3]
        , (CardView) bindings[4]
        , (CardView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextInputEditText) bindings[7]
        , (AppCompatEditText) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (TextInputLayout) bindings[12]
        , (TextInputLayout) bindings[13]
        , (Guideline) bindings[14]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[15]
        , (Group) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (View) bindings[25]
        );
    // Clears loginConstraintLayout's tag before setRootTag tags the root for this binding.
    this.loginConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a rebind after the lock is released, and executeBindings later clears the flag.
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
  public boolean setVariable(int variableId, Object variable)  {
    // There are no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so a change is never handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to bind, running the bindings only marks them done.
        mDirtyFlags = 0;
    }
  }
}
