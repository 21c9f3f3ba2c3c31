/*
 * Holds typed, final references to the views of the custom schedule layout, and offers static
 * factories that create or attach an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_custom_schedule. Each bind overload ends
 * in ViewDataBinding.bind with the same layout id. Both routes let DataBindingUtil pick the
 * concrete subclass, FragmentCustomScheduleBindingImpl, which looks up every view and fills these
 * fields. The shorter overloads only add DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/**
 * Abstract, so an instance is built only through a subclass that resolves each view and passes it
 * to the protected constructor; the final fields are set once there and never reassigned.
 */
public abstract class FragmentCustomScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView cardOtherSettings;

  @NonNull
  public final MaterialCardView cardPower;

  @NonNull
  public final ConstraintLayout clPowerOff;

  @NonNull
  public final ConstraintLayout clPowerOn;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Constraint helper that positions the views it references rather than drawing anything itself.
   */
  @NonNull
  public final Flow flowPower;

  /**
   * Each Group field sets the visibility of all the views it references at once, so toggling one
   * group shows or hides its whole section without touching each view.
   */
  @NonNull
  public final Group grpFan;

  @NonNull
  public final Group grpFanSlider;

  @NonNull
  public final Group grpLight;

  @NonNull
  public final Group grpMode;

  @NonNull
  public final Group grpSwing;

  @NonNull
  public final Group grpSwingInternal;

  @NonNull
  public final Group grpTemp;

  @NonNull
  public final ConstraintLayout headerBar;

  @NonNull
  public final AppCompatImageButton imgBackArrow;

  @NonNull
  public final AppCompatImageView imgPowerOff;

  @NonNull
  public final AppCompatImageView imgPowerOn;

  @NonNull
  public final AppCompatImageView imgTempDec;

  @NonNull
  public final AppCompatImageView imgTempInc;

  @NonNull
  public final AppCompatImageView ivHighSpeed;

  @NonNull
  public final AppCompatImageView ivLowSpeed;

  @NonNull
  public final AppCompatImageView ivSelectedFanSpeed;

  @NonNull
  public final ConstraintLayout rlFan;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlSwing;

  @NonNull
  public final RelativeLayout rlSwingInternal;

  /**
   * This class sets no adapter or layout manager on any RecyclerView; the caller must supply both
   * before items appear.
   */
  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final RecyclerView rvLight;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final RecyclerView rvSwing;

  @NonNull
  public final RecyclerView rvSwingInternal;

  /**
   * This class sets no range, step or listener on the Slider.
   */
  @NonNull
  public final Slider sliderFanSpeed;

  @NonNull
  public final TextView tvFanName;

  @NonNull
  public final TextView tvLightName;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerOff;

  @NonNull
  public final TextView tvPowerOn;

  @NonNull
  public final TextView tvSelectedFanSpeed;

  @NonNull
  public final TextView tvSetPoint;

  @NonNull
  public final TextView tvSwingInternalName;

  @NonNull
  public final TextView tvSwingName;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView txtToolBarTitle;

  /**
   * Receives every view already looked up. The Impl passes its array slots by position, so adding,
   * removing or reordering a view means changing this parameter list, the field list and the
   * Impl's argument list together.
   */
  protected FragmentCustomScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, MaterialCardView cardOtherSettings, MaterialCardView cardPower,
      ConstraintLayout clPowerOff, ConstraintLayout clPowerOn, ConstraintLayout constraintLayout4,
      Flow flowPower, Group grpFan, Group grpFanSlider, Group grpLight, Group grpMode,
      Group grpSwing, Group grpSwingInternal, Group grpTemp, ConstraintLayout headerBar,
      AppCompatImageButton imgBackArrow, AppCompatImageView imgPowerOff,
      AppCompatImageView imgPowerOn, AppCompatImageView imgTempDec, AppCompatImageView imgTempInc,
      AppCompatImageView ivHighSpeed, AppCompatImageView ivLowSpeed,
      AppCompatImageView ivSelectedFanSpeed, ConstraintLayout rlFan, RelativeLayout rlLight,
      RelativeLayout rlMode, RelativeLayout rlSwing, RelativeLayout rlSwingInternal,
      RecyclerView rvFan, RecyclerView rvLight, RecyclerView rvMode, RecyclerView rvSwing,
      RecyclerView rvSwingInternal, Slider sliderFanSpeed, TextView tvFanName,
      TextView tvLightName, TextView tvModeName, TextView tvPower, TextView tvPowerOff,
      TextView tvPowerOn, TextView tvSelectedFanSpeed, TextView tvSetPoint,
      TextView tvSwingInternalName, TextView tvSwingName, TextView tvTemperature,
      TextView txtToolBarTitle) {
    // Passes the component, root and local field count to ViewDataBinding before any field is
    // assigned; the Impl passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardOtherSettings = cardOtherSettings;
    this.cardPower = cardPower;
    this.clPowerOff = clPowerOff;
    this.clPowerOn = clPowerOn;
    this.constraintLayout4 = constraintLayout4;
    this.flowPower = flowPower;
    this.grpFan = grpFan;
    this.grpFanSlider = grpFanSlider;
    this.grpLight = grpLight;
    this.grpMode = grpMode;
    this.grpSwing = grpSwing;
    this.grpSwingInternal = grpSwingInternal;
    this.grpTemp = grpTemp;
    this.headerBar = headerBar;
    this.imgBackArrow = imgBackArrow;
    this.imgPowerOff = imgPowerOff;
    this.imgPowerOn = imgPowerOn;
    this.imgTempDec = imgTempDec;
    this.imgTempInc = imgTempInc;
    this.ivHighSpeed = ivHighSpeed;
    this.ivLowSpeed = ivLowSpeed;
    this.ivSelectedFanSpeed = ivSelectedFanSpeed;
    this.rlFan = rlFan;
    this.rlLight = rlLight;
    this.rlMode = rlMode;
    this.rlSwing = rlSwing;
    this.rlSwingInternal = rlSwingInternal;
    this.rvFan = rvFan;
    this.rvLight = rvLight;
    this.rvMode = rvMode;
    this.rvSwing = rvSwing;
    this.rvSwingInternal = rvSwingInternal;
    this.sliderFanSpeed = sliderFanSpeed;
    this.tvFanName = tvFanName;
    this.tvLightName = tvLightName;
    this.tvModeName = tvModeName;
    this.tvPower = tvPower;
    this.tvPowerOff = tvPowerOff;
    this.tvPowerOn = tvPowerOn;
    this.tvSelectedFanSpeed = tvSelectedFanSpeed;
    this.tvSetPoint = tvSetPoint;
    this.tvSwingInternalName = tvSwingInternalName;
    this.tvSwingName = tvSwingName;
    this.tvTemperature = tvTemperature;
    this.txtToolBarTitle = txtToolBarTitle;
  }

  /**
   * Inflates a fresh copy of the layout with the default DataBindingComponent. When attachToParent
   * is true and parent is non-null, the new root is added to parent; otherwise parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentCustomScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The point that every three-argument inflate call reaches; the component is passed explicitly
   * instead of read from DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomScheduleBinding>inflateInternal(inflater, R.layout.fragment_custom_schedule, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved until the caller adds it
   * to a container.
   */
  @NonNull
  public static FragmentCustomScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentCustomScheduleBinding>inflateInternal(inflater, R.layout.fragment_custom_schedule, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view should be the root of
   * fragment_custom_schedule.
   */
  public static FragmentCustomScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentCustomScheduleBinding)bind(component, view, R.layout.fragment_custom_schedule);
  }
}
