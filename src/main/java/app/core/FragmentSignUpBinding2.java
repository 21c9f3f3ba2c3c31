/*
 * Binds the sign-up form from its root view into a 21-slot array. Slot 0 is the root FrameLayout,
 * and slots 1 to 20 hold guidelines, five edit fields with their five input layouts, labels and a
 * selector view, in the order set by sViewsWithIds. The private constructor passes the cast views
 * to FragmentSignUpBinding in that slot order. This layout has no app bar. With no variables, a
 * rebind only resets the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the fragment_sign_up layout: each view with an id goes to its slot in the bindings array.
 */
public class FragmentSignUpBinding2 extends FragmentSignUpBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * 20 ids mapped to slots 1 to 20. Slot 1 starts with a guideline because no app bar is mapped.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  /**
   * The root FrameLayout from slot 0.
   */
  private final android.widget.FrameLayout mboundView0;
  static {
    // Example: R.id.edtPwd maps to 7, so bindings[7] is cast to AppCompatEditText and passed
    // seventh. R.id.inputPwd maps to 13 and becomes its TextInputLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomGuideline, 1);
    sViewsWithIds.put(R.id.btnCardLoggedIn, 2);
    sViewsWithIds.put(R.id.edtCPwd, 3);
    sViewsWithIds.put(R.id.edtEmail, 4);
    sViewsWithIds.put(R.id.edtFirstName, 5);
    sViewsWithIds.put(R.id.edtLastName, 6);
    sViewsWithIds.put(R.id.edtPwd, 7);
    sViewsWithIds.put(R.id.footerGuideline, 8);
    sViewsWithIds.put(R.id.inputCPwd, 9);
    sViewsWithIds.put(R.id.inputEmail, 10);
    sViewsWithIds.put(R.id.inputFirstName, 11);
    sViewsWithIds.put(R.id.inputLastName, 12);
    sViewsWithIds.put(R.id.inputPwd, 13);
    sViewsWithIds.put(R.id.leftGuideline, 14);
    sViewsWithIds.put(R.id.rightGuideline, 15);
    sViewsWithIds.put(R.id.signUpConstraintLayout, 16);
    sViewsWithIds.put(R.id.txtLoggedIn, 17);
    sViewsWithIds.put(R.id.txtSignUp, 18);
    sViewsWithIds.put(R.id.txtSignUpLine, 19);
    sViewsWithIds.put(R.id.viewSelectSignUp, 20);
  }

  public FragmentSignUpBinding2(DataBindingComponent bindingComponent, View root) {
    // 21 = 20 ids + the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentSignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 7 are all AppCompatEditText and slots 9 to 13 all TextInputLayout, in the same
    // field order: confirm password, email, first name, last name, password. Shifting either run
    // would silently pair each field with the wrong view.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (CardView) bindings[2]
        , (AppCompatEditText) bindings[3]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[5]
        , (AppCompatEditText) bindings[6]
        , (AppCompatEditText) bindings[7]
        , (Guideline) bindings[8]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[10]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[12]
        , (TextInputLayout) bindings[13]
        , (Guideline) bindings[14]
        , (Guideline) bindings[15]
        , (ConstraintLayout) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (View) bindings[20]
        );
    // The cast fails if the root is not a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag that mapBindings used.
    this.mboundView0.setTag(null);
    // Records this binding on the root view.
    setRootTag(root);
    // Sets the single dirty bit and queues a rebind after construction completes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false because no variables are declared.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; the form's values are never written by this binding.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
