/*
 * Abstract data binding for the adapter_esaver_header layout, exposing its single title TextView.
 * Each short factory overload calls DataBindingUtil.getDefaultComponent() and passes a null
 * component to a deprecated overload. That overload inflates or binds against the layout id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class EsaverHeaderBinding extends ViewDataBinding {
  public final TextView txtTitle;

  protected EsaverHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  public static EsaverHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards null as the component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EsaverHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_esaver_header, root, attachToRoot, component);
  }

  public static EsaverHeaderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflated without a parent, so the root comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static EsaverHeaderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_esaver_header, null, false, component);
  }

  public static EsaverHeaderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing header view instead of inflating one.
    return bind(view, null);
  }

  @Deprecated
  public static EsaverHeaderBinding bind(View view, Object component) {
    return (EsaverHeaderBinding)ViewDataBinding.bind(component, view, R.layout.adapter_esaver_header);
  }
}
