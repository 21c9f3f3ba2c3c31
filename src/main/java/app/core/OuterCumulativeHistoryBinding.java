/*
 * Binds the activity_outer_cumulative_history layout and exposes its fragment container, info
 * image, toolbar and toolbar title as fields fixed at construction. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with it. The shorter overloads pass a null component to the deprecated ones
 * that take a component. Callers use the static methods rather than the protected constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class OuterCumulativeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The four views arrive already found in the inflated root, and the superclass tracks the root
   * and the local field count.
   */
  protected OuterCumulativeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, ImageView imgInfo, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.imgInfo = imgInfo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static OuterCumulativeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is discarded, and null is passed as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OuterCumulativeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, and attaches to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_outer_cumulative_history, root, attachToRoot, component);
  }

  @NonNull
  public static OuterCumulativeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OuterCumulativeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_outer_cumulative_history, null, false, component);
  }

  @NonNull
  public static OuterCumulativeHistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static OuterCumulativeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the layout id passed here.
    return (OuterCumulativeHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_outer_cumulative_history);
  }
}
