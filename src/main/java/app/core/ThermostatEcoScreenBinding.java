/*
 * Holds the views of the fragment_reg_thermostat_eco_screen2 layout as final public fields: image
 * views, text views, a card used as the next button, and constraint-layout sections. Subclasses
 * pass the views in through the protected constructor. The static inflate and bind methods create
 * an instance either by inflating the layout or by attaching to a view tree that already exists.
 * The non-deprecated overloads call DataBindingUtil.getDefaultComponent and then hand a null
 * component to the deprecated ones. Every path therefore ends in inflateInternal or
 * ViewDataBinding.bind with the same layout ID.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * The class is abstract, so the inflate and bind factories below always return a subclass built
 * for this layout.
 */
public abstract class ThermostatEcoScreenBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView appCompatImageView2;
  @NonNull public final AppCompatImageView appCompatImageView3;
  @NonNull public final CardView btnNext;
  @NonNull public final ConstraintLayout clBluetoothOn;
  @NonNull public final ConstraintLayout clPhoneConnected;
  @NonNull public final ConstraintLayout clRefPic;
  @NonNull public final ConstraintLayout clTakePicture;
  @NonNull public final ConstraintLayout clThermostatPower;
  @NonNull public final ConstraintLayout constraintLayout5;
  @NonNull public final AppCompatImageView ivBluetoothOn;
  @NonNull public final AppCompatImageView ivPhoneConnected;
  @NonNull public final AppCompatImageView ivRefPic;
  @NonNull public final AppCompatImageView ivThermostatPower;
  @NonNull public final TextView tvBluetoothOn;
  @NonNull public final TextView tvBluetoothOnDesc;
  @NonNull public final TextView tvLetStart;
  @NonNull public final TextView tvNext;
  @NonNull public final TextView tvPhoneConnected;
  @NonNull public final TextView tvPhoneConnectedDesc;
  @NonNull public final TextView tvRefPic;
  @NonNull public final TextView tvRefPicDesc;
  @NonNull public final TextView tvThermostatPower;
  @NonNull public final TextView tvThermostatPowerDesc;
  @NonNull public final TextView tvTime;

  protected ThermostatEcoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
      CardView btnNext, ConstraintLayout clBluetoothOn, ConstraintLayout clPhoneConnected,
      ConstraintLayout clRefPic, ConstraintLayout clTakePicture,
      ConstraintLayout clThermostatPower, ConstraintLayout constraintLayout5,
      AppCompatImageView ivBluetoothOn, AppCompatImageView ivPhoneConnected,
      AppCompatImageView ivRefPic, AppCompatImageView ivThermostatPower, TextView tvBluetoothOn,
      TextView tvBluetoothOnDesc, TextView tvLetStart, TextView tvNext, TextView tvPhoneConnected,
      TextView tvPhoneConnectedDesc, TextView tvRefPic, TextView tvRefPicDesc,
      TextView tvThermostatPower, TextView tvThermostatPowerDesc, TextView tvTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnNext = btnNext;
    this.clBluetoothOn = clBluetoothOn;
    this.clPhoneConnected = clPhoneConnected;
    this.clRefPic = clRefPic;
    this.clTakePicture = clTakePicture;
    this.clThermostatPower = clThermostatPower;
    this.constraintLayout5 = constraintLayout5;
    this.ivBluetoothOn = ivBluetoothOn;
    this.ivPhoneConnected = ivPhoneConnected;
    this.ivRefPic = ivRefPic;
    this.ivThermostatPower = ivThermostatPower;
    this.tvBluetoothOn = tvBluetoothOn;
    this.tvBluetoothOnDesc = tvBluetoothOnDesc;
    this.tvLetStart = tvLetStart;
    this.tvNext = tvNext;
    this.tvPhoneConnected = tvPhoneConnected;
    this.tvPhoneConnectedDesc = tvPhoneConnectedDesc;
    this.tvRefPic = tvRefPic;
    this.tvRefPicDesc = tvRefPicDesc;
    this.tvThermostatPower = tvThermostatPower;
    this.tvThermostatPowerDesc = tvThermostatPowerDesc;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ThermostatEcoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is discarded, and a null component is passed on below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ThermostatEcoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. When
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ThermostatEcoScreenBinding>inflateInternal(inflater, R.layout.fragment_reg_thermostat_eco_screen2, root, attachToRoot, component);
  }

  @NonNull
  public static ThermostatEcoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ThermostatEcoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated root view gets no layout parameters from a parent.
    return ViewDataBinding.<ThermostatEcoScreenBinding>inflateInternal(inflater, R.layout.fragment_reg_thermostat_eco_screen2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The view must be that layout's root, or no
   * binding of this type is found for it.
   */
  public static ThermostatEcoScreenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ThermostatEcoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup by layout ID returning the binding class registered for
    // fragment_reg_thermostat_eco_screen2.
    return (ThermostatEcoScreenBinding)bind(component, view, R.layout.fragment_reg_thermostat_eco_screen2);
  }
}
