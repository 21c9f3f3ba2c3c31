/*
 * Data-binding class for the option_dialog_fragment layout, exposing its RecyclerView and its
 * title TextView. The inflate and bind overloads that take no component call
 * DataBindingUtil.getDefaultComponent, ignore the result, and delegate to the deprecated overloads
 * with a null component. Those overloads hand the layout id to ViewDataBinding's inflateInternal
 * or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class OptionDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  protected OptionDialogFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rvItems, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OptionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is not used; the delegate receives null instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OptionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates option_dialog_fragment under root and attaches it only when
    // attachToRoot is true. It then returns the binding created for that layout.
    return ViewDataBinding.<OptionDialogFragmentBinding>inflateInternal(inflater, R.layout.option_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OptionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OptionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<OptionDialogFragmentBinding>inflateInternal(inflater, R.layout.option_dialog_fragment, null, false, component);
  }

  @NonNull
  public static OptionDialogFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static OptionDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from option_dialog_fragment, because bind
    // resolves the binding class from that layout id.
    return (OptionDialogFragmentBinding)bind(component, view, R.layout.option_dialog_fragment);
  }
}
