/*
 * Declares the header binding as an abstract type whose two factories both resolve
 * thermostat_adapter_outer_history_header through the default binding component. Callers therefore
 * get whichever concrete binding the library maps to that layout, and they see only the title
 * view.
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
 * Binding for thermostat_adapter_outer_history_header (the title row above a block of thermostat history days); each field is the view with the matching ID. ThermostatHeaderBinding implements it.
 */
public abstract class ThermostatHistoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtThermostatHeaderTitle;

    /**
     * Subclasses pass in the title view they found, and localFieldCount goes on to the base class
     * unchanged.
     */
    protected ThermostatHistoryHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView txtThermostatHeaderTitle) {
        super(bindingComponent, root, localFieldCount);
        this.txtThermostatHeaderTitle = txtThermostatHeaderTitle;
    }

    @NonNull
    public static ThermostatHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is unchecked, so it holds only while this layout maps to a subclass of this
        // type.
        return (ThermostatHistoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_adapter_outer_history_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ThermostatHistoryHeaderBinding bind(@NonNull View view) {
        return (ThermostatHistoryHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.thermostat_adapter_outer_history_header);
    }
}
