/*
 * Data-binding class for the adapter_radius layout, exposing its root ConstraintLayout and two
 * TextViews as final fields. The overloads that take no component pass null to the deprecated
 * overloads. Those inflate through inflateInternal or bind through ViewDataBinding's bind, both
 * keyed by R.layout.adapter_radius.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterRadiusBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView tvxName;

  @NonNull
  public final TextView tvxValue;

  /**
   * The three views are stored exactly as given, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected AdapterRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainConstraintLayout, TextView tvxName, TextView tvxValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvxName = tvxName;
    this.tvxValue = tvxValue;
  }

  @NonNull
  public static AdapterRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up but not passed on.
    DataBindingUtil.getDefaultComponent();
    // With two arguments this call resolves to the deprecated overload, with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AdapterRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attach is false, so the view comes back unattached.
    return inflateInternal(inflater, R.layout.adapter_radius, null, false, component);
  }

  @NonNull
  public static AdapterRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Follows the same path, but with the caller's parent and attach flag and a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AdapterRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.adapter_radius, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterRadiusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this class or a subclass; if it
    // isn't, it throws ClassCastException.
    return (AdapterRadiusBinding)bind(component, view,  R.layout.adapter_radius);
  }

  public static AdapterRadiusBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
