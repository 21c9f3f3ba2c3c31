/*
 * Declares the typed handle to the fragment_create_schedule_v2 layout: public final fields for
 * each id-bearing view and for seven included sub-layout bindings, plus static factories that
 * inflate or bind that layout. The constructor fills the fields once, and
 * FragmentCreateScheduleV2BindingImpl calls it after it has located the views. The factories go
 * through ViewDataBinding's inflateInternal or bind and cast the result to this type. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it as an Object.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import app.core.BubbleViewBinding2;
import app.core.ComfyMaxLayoutBinding;
import app.core.HeaderScheduleBinding;
import app.core.LayoutChangeTemplateNameBinding;
import app.core.LayoutComfyBinding;
import app.core.SchedulePresetBinding;

public abstract class FragmentCreateScheduleV2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteSchedule;

  /**
   * Holds the binding of the included bubble layout, not a View; its views are reached through
   * that binding.
   */
  @NonNull
  public final BubbleViewBinding2 bubbleView;

  @NonNull
  public final CardView cardDays;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final HeaderScheduleBinding headerBar;

  @NonNull
  public final LayoutChangeTemplateNameBinding inCreateCustomTemplate;

  @NonNull
  public final AppCompatImageView ivRepeat;

  /**
   * layoutComfy and layoutComfyMax are separate includes of different binding types, and both
   * exist side by side in this layout.
   */
  @NonNull
  public final LayoutComfyBinding layoutComfy;

  @NonNull
  public final ComfyMaxLayoutBinding layoutComfyMax;

  @NonNull
  public final SchCustomLayoutBinding layoutCustom;

  /**
   * Binding of the preset include, one of the five includes placed in the same inner container as
   * layoutCustom.
   */
  @NonNull
  public final SchedulePresetBinding layoutPreset;

  @NonNull
  public final MaterialSwitch swhIsRepeat;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTapSelect;

  /**
   * A plain View with an id, kept only as a reference.
   */
  @NonNull
  public final View view4;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to allocate; the implementation
   * passes 7, one per include. Every argument is stored as given in parameter order, so the caller
   * must supply the views in exactly this sequence.
   */
  protected FragmentCreateScheduleV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteSchedule, BubbleViewBinding2 bubbleView,
      CardView cardDays, MaterialDivider divider, HeaderScheduleBinding headerBar,
      LayoutChangeTemplateNameBinding inCreateCustomTemplate, AppCompatImageView ivRepeat,
      LayoutComfyBinding layoutComfy, ComfyMaxLayoutBinding layoutComfyMax,
      SchCustomLayoutBinding layoutCustom, SchedulePresetBinding layoutPreset,
      MaterialSwitch swhIsRepeat, TimePicker timePicker, TextView tvDays, TextView tvRepeat,
      TextView tvTapSelect, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteSchedule = btnDeleteSchedule;
    this.bubbleView = bubbleView;
    this.cardDays = cardDays;
    this.divider = divider;
    this.headerBar = headerBar;
    this.inCreateCustomTemplate = inCreateCustomTemplate;
    this.ivRepeat = ivRepeat;
    this.layoutComfy = layoutComfy;
    this.layoutComfyMax = layoutComfyMax;
    this.layoutCustom = layoutCustom;
    this.layoutPreset = layoutPreset;
    this.swhIsRepeat = swhIsRepeat;
    this.timePicker = timePicker;
    this.tvDays = tvDays;
    this.tvRepeat = tvRepeat;
    this.tvTapSelect = tvTapSelect;
    this.view4 = view4;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCreateScheduleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentCreateScheduleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal builds, and the cast
    // assumes it is this type.
    return (FragmentCreateScheduleV2Binding)ViewDataBinding.inflateInternal(inflater, com.brinono.app.cielohome.R.layout.fragment_create_schedule_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateScheduleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentCreateScheduleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCreateScheduleV2Binding)ViewDataBinding.inflateInternal(inflater, com.brinono.app.cielohome.R.layout.fragment_create_schedule_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCreateScheduleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCreateScheduleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding built for the view is the one cast to this type.
    return (FragmentCreateScheduleV2Binding)bind(component, view, com.brinono.app.cielohome.R.layout.fragment_create_schedule_v2);
  }
}
