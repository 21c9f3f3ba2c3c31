/*
 * Abstract data-binding class for the adapter_select_thermostat_preset layout, exposing its seven
 * views as final fields that a subclass fills through the protected constructor. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id and
 * casts the result. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent, discard its result and pass null as the component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.divider.MaterialDivider;

public abstract class ThermostatPresetBinding extends ViewDataBinding {
    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final AppCompatImageView ivComfy;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final TextView tvCoolTemp;

    @NonNull
    public final TextView tvHeatTemp;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewCircle;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The view arguments are stored unchanged.
     */
    protected ThermostatPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialDivider _divider, AppCompatImageView _ivComfy, AppCompatImageView _ivSelected,
                                      TextView _tvCoolTemp, TextView _tvHeatTemp, TextView _tvTitle, View _viewCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = _divider;
        this.ivComfy = _ivComfy;
        this.ivSelected = _ivSelected;
        this.tvCoolTemp = _tvCoolTemp;
        this.tvHeatTemp = _tvHeatTemp;
        this.tvTitle = _tvTitle;
        this.viewCircle = _viewCircle;
    }

    @Deprecated
    @NonNull
    public static ThermostatPresetBinding bind(@NonNull View root,
                                               @Nullable Object component) {
        // The result is cast to this type, so root must come from this layout.
        return (ThermostatPresetBinding)ViewDataBinding.bind(component, root, R.layout.adapter_select_thermostat_preset);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root.
     */
    @NonNull
    public static ThermostatPresetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ThermostatPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the one-argument inflate, but uses the given component.
        return (ThermostatPresetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_thermostat_preset, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ThermostatPresetBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as part of inflation.
        return (ThermostatPresetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_thermostat_preset, root, attachToRoot, component);
    }

    @NonNull
    public static ThermostatPresetBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * Delegates to the four-argument inflate with a null component.
     */
    public static ThermostatPresetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
}
