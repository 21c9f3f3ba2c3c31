/*
 * Abstract data-binding holder for the R.layout.sch_display_brightness layout that keeps four of
 * its views (a card, an image, a switch and a text view) as public fields. Callers either inflate
 * the layout or wrap an existing view through the static factories. The overloads without a
 * component call DataBindingUtil.getDefaultComponent(), discard its result and pass null on to the
 * component-taking overloads, which do the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class DisplayBrightnessBinding extends ViewDataBinding {
  public final MaterialCardView cardPreset;

  public final AppCompatImageView ivScheduleIcon;

  public final MaterialSwitch switchDisplayBrightness;

  public final TextView tvDisplayBrightness;

  /**
   * The view arguments are stored as given, so a subclass must pass the views it found in the
   * layout; nothing here checks them for null.
   */
  protected DisplayBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardPreset, AppCompatImageView ivScheduleIcon,
      MaterialSwitch switchDisplayBrightness, TextView tvDisplayBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPreset = cardPreset;
    this.ivScheduleIcon = ivScheduleIcon;
    this.switchDisplayBrightness = switchDisplayBrightness;
    this.tvDisplayBrightness = tvDisplayBrightness;
  }

  @NonNull
  public static DisplayBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A lone null argument matches only the (LayoutInflater, Object) overload, so this inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static DisplayBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DisplayBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A view is added to root only when root is non-null and attachToRoot is true; otherwise root
    // at most supplies layout parameters.
    return (DisplayBrightnessBinding)ViewDataBinding.<DisplayBrightnessBinding>inflateInternal(inflater, R.layout.sch_display_brightness, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DisplayBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout_ attributes of the layout's root view.
    return ViewDataBinding.<DisplayBrightnessBinding>inflateInternal(inflater, R.layout.sch_display_brightness, null, false, component);
  }

  public static DisplayBrightnessBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DisplayBrightnessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DisplayBrightnessBinding)ViewDataBinding.bind(component, view, R.layout.sch_display_brightness);
  }
}
