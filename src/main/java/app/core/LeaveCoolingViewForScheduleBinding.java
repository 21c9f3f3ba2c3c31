/*
 * Declares the data-binding class for the cooling layout that shows a thermostat schedule, holding
 * each view with an id in that layout as a final field. The static inflate and bind methods all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * leave_cooling_view_for_schedule layout, and the overloads without a component pass null for it.
 * The schedule is a bindable variable: a concrete subclass implements setSchedule, and getSchedule
 * returns the stored value.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

public abstract class LeaveCoolingViewForScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View bubbleView1;

  @NonNull
  public final View bubbleView2;

  @NonNull
  public final Group grpFan;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tvCoolingFan;

  @NonNull
  public final TextView tvCoolingFanVal;

  @NonNull
  public final TextView tvCoolingTemp;

  @NonNull
  public final TextView tvCoolingTempVal;

  @NonNull
  public final View viewBar;

  /**
   * Holds the bound schedule read by getSchedule; nothing in this class assigns it, so it stays
   * null until a subclass sets it.
   */
  protected ResThermostatComfortSettings mSchedule;

  protected LeaveCoolingViewForScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bubbleView1, View bubbleView2, Group grpFan, Guideline leftGuideline,
      Guideline rightGuideline, TextView tvCoolingFan, TextView tvCoolingFanVal,
      TextView tvCoolingTemp, TextView tvCoolingTempVal, View viewBar) {
    // The superclass keeps the binding component, the root view and the count of observable local
    // fields that it watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView1 = bubbleView1;
    this.bubbleView2 = bubbleView2;
    this.grpFan = grpFan;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tvCoolingFan = tvCoolingFan;
    this.tvCoolingFanVal = tvCoolingFanVal;
    this.tvCoolingTemp = tvCoolingTemp;
    this.tvCoolingTempVal = tvCoolingTempVal;
    this.viewBar = viewBar;
  }

  /**
   * Implemented by the concrete binding, which stores the value for getSchedule and refreshes the
   * views bound to it; null is accepted.
   */
  public abstract void setSchedule(@Nullable ResThermostatComfortSettings schedule);

  @Nullable
  public ResThermostatComfortSettings getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static LeaveCoolingViewForScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LeaveCoolingViewForScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component, so the view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LeaveCoolingViewForScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and casts the result, so the layout must produce this
    // binding type or the cast fails.
    return ((LeaveCoolingViewForScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.leave_cooling_view_for_schedule, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static LeaveCoolingViewForScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the inflated root has no layout params from any
    // container.
    return ((LeaveCoolingViewForScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.leave_cooling_view_for_schedule, null, false, component));
  }

  public static LeaveCoolingViewForScheduleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LeaveCoolingViewForScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree from the same layout instead of inflating, and casts the
    // binding that comes back.
    return (LeaveCoolingViewForScheduleBinding)ViewDataBinding.bind(component, view, R.layout.leave_cooling_view_for_schedule);
  }
}
