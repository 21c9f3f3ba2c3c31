/*
 * Exposes the views of the heating_view_for_schedule layout as typed fields, plus a schedule
 * variable for binding into them. The static inflate and bind helpers all load or attach that one
 * layout through the data binding library and cast the result to this type. The overloads without
 * a component argument forward null as the component. The constructor only stores the view
 * references it is handed and passes the root and local field count up to ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class HeatingScheduleViewBinding extends ViewDataBinding {
  public final View bubbleView1;

  public final View bubbleView2;

  public final Group grpHeatingFan;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final View spVerticalLine;

  public final TextView tvHeatingFan;

  public final TextView tvHeatingFanVal;

  public final TextView tvHeatingTemp;

  public final TextView tvHeatingTempVal;

  /**
   * Returned unchanged by getSchedule; as a field it starts as null until something assigns it.
   */
  protected ScheduleEntity mSchedule;

  protected HeatingScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bubbleView1, View bubbleView2, Group grpHeatingFan, Guideline leftGuideline,
      Guideline rightGuideline, View spVerticalLine, TextView tvHeatingFan,
      TextView tvHeatingFanVal, TextView tvHeatingTemp, TextView tvHeatingTempVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView1 = bubbleView1;
    this.bubbleView2 = bubbleView2;
    this.grpHeatingFan = grpHeatingFan;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spVerticalLine = spVerticalLine;
    this.tvHeatingFan = tvHeatingFan;
    this.tvHeatingFanVal = tvHeatingFanVal;
    this.tvHeatingTemp = tvHeatingTemp;
    this.tvHeatingTempVal = tvHeatingTempVal;
  }

  /**
   * Abstract, so each concrete binding supplies how a schedule is stored and applied to the views.
   */
  public abstract void setSchedule(ScheduleEntity schedule);

  public ScheduleEntity getSchedule() {
    return mSchedule;
  }

  public static HeatingScheduleViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  public static HeatingScheduleViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.heating_view_for_schedule, null, false, component);
  }

  public static HeatingScheduleViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HeatingScheduleViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Shared path for the root-aware overloads; attachToRoot goes straight to inflateInternal, so
    // the caller decides whether the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.heating_view_for_schedule, root, attachToRoot, component);
  }

  public static HeatingScheduleViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HeatingScheduleViewBinding bind(View view, Object component) {
    // Ties an already inflated view tree to this layout's binding; the cast assumes the view came
    // from heating_view_for_schedule.
    return (HeatingScheduleViewBinding)bind(component, view, R.layout.heating_view_for_schedule);
  }
}
