/*
 * Declares the view references for the preset_layout_custom layout and the static methods that
 * create a binding for it. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those inflate
 * R.layout.preset_layout_custom through ViewDataBinding.inflateInternal; bind does the same for an
 * existing view. A subclass supplies every field through the protected constructor. coolLayout and
 * heatLayout hold bindings of included layouts rather than plain views.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.CoolingPresetSetSchBinding;
import app.core.HeatLayoutBinding;
import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class PresetLayoutCustomBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardPreset;

  @NonNull
  public final CoolingPresetSetSchBinding coolLayout;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Group grpSchDetail;

  @NonNull
  public final HeatLayoutBinding heatLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivScheduleIcon;

  @NonNull
  public final TextView tvConfigureSettings;

  @NonNull
  public final TextView tvPresetName;

  @NonNull
  public final TextView tvScheduleType;

  /**
   * Each field is final and assigned once here. _localFieldCount goes to ViewDataBinding, which
   * uses it to size the tracking of observed fields.
   */
  protected PresetLayoutCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialCardView cardPreset, CoolingPresetSetSchBinding coolLayout,
      MaterialDivider divider, Group grpSchDetail, HeatLayoutBinding heatLayout,
      AppCompatImageView ivArrow, AppCompatImageView ivScheduleIcon, TextView tvConfigureSettings,
      TextView tvPresetName, TextView tvScheduleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardPreset = cardPreset;
    this.coolLayout = coolLayout;
    this.divider = divider;
    this.grpSchDetail = grpSchDetail;
    this.heatLayout = heatLayout;
    this.ivArrow = ivArrow;
    this.ivScheduleIcon = ivScheduleIcon;
    this.tvConfigureSettings = tvConfigureSettings;
    this.tvPresetName = tvPresetName;
    this.tvScheduleType = tvScheduleType;
  }

  @NonNull
  public static PresetLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload so that every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresetLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresetLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresetLayoutCustomBinding>inflateInternal(inflater, R.layout.preset_layout_custom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PresetLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is created detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<PresetLayoutCustomBinding>inflateInternal(inflater, R.layout.preset_layout_custom, null, false, component);
  }

  public static PresetLayoutCustomBinding bind(@NonNull View view) {
    // The default component is used, as in the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetLayoutCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which relies on view having been inflated from
    // preset_layout_custom.
    return (PresetLayoutCustomBinding)bind(component, view, R.layout.preset_layout_custom);
  }
}
