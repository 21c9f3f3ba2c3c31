/*
 * Data binding class for the thermostat_heat_diff_temp layout. Its fields give typed access to
 * that layout's views, including a nested app bar binding and a range seek bar. The non-deprecated
 * inflate and bind overloads fetch the default binding component and then hand off to the
 * deprecated overloads with a null component. Those overloads call ViewDataBinding to inflate or
 * bind the layout resource. The class is abstract, so instances come from the data binding
 * machinery, not from direct construction.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar;

public abstract class ThermostatHeatDiffTempBinding extends ViewDataBinding {
  /**
   * Binding for the included app bar layout, not a plain view.
   */
  public final AppBarBinding appBar;

  public final Guideline bottomGuideline;

  public final CardView btnAdd;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final CrystalRangeSeekbar seekArc;

  public final ConstraintLayout thermostatDevicePreferenceChildConstraintLayout;

  public final TextView txtLoggedIn;

  public final TextView txtTempValDegree;

  public final TextView txtThreshold;

  public final TextView txtThresholdTitle;

  public final TextView txtThresholdValue;

  public final View viewLine1;

  /**
   * The three leading arguments go straight to ViewDataBinding, and each view argument is stored
   * unchanged in its field.
   */
  protected ThermostatHeatDiffTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, Guideline bottomGuideline, CardView btnAdd, Guideline leftGuideline,
      Guideline rightGuideline, CrystalRangeSeekbar seekArc,
      ConstraintLayout thermostatDevicePreferenceChildConstraintLayout, TextView txtLoggedIn,
      TextView txtTempValDegree, TextView txtThreshold, TextView txtThresholdTitle,
      TextView txtThresholdValue, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnAdd = btnAdd;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.seekArc = seekArc;
    this.thermostatDevicePreferenceChildConstraintLayout = thermostatDevicePreferenceChildConstraintLayout;
    this.txtLoggedIn = txtLoggedIn;
    this.txtTempValDegree = txtTempValDegree;
    this.txtThreshold = txtThreshold;
    this.txtThresholdTitle = txtThresholdTitle;
    this.txtThresholdValue = txtThresholdValue;
    this.viewLine1 = viewLine1;
  }

  public static ThermostatHeatDiffTempBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and the call forwards a null component instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ThermostatHeatDiffTempBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with no root, so the inflated view is not attached to any parent.
    return inflate(inflater, null);
  }

  public static ThermostatHeatDiffTempBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // view must be the root of a thermostat_heat_diff_temp layout, because the binding is resolved
    // against that layout ID.
    return bind(view, null);
  }

  /**
   * Receives the binding component as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ThermostatHeatDiffTempBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and creates its binding. root and attachToRoot
    // have the same meaning as in LayoutInflater.
    return ViewDataBinding.<ThermostatHeatDiffTempBinding>inflateInternal(inflater, R.layout.thermostat_heat_diff_temp, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ThermostatHeatDiffTempBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ThermostatHeatDiffTempBinding>inflateInternal(inflater, R.layout.thermostat_heat_diff_temp, null, false, component);
  }

  /**
   * Receives the binding component as an Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ThermostatHeatDiffTempBinding bind(View view, Object component) {
    // The inherited static bind is given the layout ID so it can produce the binding for this
    // layout. The result is then cast to this type.
    return (ThermostatHeatDiffTempBinding)bind(component, view, R.layout.thermostat_heat_diff_temp);
  }
}
