/*
 * Declares the data-binding class for the thermostat row layout, exposing its views and the nested
 * bindings of included layouts as final fields. Each inflate and bind overload without a component
 * argument calls DataBindingUtil.getDefaultComponent, discards the result, and delegates to the
 * matching overload with a null component. Those overloads pass the layout id
 * R.layout.row_thermostat_device to ViewDataBinding, which returns the binding instance.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class RowThermostatDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout basicEnvSettings;

  @NonNull
  public final ConstraintLayout configureThermostatInfo;

  @NonNull
  public final ConstraintLayout containerMode;

  /**
   * Binding of an included layout rather than a view; its own fields hold that layout's views.
   */
  @NonNull
  public final DevBasicInfoBinding envDevice;

  @NonNull
  public final DeviceHeaderRowBinding headerLayout;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView rcvModes;

  @NonNull
  public final ConstraintLayout spContainers;

  @NonNull
  public final IncDecSpVerticalBinding spSettings;

  @NonNull
  public final TextView tvDetailMsg;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * variables from it.
   */
  protected RowThermostatDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout basicEnvSettings, ConstraintLayout configureThermostatInfo,
      ConstraintLayout containerMode, DevBasicInfoBinding envDevice,
      DeviceHeaderRowBinding headerLayout, ImageView imgMode, AppCompatImageView imgSetting,
      ProgressBar loadingBar, ConstraintLayout mainConstraintLayout, RecyclerView rcvModes,
      ConstraintLayout spContainers, IncDecSpVerticalBinding spSettings, TextView tvDetailMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicEnvSettings = basicEnvSettings;
    this.configureThermostatInfo = configureThermostatInfo;
    this.containerMode = containerMode;
    this.envDevice = envDevice;
    this.headerLayout = headerLayout;
    this.imgMode = imgMode;
    this.imgSetting = imgSetting;
    this.loadingBar = loadingBar;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rcvModes = rcvModes;
    this.spContainers = spContainers;
    this.spSettings = spSettings;
    this.tvDetailMsg = tvDetailMsg;
  }

  @NonNull
  public static RowThermostatDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the returned root is the row itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowThermostatDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the row's root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_thermostat_device, null, false, component);
  }

  @NonNull
  public static RowThermostatDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // As with LayoutInflater, attachToRoot true adds the row to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowThermostatDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThermostatDeviceBinding>inflateInternal(inflater, R.layout.row_thermostat_device, root, attachToRoot, component);
  }

  @NonNull
  public static RowThermostatDeviceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RowThermostatDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the row layout, since ViewDataBinding's bind
    // returns the general binding type.
    return (RowThermostatDeviceBinding)bind(component, view, R.layout.row_thermostat_device);
  }
}
