/*
 * Data-binding class for the adapter_temp_schedule layout that exposes the layout's temperature
 * text, unit text and a plain view as final fields. The static inflate and bind factories all pass
 * that layout id to ViewDataBinding; the overloads without a component argument pass null as the
 * component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Abstract, so instances come from a subclass that calls the protected constructor with the three
 * child views already found in the inflated tree.
 */
public abstract class AdapterTempScheduleBinding extends ViewDataBinding {

  public final TextView txtTemp;

  public final TextView txtUnit;

  public final View view;

  protected AdapterTempScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTemp, TextView txtUnit, View view) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTemp = txtTemp;
    this.txtUnit = txtUnit;
    this.view = view;
  }

  /**
   * Inflates a new copy of the layout and attaches it to root only when attachToRoot is true;
   * otherwise root is used only for layout parameters.
   */
  public static AdapterTempScheduleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterTempScheduleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ((AdapterTempScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_temp_schedule, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * parameters from a parent.
   */
  public static AdapterTempScheduleBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterTempScheduleBinding inflate(LayoutInflater inflater, Object component) {
    return ((AdapterTempScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_temp_schedule, null, false, component));
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static AdapterTempScheduleBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterTempScheduleBinding bind(View view, Object component) {
    return (AdapterTempScheduleBinding)bind(component, view, R.layout.adapter_temp_schedule);
  }
}
