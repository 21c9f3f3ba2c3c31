/*
 * Abstract data-binding class for the item_thermostat_comfy_setting layout, exposing its arrow and
 * comfort icons, title, cool and heat temperature texts, active-state text and a circle view. Two
 * bound variables, a comfort-settings response and a thermostat message parser, sit in protected
 * fields that the getters read back, while the setters are left abstract. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, with either a null or
 * a given component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

public abstract class ItemThermostatComfySettingBinding extends ViewDataBinding {

    public final AppCompatImageView imgArrow;

    public final AppCompatImageView ivComfy;

    /**
     * Backing field for getComfort; it holds null until assigned, since nothing in this class
     * writes it.
     */
    protected ResThermostatComfortSettings mComfort;

    protected ThermostatMessageParser mThermostat;

    public final TextView tvCoolTemp;

    public final TextView tvHeatTemp;

    public final TextView tvIsActive;

    public final TextView tvTitle;

    public final View viewCircle;

    protected ItemThermostatComfySettingBinding(final Object _bindingComponent,
        final View _root, final int _localFieldCount,
        final AppCompatImageView imgArrow, final AppCompatImageView ivComfy,
        final TextView tvCoolTemp, final TextView tvHeatTemp,
        final TextView tvIsActive, final TextView tvTitle,
        final View viewCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.ivComfy = ivComfy;
        this.tvCoolTemp = tvCoolTemp;
        this.tvHeatTemp = tvHeatTemp;
        this.tvIsActive = tvIsActive;
        this.tvTitle = tvTitle;
        this.viewCircle = viewCircle;
    }

    public static ItemThermostatComfySettingBinding inflate(
        final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Uses the overload with no root, so the view is created without a parent and is not
        // attached.
        return inflate(inflater, null);
    }

    public static ItemThermostatComfySettingBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemThermostatComfySettingBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object component) {
        // Inflates through the data-binding machinery with the given component; because this class
        // is abstract, the returned object is necessarily a concrete subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_thermostat_comfy_setting, root,
            attachToRoot, component);
    }

    @Deprecated
    public static ItemThermostatComfySettingBinding inflate(final LayoutInflater inflater,
        final Object component) {
        return ViewDataBinding.<ItemThermostatComfySettingBinding>inflateInternal(inflater,
            R.layout.item_thermostat_comfy_setting, null, false, component);
    }

    public static ItemThermostatComfySettingBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemThermostatComfySettingBinding bind(final View view,
        final Object component) {
        // Passes the layout ID so the data-binding lookup can pick the binding for
        // item_thermostat_comfy_setting; the result is then cast to this type.
        return (ItemThermostatComfySettingBinding) bind(component, view,
            R.layout.item_thermostat_comfy_setting);
    }

    public ResThermostatComfortSettings getComfort() {
        return mComfort;
    }

    public ThermostatMessageParser getThermostat() {
        return mThermostat;
    }

    /**
     * Left abstract; getComfort only reflects the value if an implementation writes it to
     * mComfort.
     */
    public abstract void setComfort(ResThermostatComfortSettings comfort);

    public abstract void setThermostat(ThermostatMessageParser thermostat);
}
