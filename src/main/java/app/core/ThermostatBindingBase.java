/*
 * Holds the views of a cooling range preference screen. These are an included app bar binding, two
 * guidelines, a range seek bar, a child constraint layout, two degree texts, the threshold title,
 * text, symbol, minimum and maximum, and a divider line. The constructor only stores each view in
 * its final field; the subclass looks them up and passes them in this order.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar;

/**
 * Views of the thermostat_coolng_range layout, one public field per view with an id; ThermostatDevicePreferenceBinding2 binds them.
 */
public abstract class ThermostatBindingBase extends ViewDataBinding {
  /**
   * This is the included layout's own binding, not a view, so its views are reached through this
   * field's fields.
   */
  public final AppBarBaseBinding appBar;

  public final Guideline leftGuideline;

  public final CrystalRangeSeekbar rangeSeekbar;

  public final Guideline rightGuideline;

  public final ConstraintLayout thermostatDevicePreferenceChildConstraintLayout;

  public final TextView txtTempValDegree;

  public final TextView txtTempValDegree1;

  public final TextView txtThreshold;

  public final TextView txtThresholdMaxValue;

  public final TextView txtThresholdMiniValue;

  public final TextView txtThresholdSymbol;

  public final TextView txtThresholdTitle;

  public final View viewLine1;

  /**
   * Parameters are taken by position. With thirteen arguments of few types, swapping two TextViews
   * in a subclass call still compiles but fills the wrong field.
   */
  protected ThermostatBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarBaseBinding appBar, Guideline leftGuideline, CrystalRangeSeekbar rangeSeekbar, Guideline rightGuideline, ConstraintLayout thermostatDevicePreferenceChildConstraintLayout, TextView txtTempValDegree, TextView txtTempValDegree1, TextView txtThreshold, TextView txtThresholdMaxValue, TextView txtThresholdMiniValue, TextView txtThresholdSymbol, TextView txtThresholdTitle, View viewLine1) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.leftGuideline = leftGuideline;
    this.rangeSeekbar = rangeSeekbar;
    this.rightGuideline = rightGuideline;
    this.thermostatDevicePreferenceChildConstraintLayout = thermostatDevicePreferenceChildConstraintLayout;
    this.txtTempValDegree = txtTempValDegree;
    this.txtTempValDegree1 = txtTempValDegree1;
    this.txtThreshold = txtThreshold;
    this.txtThresholdMaxValue = txtThresholdMaxValue;
    this.txtThresholdMiniValue = txtThresholdMiniValue;
    this.txtThresholdSymbol = txtThresholdSymbol;
    this.txtThresholdTitle = txtThresholdTitle;
    this.viewLine1 = viewLine1;
  }
}
