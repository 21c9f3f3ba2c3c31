/*
 * Abstract data binding base for the profile screen that holds its views as public final fields. A
 * subclass passes the views in, and the protected constructor sets each field once. The base keeps
 * no other state and offers no inflate or bind factory of its own.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CircleImageView;

/**
 * Views of the profile_fragment layout, one public field per view with an id; ProfileEditBinding binds them.
 */
public abstract class ProfileEditBindingBase extends ViewDataBinding {
  public final ImageButton imgBack;

  /**
   * The three guidelines are kept as fields along with the visible views.
   */
  public final Guideline leftGuideline;

  public final ConstraintLayout profileConstraintLayout;

  public final CircleImageView profileImage;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  /**
   * Each txt field has a matching Val field: email, Fname, Lname, phone and Pwd each have a pair.
   */
  public final TextView txtEmail;

  public final TextView txtEmailVal;

  public final TextView txtFname;

  public final TextView txtFnameVal;

  public final TextView txtLname;

  public final TextView txtLnameVal;

  public final TextView txtPhone;

  public final TextView txtPhoneVal;

  public final TextView txtPwd;

  public final TextView txtPwdVal;

  public final TextView txtSubTitle;

  public final TextView txtTitle;

  public final View viewBg;

  public final View viewImgBg;

  /**
   * Five plain views, numbered 1 to 5.
   */
  public final View viewLine1;

  public final View viewLine2;

  public final View viewLine3;

  public final View viewLine4;

  public final View viewLine5;

  /**
   * Five select-state views, one for each of the five text pairs.
   */
  public final View viewSelectEmailState;

  public final View viewSelectFnameState;

  public final View viewSelectLNameState;

  public final View viewSelectPhoneState;

  public final View viewSelectPwdState;

  /**
   * Takes thirty views in the same order as the fields. A subclass must keep exactly this order,
   * since many neighbouring parameters share a type, so a swap still compiles.
   */
  protected ProfileEditBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton imgBack, Guideline leftGuideline, ConstraintLayout profileConstraintLayout, CircleImageView profileImage, Guideline rightGuideline, Guideline topGuideline, TextView txtEmail, TextView txtEmailVal, TextView txtFname, TextView txtFnameVal, TextView txtLname, TextView txtLnameVal, TextView txtPhone, TextView txtPhoneVal, TextView txtPwd, TextView txtPwdVal, TextView txtSubTitle, TextView txtTitle, View viewBg, View viewImgBg, View viewLine1, View viewLine2, View viewLine3, View viewLine4, View viewLine5, View viewSelectEmailState, View viewSelectFnameState, View viewSelectLNameState, View viewSelectPhoneState, View viewSelectPwdState) {
    // localFieldCount goes to the library base for its observed-field tracking.
    super(bindingComponent, root, localFieldCount);
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.profileConstraintLayout = profileConstraintLayout;
    this.profileImage = profileImage;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.txtEmail = txtEmail;
    this.txtEmailVal = txtEmailVal;
    this.txtFname = txtFname;
    this.txtFnameVal = txtFnameVal;
    this.txtLname = txtLname;
    this.txtLnameVal = txtLnameVal;
    this.txtPhone = txtPhone;
    this.txtPhoneVal = txtPhoneVal;
    this.txtPwd = txtPwd;
    this.txtPwdVal = txtPwdVal;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewBg = viewBg;
    this.viewImgBg = viewImgBg;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewSelectEmailState = viewSelectEmailState;
    this.viewSelectFnameState = viewSelectFnameState;
    this.viewSelectLNameState = viewSelectLNameState;
    this.viewSelectPhoneState = viewSelectPhoneState;
    this.viewSelectPwdState = viewSelectPwdState;
  }
}
