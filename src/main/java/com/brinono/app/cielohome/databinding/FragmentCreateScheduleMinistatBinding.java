/*
 * Declares typed handles to the views of the create-schedule ministat layout and the static ways
 * to obtain them. Each inflate overload funnels into inflateInternal with that layout resource,
 * and the bind overloads attach to a view that is already inflated. A subclass supplies the actual
 * views through the protected constructor, after which every field stays fixed. Fields of binding
 * types (header, bubble, comfy, custom, template name) wrap included layouts rather than single
 * views.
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

import app.core.BubbleViewBinding2;
import app.core.ComfyMiniStatBinding;
import app.core.HeaderScheduleBinding;
import app.core.LayoutChangeTemplateNameBinding;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Abstract because the parent's inflate and bind return a subclass built for this layout; this
 * type only holds the fields.
 */
public abstract class FragmentCreateScheduleMinistatBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteSchedule;

  /**
   * A nested binding for an included layout, so its own views are reached through it.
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

  @NonNull
  public final ComfyMiniStatBinding layoutComfy;

  @NonNull
  public final SchCustomLayoutBinding layoutCustom;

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

  @NonNull
  public final View view4;

  /**
   * _localFieldCount goes to the parent unchanged and sets how many observables the subclass may
   * watch.
   */
  protected FragmentCreateScheduleMinistatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDeleteSchedule, BubbleViewBinding2 bubbleView,
      CardView cardDays, MaterialDivider divider, HeaderScheduleBinding headerBar,
      LayoutChangeTemplateNameBinding inCreateCustomTemplate, AppCompatImageView ivRepeat,
      ComfyMiniStatBinding layoutComfy, SchCustomLayoutBinding layoutCustom,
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
    this.layoutCustom = layoutCustom;
    this.swhIsRepeat = swhIsRepeat;
    this.timePicker = timePicker;
    this.tvDays = tvDays;
    this.tvRepeat = tvRepeat;
    this.tvTapSelect = tvTapSelect;
    this.view4 = view4;
  }

  /**
   * Uses the app-wide default component, with no parent and no attachment.
   */
  @NonNull
  public static FragmentCreateScheduleMinistatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when root is null its layout
   * parameters are not applied.
   */
  @NonNull
  public static FragmentCreateScheduleMinistatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The untyped component overload that the other inflate calls end in.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateScheduleMinistatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateScheduleMinistatBinding>inflateInternal(inflater, R.layout.fragment_create_schedule_ministat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateScheduleMinistatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is never attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentCreateScheduleMinistatBinding>inflateInternal(inflater, R.layout.fragment_create_schedule_ministat, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static FragmentCreateScheduleMinistatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateScheduleMinistatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind checks the view against fragment_create_schedule_ministat before this cast
    // to the typed binding.
    return (FragmentCreateScheduleMinistatBinding)bind(component, view, R.layout.fragment_create_schedule_ministat);
  }
}
