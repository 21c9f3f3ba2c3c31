/*
 * Holds the views of the thermostat_vacation layout: an AppBarBinding for the app bar and four
 * guidelines, all set once by the constructor. Instances come from inflate, which builds the
 * layout, or from bind, which wraps a view already inflated from it; the overloads without a
 * component pass null to the deprecated ones, which call ViewDataBinding.inflateInternal or bind
 * and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ThermostatVacationBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the app bar's own views are reached through it.
   */
  public final AppBarBinding appBar;

  public final Guideline bottomGuideline;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  protected ThermostatVacationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, Guideline bottomGuideline, Guideline leftGuideline,
      Guideline rightGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  /**
   * With attachToRoot true the layout is added to root; with false it only takes layout parameters
   * from root.
   */
  public static ThermostatVacationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ThermostatVacationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ThermostatVacationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_vacation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached.
   */
  public static ThermostatVacationBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ThermostatVacationBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ThermostatVacationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_vacation, null, false, component);
  }

  public static ThermostatVacationBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static ThermostatVacationBinding bind(View view, Object component) {
    return (ThermostatVacationBinding)bind(component, view, R.layout.thermostat_vacation);
  }
}
