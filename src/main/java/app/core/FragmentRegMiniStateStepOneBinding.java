/*
 * Data-binding class for the fragment_reg_mini_state_step_one layout, holding final references to
 * that layout's views: a nested app bar binding, guidelines, a card, a Bluetooth image container
 * and several text views. Every static inflate overload funnels into
 * ViewDataBinding.inflateInternal with the same layout id, and the bind overloads funnel into
 * ViewDataBinding.bind. As a result, every entry point yields a binding tied to that one layout
 * resource. The class is abstract with a protected constructor, so instances come from a concrete
 * subclass that passes in each view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class FragmentRegMiniStateStepOneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBaseBinding appBar;

  /**
   * Guideline fields hold no content and serve only as positioning anchors inside the constraint
   * layouts.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CardView btnAddDev;

  @NonNull
  public final ConstraintLayout childConstraintLayout;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final RelativeLayout imgBluetoothScreen;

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
  public final TextView txtDevTitleDetail2;

  @NonNull
  public final TextView txtLoggedIn;

  @NonNull
  public final TextView txtStepThree;

  @NonNull
  public final TextView txtStepThreeDetail;

  /**
   * Takes the binding component, root view and local field count for the ViewDataBinding
   * superclass, then one argument per view field. Every field is final, so each is assigned
   * exactly once here.
   */
  protected FragmentRegMiniStateStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBaseBinding appBar, Guideline bottomGuideline, CardView btnAddDev,
      ConstraintLayout childConstraintLayout, ImageView imgBluetooth,
      RelativeLayout imgBluetoothScreen, Guideline leftGuideline, Guideline leftParentGuideline,
      ConstraintLayout mainConstraintLayout, Guideline rightGuideline, Guideline rightParentGuideline,
      TextView txtDevTitle, TextView txtDevTitleDetail, TextView txtDevTitleDetail2,
      TextView txtLoggedIn, TextView txtStepThree, TextView txtStepThreeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnAddDev = btnAddDev;
    this.childConstraintLayout = childConstraintLayout;
    this.imgBluetooth = imgBluetooth;
    this.imgBluetoothScreen = imgBluetoothScreen;
    this.leftGuideline = leftGuideline;
    this.leftParentGuideline = leftParentGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.rightParentGuideline = rightParentGuideline;
    this.txtDevTitle = txtDevTitle;
    this.txtDevTitleDetail = txtDevTitleDetail;
    this.txtDevTitleDetail2 = txtDevTitleDetail2;
    this.txtLoggedIn = txtLoggedIn;
    this.txtStepThree = txtStepThree;
    this.txtStepThreeDetail = txtStepThreeDetail;
  }

  @NonNull
  public static FragmentRegMiniStateStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentRegMiniStateStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRegMiniStateStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the fixed layout id guarantees the binding matches
    // fragment_reg_mini_state_step_one.
    return ViewDataBinding.<FragmentRegMiniStateStepOneBinding>inflateInternal(inflater, R.layout.fragment_reg_mini_state_step_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegMiniStateStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but always with no parent and no attachment.
    return ViewDataBinding.<FragmentRegMiniStateStepOneBinding>inflateInternal(inflater, R.layout.fragment_reg_mini_state_step_one, null, false, component);
  }

  @NonNull
  public static FragmentRegMiniStateStepOneBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentRegMiniStateStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the view, and the cast
    // assumes the view came from this layout.
    return (FragmentRegMiniStateStepOneBinding)bind(component, view, R.layout.fragment_reg_mini_state_step_one);
  }
}
