/*
 * Abstract binding for a popup layout whose only exposed view is one RecyclerView. The static
 * inflate and bind overloads all resolve against the same layout id, and the shorter ones delegate
 * to the versions that take a component, passing null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupCreateGroupBinding extends ViewDataBinding {

  public final RecyclerView recyclerViewPager;

  /**
   * The local field count is passed to the superclass, and the RecyclerView is kept in a public
   * field for direct access.
   */
  protected PopupCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPager = recyclerViewPager;
  }

  public static PopupCreateGroupBinding inflate(LayoutInflater inflater) {
    // The default component is fetched but not used; the component actually passed on is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static PopupCreateGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PopupCreateGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation goes through the data-binding inflater for the popup layout id, optionally
    // attaching the result to the given root.
    return ViewDataBinding.<PopupCreateGroupBinding>inflateInternal(inflater, LayoutIds2.popup_create_group, root, attachToRoot, component);
  }

  @Deprecated
  public static PopupCreateGroupBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // root view.
    return ViewDataBinding.<PopupCreateGroupBinding>inflateInternal(inflater, LayoutIds2.popup_create_group, null, false, component);
  }

  public static PopupCreateGroupBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopupCreateGroupBinding bind(View view, Object component) {
    // Binds a view that is already inflated from this layout; the result is cast to this abstract
    // type.
    return (PopupCreateGroupBinding)ViewDataBinding.bind(component, view, LayoutIds2.popup_create_group);
  }
}
