/*
 * Abstract data binding for the adapter_item_comfy_schedule layout: it holds one final reference
 * to each bound view of a schedule card and offers static factories that inflate or bind that
 * layout. Each overload without a component fetches DataBindingUtil's default component and hands
 * it to the deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. A generated subclass supplies the views through the
 * protected constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ComfyScheduleItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding keeps the same
   * views for its whole life.
   */
  public final CardView cardSch;

  public final ConstraintLayout clDisable;

  public final ConstraintLayout clSchTypeComfyHumidity;

  public final ConstraintLayout clSchTypeComfyMax;

  public final ConstraintLayout clSchTypeComfyTemp;

  public final ConstraintLayout clTemplateName;

  public final AppCompatImageView imgWarning;

  public final AppCompatImageView ivSchIconComfy;

  public final AppCompatImageView ivSchIconComfyHumidity;

  public final AppCompatImageView ivSchIconComfyMax;

  public final AppCompatImageView ivSelected;

  public final MaterialSwitch swhIsActive;

  public final TextView tvDays;

  public final TextView tvDisable;

  public final TextView tvTemplateName;

  public final TextView tvTime;

  public final View vCircle;

  public final View vLine;

  /**
   * Arguments arrive in the same order as the fields; _localFieldCount is handed unchanged to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected ComfyScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSch, ConstraintLayout clDisable, ConstraintLayout clSchTypeComfyHumidity,
      ConstraintLayout clSchTypeComfyMax, ConstraintLayout clSchTypeComfyTemp,
      ConstraintLayout clTemplateName, AppCompatImageView imgWarning,
      AppCompatImageView ivSchIconComfy, AppCompatImageView ivSchIconComfyHumidity,
      AppCompatImageView ivSchIconComfyMax, AppCompatImageView ivSelected,
      MaterialSwitch swhIsActive, TextView tvDays, TextView tvDisable, TextView tvTemplateName,
      TextView tvTime, View vCircle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSch = cardSch;
    this.clDisable = clDisable;
    this.clSchTypeComfyHumidity = clSchTypeComfyHumidity;
    this.clSchTypeComfyMax = clSchTypeComfyMax;
    this.clSchTypeComfyTemp = clSchTypeComfyTemp;
    this.clTemplateName = clTemplateName;
    this.imgWarning = imgWarning;
    this.ivSchIconComfy = ivSchIconComfy;
    this.ivSchIconComfyHumidity = ivSchIconComfyHumidity;
    this.ivSchIconComfyMax = ivSchIconComfyMax;
    this.ivSelected = ivSelected;
    this.swhIsActive = swhIsActive;
    this.tvDays = tvDays;
    this.tvDisable = tvDisable;
    this.tvTemplateName = tvTemplateName;
    this.tvTime = tvTime;
    this.vCircle = vCircle;
    this.vLine = vLine;
  }

  public static ComfyScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflation proceeds with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComfyScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_comfy_schedule, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is inflated detached and without a parent's layout parameters.
   */
  public static ComfyScheduleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComfyScheduleItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_comfy_schedule, null, false, component);
  }

  public static ComfyScheduleItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComfyScheduleItemBinding bind(View view, Object component) {
    // Wraps a view that already exists rather than inflating a new one; the cast expects that view
    // to come from adapter_item_comfy_schedule.
    return (ComfyScheduleItemBinding)ViewDataBinding.bind(component, view, R.layout.adapter_item_comfy_schedule);
  }
}
