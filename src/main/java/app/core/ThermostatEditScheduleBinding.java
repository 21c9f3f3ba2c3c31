/*
 * Abstract data binding for the thermostat schedule editing screen, exposing its views and nested
 * bindings as public final fields. A concrete subclass supplies the views through the protected
 * constructor. Callers get instances through the static bind and inflate methods, which all
 * resolve against fragment_thermostat_edit_schedule. The short overloads call
 * DataBindingUtil.getDefaultComponent and discard its result, then pass a null component to the
 * deprecated overloads, which do the inflating or binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public abstract class ThermostatEditScheduleBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final MaterialButton btnDeleteSchedule;

  /**
   * bubbleView, coolLayout, headerBar and heatLayout are bindings of included layouts rather than
   * plain views.
   */
  public final BubbleViewBinding2 bubbleView;

  public final CardView cardDays;

  public final CardView cardPreset;

  public final CoolingPresetSetSchBinding coolLayout;

  public final MaterialDivider divider;

  public final Group grpSchDetail;

  public final HeaderScheduleBinding headerBar;

  public final HeatLayoutBinding heatLayout;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivScheduleIcon;

  public final TimePicker timePicker;

  public final TextView tvConfigureSettings;

  public final TextView tvDays;

  public final TextView tvPresetName;

  public final TextView tvScheduleType;

  public final TextView tvTapSelect;

  /**
   * The int goes to ViewDataBinding as the count of local fields the subclass observes. Views are
   * assigned by position, so parameters of the same type map in order: the first CardView is
   * cardDays and the second cardPreset, the first image is ivArrow, and the five TextViews go to
   * tvConfigureSettings, tvDays, tvPresetName, tvScheduleType and tvTapSelect.
   */
  protected ThermostatEditScheduleBinding(Object paramObject, View paramView, int paramInt, Barrier paramBarrier, MaterialButton paramMaterialButton, BubbleViewBinding2 paramBubbleView, CardView paramCardView1, CardView paramCardView2, CoolingPresetSetSchBinding paramCoolingPresetSetSchBinding, MaterialDivider paramMaterialDivider, Group paramGroup, HeaderScheduleBinding paramHeaderBarBinding, HeatLayoutBinding paramHeatLayoutBinding, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, TimePicker paramTimePicker, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
    super(paramObject, paramView, paramInt);
    this.barrier = paramBarrier;
    this.btnDeleteSchedule = paramMaterialButton;
    this.bubbleView = paramBubbleView;
    this.cardDays = paramCardView1;
    this.cardPreset = paramCardView2;
    this.coolLayout = paramCoolingPresetSetSchBinding;
    this.divider = paramMaterialDivider;
    this.grpSchDetail = paramGroup;
    this.headerBar = paramHeaderBarBinding;
    this.heatLayout = paramHeatLayoutBinding;
    this.ivArrow = paramAppCompatImageView1;
    this.ivScheduleIcon = paramAppCompatImageView2;
    this.timePicker = paramTimePicker;
    this.tvConfigureSettings = paramTextView1;
    this.tvDays = paramTextView2;
    this.tvPresetName = paramTextView3;
    this.tvScheduleType = paramTextView4;
    this.tvTapSelect = paramTextView5;
  }

  public static ThermostatEditScheduleBinding bind(View paramView) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated; the cast in the overload relies on that view coming
    // from this layout.
    return bind(paramView, (Object)null);
  }

  public static ThermostatEditScheduleBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    // When paramBoolean is true, the inflated view is attached to paramViewGroup.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, (Object)null);
  }

  @Deprecated
  public static ThermostatEditScheduleBinding bind(View paramView, Object paramObject) {
    return (ThermostatEditScheduleBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.fragment_thermostat_edit_schedule);
  }

  @Deprecated
  public static ThermostatEditScheduleBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // inflateInternal returns a binding chosen by the layout id, so the cast to this class depends
    // on that id matching.
    return (ThermostatEditScheduleBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_thermostat_edit_schedule, paramViewGroup, paramBoolean, paramObject);
  }

  public static ThermostatEditScheduleBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, (Object)null);
  }

  @Deprecated
  public static ThermostatEditScheduleBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    // Inflates without a parent, so the root is not attached and gets no layout params from one.
    return (ThermostatEditScheduleBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_thermostat_edit_schedule, (ViewGroup)null, false, paramObject);
  }
}
