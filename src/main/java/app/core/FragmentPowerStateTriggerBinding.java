/*
 * Data-binding base class for the fragment_power_state_trigger layout, holding thirteen views, two
 * of which are nested link bindings (appBar and deviceData). Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result to this abstract type, so the concrete subclass comes from the data-binding runtime.
 * Overloads without a component argument call DataBindingUtil.getDefaultComponent(), discard its
 * result, and pass null as the component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class FragmentPowerStateTriggerBinding extends ViewDataBinding {

  public final AppBarLinkBinding appBar;

  public final AppCompatImageView appCompatImageView;

  /**
   * Under the btnNext id this is a CardView, not a button; tvNext is a separate field.
   */
  public final CardView btnNext;

  public final HeaderDeviceInfoLinkBinding deviceData;

  public final AppCompatImageView ivPowerOff;

  public final AppCompatImageView ivPowerOn;

  public final LinearLayout llPowerOff;

  public final LinearLayout llPowerOn;

  public final TextView tvLinkTitle;

  public final TextView tvNext;

  public final TextView tvPowerOff;

  public final TextView tvPowerOn;

  public final View viewCenterLine;

  protected FragmentPowerStateTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLinkBinding appBar, AppCompatImageView appCompatImageView, CardView btnNext,
      HeaderDeviceInfoLinkBinding deviceData, AppCompatImageView ivPowerOff,
      AppCompatImageView ivPowerOn, LinearLayout llPowerOff, LinearLayout llPowerOn,
      TextView tvLinkTitle, TextView tvNext, TextView tvPowerOff, TextView tvPowerOn,
      View viewCenterLine) {
    // The binding component, root and local field count go up to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.btnNext = btnNext;
    this.deviceData = deviceData;
    this.ivPowerOff = ivPowerOff;
    this.ivPowerOn = ivPowerOn;
    this.llPowerOff = llPowerOff;
    this.llPowerOn = llPowerOn;
    this.tvLinkTitle = tvLinkTitle;
    this.tvNext = tvNext;
    this.tvPowerOff = tvPowerOff;
    this.tvPowerOn = tvPowerOn;
    this.viewCenterLine = viewCenterLine;
  }

  public static FragmentPowerStateTriggerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned component is discarded; null is what gets passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentPowerStateTriggerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((FragmentPowerStateTriggerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_power_state_trigger, root, attachToRoot, component));
  }

  public static FragmentPowerStateTriggerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPowerStateTriggerBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, which gives the same result as the one-argument inflate.
    return ((FragmentPowerStateTriggerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_power_state_trigger, null, false, component));
  }

  public static FragmentPowerStateTriggerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPowerStateTriggerBinding bind(View view,
      Object component) {
    return (FragmentPowerStateTriggerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_power_state_trigger);
  }
}
