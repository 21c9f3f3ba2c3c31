/*
 * Data-binding class for the intro slider page layout, exposing an image and two text views that a
 * subclass passes in through the protected constructor. Each inflate and bind overload ends in a
 * ViewDataBinding call for this layout id and casts the result to this type. The overloads without
 * a component argument delegate with a null component, while the deprecated ones let a caller pass
 * one.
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

public abstract class AdapterIntroSliderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  protected AdapterIntroSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, TextView tvDescription, TextView tvName) {
    // The superclass takes the binding component, root view and local field count; the three view
    // fields are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AdapterIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to the root is left to the library call, so
    // attachToRoot is passed straight through.
    return (AdapterIntroSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_intro_slider, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AdapterIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterIntroSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_intro_slider, null, false, component);
  }

  public static AdapterIntroSliderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterIntroSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding to
    // create for it.
    return (AdapterIntroSliderBinding) ViewDataBinding.bind(component, view, R.layout.adapter_intro_slider);
  }
}
