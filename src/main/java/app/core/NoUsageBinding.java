/*
 * Both entry points go through the data binding framework with the default component and this
 * layout's id, and the result is cast down to this type. The three text fields are set once by the
 * constructor from the views the implementation found.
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
 * Binding for thermostat_adapter_outer_history_no_usage (a thermostat history day without usage or offline); each field is the view with the matching ID. ThermostatAdapterOuterHistoryNoUsageBinding implements it.
 */
public abstract class NoUsageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtDateValue;

    protected NoUsageBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, TextView txtDate, TextView txtDateValue) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.txtDate = txtDate;
        this.txtDateValue = txtDateValue;
    }

    @NonNull
    public static NoUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return (NoUsageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_adapter_outer_history_no_usage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NoUsageBinding bind(@NonNull View view) {
        // Works on a view that is already inflated; the framework picks the binding class from the
        // layout id, so the view must come from this layout.
        return (NoUsageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.thermostat_adapter_outer_history_no_usage);
    }
}
