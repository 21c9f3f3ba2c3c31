/*
 * Exposes each view of the sch_custom_layout layout as a field and provides static inflate and
 * bind factories. Every factory resolves to R.layout.sch_custom_layout and hands off to
 * ViewDataBinding, which returns the concrete binding for that layout, such as
 * SchCustomLayoutBindingImpl. The abstract constructor only receives views that the subclass has
 * already located. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(), and the inflater-only overload inflates with no parent
 * and without attaching.
 */
package com.brinono.smart.app.metadata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.smart.app.metadata.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Holds one final reference per view with an id in sch_custom_layout. The included
 * tv_custom_setting layout is held as its own binding in tvCustomView. Fields are set once in the
 * constructor. It is also the app.core binding of the same layout, which the app.core screens that
 * include it cast to.
 */
public abstract class SchCustomLayoutBinding extends app.core.SchCustomLayoutBinding {
  @NonNull
  public final MaterialCardView cardPreset;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Each grp field is a ConstraintLayout Group: visibility set on it applies to every view it
   * references, and those references are declared in the layout XML.
   */
  @NonNull
  public final Group grpFan;

  @NonNull
  public final Group grpLight;

  @NonNull
  public final Group grpMode;

  @NonNull
  public final Group grpPower;

  @NonNull
  public final Group grpSwing;

  @NonNull
  public final Group grpSwingInternal;

  @NonNull
  public final Group grpTemp;

  @NonNull
  public final AppCompatImageView ivFan;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final AppCompatImageView ivMode;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatImageView ivScheduleIcon;

  @NonNull
  public final AppCompatImageView ivSwing;

  @NonNull
  public final AppCompatImageView ivSwingInternal;

  @NonNull
  public final AppCompatImageView ivTemp;

  @NonNull
  public final TextView tvConfigureSettings;

  /**
   * This is a binding, not a View: its own views are reached through it, for example
   * tvCustomView.tvComfyType, and its root view through getRoot().
   */
  @NonNull
  public final TvCustomSettingBinding tvCustomView;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvFanValue;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightValue;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerValue;

  @NonNull
  public final TextView tvSwing;

  @NonNull
  public final TextView tvSwingInternal;

  @NonNull
  public final TextView tvSwingInternalValue;

  @NonNull
  public final TextView tvSwingValue;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempValue;

  /**
   * Parameters arrive in field-name order, not layout order, so a subclass must pass each located
   * view in exactly this position; _localFieldCount is the number of observed fields the subclass
   * tracks, which is 1 in SchCustomLayoutBindingImpl for the included binding.
   */
  protected SchCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardPreset, ConstraintLayout clSettings, MaterialDivider divider, Group grpFan,
      Group grpLight, Group grpMode, Group grpPower, Group grpSwing, Group grpSwingInternal,
      Group grpTemp, AppCompatImageView ivFan, AppCompatImageView ivLight,
      AppCompatImageView ivMode, AppCompatImageView ivPower, AppCompatImageView ivScheduleIcon,
      AppCompatImageView ivSwing, AppCompatImageView ivSwingInternal, AppCompatImageView ivTemp,
      TextView tvConfigureSettings, TvCustomSettingBinding tvCustomView, TextView tvFan,
      TextView tvFanValue, TextView tvLight, TextView tvLightValue, TextView tvMode,
      TextView tvModeValue, TextView tvPower, TextView tvPowerValue, TextView tvSwing,
      TextView tvSwingInternal, TextView tvSwingInternalValue, TextView tvSwingValue,
      TextView tvTemp, TextView tvTempValue) {
    super(_bindingComponent, _root, _localFieldCount, cardPreset, clSettings, divider, grpFan, grpLight,
        grpMode, grpPower, grpSwing, grpSwingInternal, grpTemp, ivFan, ivLight, ivMode, ivPower,
        ivScheduleIcon, ivSwing, ivSwingInternal, ivTemp, tvConfigureSettings, tvCustomView, tvFan,
        tvFanValue, tvLight, tvLightValue, tvMode, tvModeValue, tvPower, tvPowerValue, tvSwing,
        tvSwingInternal, tvSwingInternalValue, tvSwingValue, tvTemp, tvTempValue);
    // The same references go both to the superclass and to these fields, so code typed as either
    // class sees identical views.
    this.cardPreset = cardPreset;
    this.clSettings = clSettings;
    this.divider = divider;
    this.grpFan = grpFan;
    this.grpLight = grpLight;
    this.grpMode = grpMode;
    this.grpPower = grpPower;
    this.grpSwing = grpSwing;
    this.grpSwingInternal = grpSwingInternal;
    this.grpTemp = grpTemp;
    this.ivFan = ivFan;
    this.ivLight = ivLight;
    this.ivMode = ivMode;
    this.ivPower = ivPower;
    this.ivScheduleIcon = ivScheduleIcon;
    this.ivSwing = ivSwing;
    this.ivSwingInternal = ivSwingInternal;
    this.ivTemp = ivTemp;
    this.tvConfigureSettings = tvConfigureSettings;
    this.tvCustomView = tvCustomView;
    this.tvFan = tvFan;
    this.tvFanValue = tvFanValue;
    this.tvLight = tvLight;
    this.tvLightValue = tvLightValue;
    this.tvMode = tvMode;
    this.tvModeValue = tvModeValue;
    this.tvPower = tvPower;
    this.tvPowerValue = tvPowerValue;
    this.tvSwing = tvSwing;
    this.tvSwingInternal = tvSwingInternal;
    this.tvSwingInternalValue = tvSwingInternalValue;
    this.tvSwingValue = tvSwingValue;
    this.tvTemp = tvTemp;
    this.tvTempValue = tvTempValue;
  }

  @NonNull
  public static SchCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, and the library's generated mapper picks
    // the implementation class for the layout id.
    return ViewDataBinding.<SchCustomLayoutBinding>inflateInternal(inflater, R.layout.sch_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SchCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the root view comes back detached, and its layout_
    // attributes are not turned into layout parameters because there is no parent to generate
    // them.
    return ViewDataBinding.<SchCustomLayoutBinding>inflateInternal(inflater, R.layout.sch_custom_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated sch_custom_layout; it uses the same default component
   * as inflate.
   */
  public static SchCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (SchCustomLayoutBinding)bind(component, view, R.layout.sch_custom_layout);
  }
}
