/*
 * Binds the adapter_thermostat_inner layout to typed fields, so callers reach its two guidelines,
 * three text views and separator view without lookups. Each non-deprecated inflate or bind
 * overload forwards to its deprecated counterpart with a null binding component. Those
 * counterparts hand off to ViewDataBinding, which builds the concrete subclass for this layout
 * resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterThermostatInnerBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineLeftSide;

  @NonNull
  public final Guideline guidelineRightSide;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Takes views that the generated subclass has already located; the first three arguments pass
   * straight to ViewDataBinding, and each view field is set once here and never reassigned.
   */
  protected AdapterThermostatInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeftSide, Guideline guidelineRightSide,
      TextView tvDuration, TextView tvDurationTime, TextView tvTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeftSide = guidelineLeftSide;
    this.guidelineRightSide = guidelineRightSide;
    this.tvDuration = tvDuration;
    this.tvDurationTime = tvDurationTime;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static AdapterThermostatInnerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AdapterThermostatInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterThermostatInnerBinding>inflateInternal(inflater, R.layout.adapter_thermostat_inner, null, false, component);
  }

  @NonNull
  public static AdapterThermostatInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // For a list item, pass the parent as root with attachToRoot false, so layout parameters
    // resolve while the parent still does the attaching.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AdapterThermostatInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterThermostatInnerBinding>inflateInternal(inflater, R.layout.adapter_thermostat_inner, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterThermostatInnerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterThermostatInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_thermostat_inner, since
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (AdapterThermostatInnerBinding) ViewDataBinding.bind(component, view, R.layout.adapter_thermostat_inner);
  }
}
