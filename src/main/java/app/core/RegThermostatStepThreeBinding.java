/*
 * Data-binding class for R.layout.fragment_reg_thermostat_step_three that holds final references
 * to twelve views and one nested binding, leaving all inflating and binding to ViewDataBinding.
 * The non-deprecated inflate and bind overloads call DataBindingUtil.getDefaultComponent() and
 * then forward a null component to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

/**
 * Abstract. Instances come from the data binding library's inflate and bind paths, which return a
 * concrete subclass that the static methods here type or cast as RegThermostatStepThreeBinding.
 */
public abstract class RegThermostatStepThreeBinding extends ViewDataBinding {

  /**
   * A binding of a nested layout rather than a view; its own fields reach that layout's views.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CardView btnOk;

  @NonNull
  public final ConstraintLayout childConstraintLayout;

  @NonNull
  public final ImageView imgCieloDevice;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RelativeLayout rltImage;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtDevDescription;

  @NonNull
  public final TextView txtDevTitle;

  @NonNull
  public final TextView txtInstallationGuide;

  /**
   * Receives views that are already resolved and checks none for null. _localFieldCount goes to
   * ViewDataBinding, which uses it to track observable variables.
   */
  protected RegThermostatStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, Guideline bottomGuideline, CardView btnOk,
      ConstraintLayout childConstraintLayout, ImageView imgCieloDevice, Guideline leftGuideline,
      ConstraintLayout mainConstraintLayout, Guideline rightGuideline, RelativeLayout rltImage,
      Guideline topGuideline, TextView txtDevDescription, TextView txtDevTitle,
      TextView txtInstallationGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnOk = btnOk;
    this.childConstraintLayout = childConstraintLayout;
    this.imgCieloDevice = imgCieloDevice;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.rltImage = rltImage;
    this.topGuideline = topGuideline;
    this.txtDevDescription = txtDevDescription;
    this.txtDevTitle = txtDevTitle;
    this.txtInstallationGuide = txtInstallationGuide;
  }

  @NonNull
  public static RegThermostatStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned component is not used here; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static RegThermostatStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under parent, attaches it only when attachToParent
    // is true, and returns the binding for it.
    return ViewDataBinding.<RegThermostatStepThreeBinding>inflateInternal(inflater, R.layout.fragment_reg_thermostat_step_three, parent, attachToParent, component);
  }

  @NonNull
  public static RegThermostatStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RegThermostatStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<RegThermostatStepThreeBinding>inflateInternal(inflater, R.layout.fragment_reg_thermostat_step_three, null, false, component);
  }

  @NonNull
  public static RegThermostatStepThreeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RegThermostatStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout; ViewDataBinding.bind finds the binding
    // by the layout id passed here.
    return (RegThermostatStepThreeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reg_thermostat_step_three);
  }
}
