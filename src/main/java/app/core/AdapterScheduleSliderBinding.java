/*
 * Data-binding base for the adapter_schedule_slider layout, exposing an animation view and two
 * text views. All three are declared nullable, so callers must check them before use. The
 * non-deprecated inflate and bind methods call DataBindingUtil.getDefaultComponent and then
 * delegate to the deprecated overloads with a null component. Those overloads pass
 * R.layout.adapter_schedule_slider to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this abstract type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;

public abstract class AdapterScheduleSliderBinding extends ViewDataBinding {

  @Nullable
  public final LottieAnimationView ivAvatar;

  @Nullable
  public final TextView tvContent;

  @Nullable
  public final TextView tvTitle;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores the three view references unchanged.
   */
  protected AdapterScheduleSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivAvatar, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static AdapterScheduleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AdapterScheduleSliderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static AdapterScheduleSliderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterScheduleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so attachment is left to inflateInternal.
    return (AdapterScheduleSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_schedule_slider, root, attachToRoot, component);
  }

  @Deprecated
  public static AdapterScheduleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterScheduleSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_schedule_slider, null, false, component);
  }

  @Deprecated
  public static AdapterScheduleSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order for ViewDataBinding.bind is component, then view, then layout id.
    return (AdapterScheduleSliderBinding) ViewDataBinding.bind(component, view, R.layout.adapter_schedule_slider);
  }
}
