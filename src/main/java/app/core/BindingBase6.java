package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for layout fragment_reg_sr_state_step_one; each field holds a view from that
 * layout, and appBar is the binding of an included layout. BluetoothPairingBinding fills it.
 */
public abstract class BindingBase6 extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CardView btnAddDev;

  @NonNull
  public final ConstraintLayout childConstraintLayout;

  @NonNull
  public final RelativeLayout imgBluetoothScreen;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftParentGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightParentGuideline;

  @NonNull
  public final TextView txtDevTitle;

  @NonNull
  public final TextView txtDevTitleDetail;

  @NonNull
  public final TextView txtLoggedIn;

  @NonNull
  public final TextView txtStepThree;

  @NonNull
  public final TextView txtStepThreeDetail;

  protected BindingBase6(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, Guideline bottomGuideline, CardView btnAddDev, ConstraintLayout childConstraintLayout, RelativeLayout imgBluetoothScreen, ImageView imgDevice, Guideline leftGuideline, Guideline leftParentGuideline, ConstraintLayout mainConstraintLayout, Guideline rightGuideline, Guideline rightParentGuideline, TextView txtDevTitle, TextView txtDevTitleDetail, TextView txtLoggedIn, TextView txtStepThree, TextView txtStepThreeDetail) {
    // The base class keeps the binding component, root view and count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnAddDev = btnAddDev;
    this.childConstraintLayout = childConstraintLayout;
    this.imgBluetoothScreen = imgBluetoothScreen;
    this.imgDevice = imgDevice;
    this.leftGuideline = leftGuideline;
    this.leftParentGuideline = leftParentGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.rightParentGuideline = rightParentGuideline;
    this.txtDevTitle = txtDevTitle;
    this.txtDevTitleDetail = txtDevTitleDetail;
    this.txtLoggedIn = txtLoggedIn;
    this.txtStepThree = txtStepThree;
    this.txtStepThreeDetail = txtStepThreeDetail;
  }
}
