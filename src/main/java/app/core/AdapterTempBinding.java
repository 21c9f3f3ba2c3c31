/*
 * Data-binding class for the adapter_temp layout that exposes its two TextViews, txtTemp and
 * txtUnit. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.adapter_temp. Each bind overload ends in ViewDataBinding.bind with the same layout id.
 * The overloads without a component argument pass null for it.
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

import com.brinono.app.cielohome.R;

public abstract class AdapterTempBinding extends ViewDataBinding {

  @NonNull
  public final TextView txtTemp;

  @NonNull
  public final TextView txtUnit;

  /**
   * Receives the two views already resolved from the layout; the super call sets up the root and
   * local field count before the fields are stored.
   */
  protected AdapterTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTemp, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTemp = txtTemp;
    this.txtUnit = txtUnit;
  }

  @NonNull
  public static AdapterTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AdapterTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_temp, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTempBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments this resolves to the component overload, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AdapterTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTempBinding>inflateInternal(inflater, R.layout.adapter_temp, null, false, component);
  }

  public static AdapterTempBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_temp, the layout id passed
    // here.
    return (AdapterTempBinding)ViewDataBinding.bind(component, view, R.layout.adapter_temp);
  }
}
