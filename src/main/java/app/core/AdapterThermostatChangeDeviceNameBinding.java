/*
 * Abstract data-binding class for the adapter_thermostat_change_device_name layout, exposing its
 * separator view, constraint layout and device-name text view as final fields. Every bind and
 * inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that
 * layout id and casts the result to this type. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent() and then pass a null component on to the deprecated
 * overloads.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterThermostatChangeDeviceNameBinding extends ViewDataBinding {
    public final View bgSeparator;
    public final ConstraintLayout constraintLayout;
    public final TextView txtDevName;

    /**
     * Hands the binding component, root view and integer count to ViewDataBinding unchanged, then
     * stores the three child views supplied by the caller.
     */
    protected AdapterThermostatChangeDeviceNameBinding(Object obj, View view, int i, View bgSeparator, ConstraintLayout constraintLayout, TextView txtDevName) {
        super(obj, view, i);
        this.bgSeparator = bgSeparator;
        this.constraintLayout = constraintLayout;
        this.txtDevName = txtDevName;
    }

    @Deprecated
    public static AdapterThermostatChangeDeviceNameBinding bind(View view, Object obj) {
        // The cast succeeds only if the binding the library produces for this layout is of this
        // type; otherwise a ClassCastException is thrown.
        return (AdapterThermostatChangeDeviceNameBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_thermostat_change_device_name);
    }

    @Deprecated
    public static AdapterThermostatChangeDeviceNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (AdapterThermostatChangeDeviceNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_thermostat_change_device_name, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static AdapterThermostatChangeDeviceNameBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching.
        return (AdapterThermostatChangeDeviceNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_thermostat_change_device_name, null, false, obj);
    }

    public static AdapterThermostatChangeDeviceNameBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static AdapterThermostatChangeDeviceNameBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static AdapterThermostatChangeDeviceNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
