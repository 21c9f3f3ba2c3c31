/*
 * Data binding for the progress_bar_layout layout, holding its ProgressBar and the RelativeLayout
 * around it. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that layout id, and the shorter overloads pass a null component to the deprecated
 * ones.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ProgressBarLayoutBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final RelativeLayout rltProgress;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the two views are stored in final
   * fields.
   */
  protected ProgressBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RelativeLayout rltProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rltProgress = rltProgress;
  }

  public static ProgressBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The default component's value is not used here; a null component is forwarded instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ProgressBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // When attachToParent is true the inflated root view is added to parent.
    return ViewDataBinding.<ProgressBarLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_layout, parent, attachToParent, component);
  }

  public static ProgressBarLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object) null);
  }

  @Deprecated
  public static ProgressBarLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<ProgressBarLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_layout, null, false, component);
  }

  public static ProgressBarLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProgressBarLayoutBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (ProgressBarLayoutBinding)ViewDataBinding.bind(component, view, R.layout.progress_bar_layout);
  }
}
