/*
 * Data-binding holder for the max_schedule_heating_view layout, with final fields for its bubble
 * views, guidelines, divider line, heating fan group and heating fan and temperature labels, plus
 * a bound ScheduleEntity variable. All static bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with this layout's id and cast the result to this type.
 * The schedule is read through getSchedule and written through the abstract setSchedule.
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

public abstract class MaxScheduleHeatingViewBinding
  extends ViewDataBinding
{
  public final View bubbleView1;
  public final View bubbleView2;
  public final Group grpHeatingFan;
  public final Guideline leftGuideline;
  /**
   * Schedule bound to the layout; getSchedule returns this field as is.
   */
  protected ScheduleEntity mSchedule;
  public final Guideline rightGuideline;
  public final View spVerticalLine;
  public final TextView tvHeatingFan;
  public final TextView tvHeatingFanVal;
  public final TextView tvHeatingTemp;
  public final TextView tvHeatingTempVal;
  
  /**
   * Receives the views found in the inflated layout; the schedule stays null until setSchedule
   * runs.
   */
  protected MaxScheduleHeatingViewBinding(Object bindingComponent, View root, int localFieldCount, View bubbleView1, View bubbleView2, Group grpHeatingFan, Guideline leftGuideline, Guideline rightGuideline, View spVerticalLine, TextView tvHeatingFan, TextView tvHeatingFanVal, TextView tvHeatingTemp, TextView tvHeatingTempVal)
  {
    super(bindingComponent, root, localFieldCount);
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
  
  public static MaxScheduleHeatingViewBinding bind(View view)
  {
    DataBindingUtil.getDefaultComponent();
    // The default component is looked up but discarded, and null is passed to the deprecated
    // overload.
    return bind(view, null);
  }
  
  @Deprecated
  public static MaxScheduleHeatingViewBinding bind(View view, Object component)
  {
    return (MaxScheduleHeatingViewBinding)ViewDataBinding.bind(component, view, R.layout.max_schedule_heating_view);
  }
  
  public static MaxScheduleHeatingViewBinding inflate(LayoutInflater inflater)
  {
    DataBindingUtil.getDefaultComponent();
    // Calls the (LayoutInflater, Object) overload, inflating with no parent and without attaching.
    return inflate(inflater, null);
  }
  
  public static MaxScheduleHeatingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingUtil.getDefaultComponent();
    // Non-deprecated form of the four-argument inflate, always with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }
  
  @Deprecated
  public static MaxScheduleHeatingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (MaxScheduleHeatingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.max_schedule_heating_view, parent, attachToParent, component);
  }
  
  @Deprecated
  public static MaxScheduleHeatingViewBinding inflate(LayoutInflater inflater, Object component)
  {
    return (MaxScheduleHeatingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.max_schedule_heating_view, null, false, component);
  }
  
  public ScheduleEntity getSchedule()
  {
    return mSchedule;
  }
  
  /**
   * Abstract here; since getSchedule reads mSchedule, an implementation has to assign that field
   * for the value to be read back.
   */
  public abstract void setSchedule(ScheduleEntity schedule);
}
