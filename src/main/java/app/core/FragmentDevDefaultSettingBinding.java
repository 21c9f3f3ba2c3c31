/*
 * Data-binding class for the fragment_dev_default_setting layout. It holds references to that
 * layout's app bar, two constraint layouts, three guidelines and recycler view, and its static
 * factories inflate or bind the layout. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent(), ignore its result, and delegate to deprecated overloads
 * with a null component. Those overloads pass the layout id to ViewDataBinding and return the
 * result typed as this class.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class FragmentDevDefaultSettingBinding extends ViewDataBinding {
  public final AppBarBinding appBar;

  public final ConstraintLayout childConstraintLayout;

  public final Guideline leftGuideline;

  public final ConstraintLayout profileConstraintLayout;

  public final RecyclerView rcvListing;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  /**
   * Only subclasses can call this; the first three arguments go to the superclass, and the view
   * arguments are stored unchanged in the public final fields.
   */
  protected FragmentDevDefaultSettingBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding appBar, ConstraintLayout childConstraintLayout, Guideline leftGuideline, ConstraintLayout profileConstraintLayout, RecyclerView rcvListing, Guideline rightGuideline, Guideline topGuideline) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.childConstraintLayout = childConstraintLayout;
    this.leftGuideline = leftGuideline;
    this.profileConstraintLayout = profileConstraintLayout;
    this.rcvListing = rcvListing;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  public static FragmentDevDefaultSettingBinding bind(View view) {
    // The default component's return value is discarded, so null is always passed as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentDevDefaultSettingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated (inflater, component) overload, which inflates with no parent and
    // attachToParent false.
    return inflate(inflater, null);
  }

  public static FragmentDevDefaultSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentDevDefaultSettingBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (FragmentDevDefaultSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dev_default_setting);
  }

  @Deprecated
  public static FragmentDevDefaultSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // Parent and attachToParent are passed through unchanged, so the caller decides whether the
    // inflated root is added to the parent.
    return ViewDataBinding.<FragmentDevDefaultSettingBinding>inflateInternal(inflater, R.layout.fragment_dev_default_setting, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentDevDefaultSettingBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false, so the
    // inflated view is left unattached.
    return ViewDataBinding.<FragmentDevDefaultSettingBinding>inflateInternal(inflater, R.layout.fragment_dev_default_setting, null, false, component);
  }
}
