/*
 * Holds the single title TextView of the adapter_outer_history_header layout. Instances come from
 * inflate, which builds the view from that layout, or from bind, which wraps a view already
 * inflated from it; the overloads without a component pass null to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class OuterHistoryHeaderBinding extends ViewDataBinding {
  public final TextView txtHeaderTitle;

  protected OuterHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeaderTitle = txtHeaderTitle;
  }

  /**
   * With attachToRoot true the header is added to root; with false it only takes layout parameters
   * from root and leaves adding the view to the caller.
   */
  public static OuterHistoryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OuterHistoryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OuterHistoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_outer_history_header, root, attachToRoot, component);
  }

  public static OuterHistoryHeaderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OuterHistoryHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (OuterHistoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_outer_history_header, null, false, component);
  }

  /**
   * The view must come from adapter_outer_history_header, since the result is cast to this type.
   */
  public static OuterHistoryHeaderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static OuterHistoryHeaderBinding bind(View view, Object component) {
    return (OuterHistoryHeaderBinding)bind(component, view, R.layout.adapter_outer_history_header);
  }
}
