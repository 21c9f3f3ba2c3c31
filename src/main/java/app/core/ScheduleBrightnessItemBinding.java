/*
 * Base binding for the schedule display-brightness list item. It exposes the card, containers,
 * icons, active switch and the day, brightness and time labels as final fields. Every inflate and
 * bind overload ends in either ViewDataBinding.inflateInternal or the inherited bind with layout
 * adapter_item_schedule_display_brightness. Those calls build the concrete subclass and fill these
 * fields through the protected constructor. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ScheduleBrightnessItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSch;

  @NonNull
  public final ConstraintLayout clSch;

  @NonNull
  public final ConstraintLayout clSchType;

  @NonNull
  public final AppCompatImageView ivPreset;

  @NonNull
  public final AppCompatImageView ivSchIcon;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final MaterialSwitch swhIsActive;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDisplayBrightness;

  @NonNull
  public final TextView tvTime;

  /**
   * The views arrive already found in the inflated tree. The constructor only stores them, after
   * the base class takes the component, the root and the number of observed fields.
   */
  protected ScheduleBrightnessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardSch, ConstraintLayout clSch, ConstraintLayout clSchType,
      AppCompatImageView ivPreset, AppCompatImageView ivSchIcon, AppCompatImageView ivSelected,
      MaterialSwitch swhIsActive, TextView tvDays, TextView tvDisplayBrightness, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSch = cardSch;
    this.clSch = clSch;
    this.clSchType = clSchType;
    this.ivPreset = ivPreset;
    this.ivSchIcon = ivSchIcon;
    this.ivSelected = ivSelected;
    this.swhIsActive = swhIsActive;
    this.tvDays = tvDays;
    this.tvDisplayBrightness = tvDisplayBrightness;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ScheduleBrightnessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBrightnessItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_schedule_display_brightness, null, false, component);
  }

  @NonNull
  public static ScheduleBrightnessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBrightnessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // root is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_schedule_display_brightness, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleBrightnessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleBrightnessItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ScheduleBrightnessItemBinding)bind(component, view, R.layout.adapter_item_schedule_display_brightness);
  }
}
