/*
 * Abstract binding whose protected constructor stores the one TextView a subclass passes in. Its
 * static inflate creates that subclass from the fan control timer layout through
 * ViewDataBinding.inflateInternal, with no binding component.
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

import com.brinono.app.cielohome.R;

/**
 * Holds the view of layout adapter_thermostat_fan_control_timer, whose root is the value text;
 * SingleValueBinding fills it.
 */
public abstract class AdapterFanControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVal;

  protected AdapterFanControlBinding(Object paramObject, View paramView, int paramInt, TextView tvVal) {
    super(paramObject, paramView, paramInt);
    this.tvVal = tvVal;
  }

  @NonNull
  public static AdapterFanControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The library picks the binding class for R.layout.adapter_thermostat_fan_control_timer, and
    // the result is returned typed as this class.
    return ViewDataBinding.<AdapterFanControlBinding>inflateInternal(inflater, R.layout.adapter_thermostat_fan_control_timer, root, attachToRoot, null);
  }
}
