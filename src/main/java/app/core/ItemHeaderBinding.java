/*
 * Data-binding class for the item_header layout that exposes its one heading text view as
 * tvHeading. Each non-deprecated factory calls DataBindingUtil.getDefaultComponent(), drops its
 * result, and delegates to a deprecated overload with a null component. The inflate overloads pass
 * R.layout.item_header to ViewDataBinding.inflateInternal. The bind overloads attach to an already
 * inflated view instead.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  public final AppCompatTextView tvHeading;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeading = tvHeading;
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The attachToRoot flag only has effect when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the new root view is left unattached.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
  }

  public static ItemHeaderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemHeaderBinding bind(View view, Object component) {
    // The cast expects a view that was inflated from item_header.
    return (ItemHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_header);
  }
}
