/*
 * Binds the views of the fragment_temp_trigger layout so callers can reach them through typed
 * final fields. Callers either inflate the layout or bind an already inflated view. The public
 * overloads pass a null component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding to build the instance.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.slider.Slider;

public abstract class FragmentTempTriggerBinding extends ViewDataBinding {
  public final AppBarLinkBinding appBar;

  public final AppCompatImageView appCompatImageView;

  public final CardView btnNext;

  public final HeaderDeviceInfoLinkBinding deviceData;

  public final Slider sliderTemp;

  public final AppCompatSpinner spnOperator;

  public final TextView tvLinkTitle;

  public final TextView tvNext;

  public final TextView tvSelectedTemperature;

  public final TextView tvTempSpinnerEndPoint;

  public final TextView tvTempSpinnerStartPoint;

  public final TextView tvTemperatureUnit;

  public final View viewCenterLine;

  /**
   * Called from the static factories through ViewDataBinding. The super call gets the binding
   * component, the root view and the count of observable local fields the base class tracks. Each
   * view argument is then kept in its matching final field.
   */
  protected FragmentTempTriggerBinding(Object bindingComponent, View root, int localFieldCount, AppBarLinkBinding appBar, AppCompatImageView appCompatImageView, CardView btnNext, HeaderDeviceInfoLinkBinding deviceData, Slider sliderTemp, AppCompatSpinner spnOperator, TextView tvLinkTitle, TextView tvNext, TextView tvSelectedTemperature, TextView tvTempSpinnerEndPoint, TextView tvTempSpinnerStartPoint, TextView tvTemperatureUnit, View viewCenterLine) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.btnNext = btnNext;
    this.deviceData = deviceData;
    this.sliderTemp = sliderTemp;
    this.spnOperator = spnOperator;
    this.tvLinkTitle = tvLinkTitle;
    this.tvNext = tvNext;
    this.tvSelectedTemperature = tvSelectedTemperature;
    this.tvTempSpinnerEndPoint = tvTempSpinnerEndPoint;
    this.tvTempSpinnerStartPoint = tvTempSpinnerStartPoint;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.viewCenterLine = viewCenterLine;
  }

  /**
   * The view must be the root of a hierarchy already inflated from fragment_temp_trigger.
   */
  public static FragmentTempTriggerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentTempTriggerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. When it is false, root only
   * supplies layout parameters.
   */
  public static FragmentTempTriggerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentTempTriggerBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (FragmentTempTriggerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_temp_trigger);
  }

  @Deprecated
  public static FragmentTempTriggerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentTempTriggerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_temp_trigger, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTempTriggerBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attaching, the root view gets no layout parameters from a container.
    return (FragmentTempTriggerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_temp_trigger, null, false, component);
  }
}
