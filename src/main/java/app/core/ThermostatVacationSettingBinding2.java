/*
 * Abstract data-binding base for the thermostat_vacation_setting_new layout. It holds the layout's
 * cooling and heating set-point and fan labels, their groups, bubbles, separators, guidelines and
 * inner layouts, plus a settings variable. The static inflate and bind helpers delegate to
 * ViewDataBinding and cast the binding it returns to this type; subclasses supply setSettings.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Every view field is final and set once in the constructor; only mSettings can change after
 * construction.
 */
public abstract class ThermostatVacationSettingBinding2 extends ViewDataBinding {
    public final View bubbleView;
    public final View bubbleView1;
    public final View bubbleViewCool;
    public final View bubbleViewCool1;
    public final Group grpCooling;
    public final Group grpCoolingFan;
    public final Group grpHeating;
    public final Group grpHeatingFan;
    public final ConstraintLayout innerCoolFan;
    public final ConstraintLayout innerHeatFan;
    public final Guideline leftGuideline;
    /**
     * Only subclasses can set this; getSettings returns it as is, possibly null.
     */
    protected ThermostatSettings mSettings;
    public final Guideline rightGuideline;
    /**
     * A ConstraintLayout named settings, distinct from the mSettings variable of type
     * ThermostatSettings.
     */
    public final ConstraintLayout settings;
    public final View spVerticalLine;
    public final View spVerticalLine1;
    public final TextView tvCoolingFan;
    public final TextView tvCoolingFanVal;
    public final TextView tvCoolingSetPoint;
    public final TextView tvCoolingSetPointVal;
    public final TextView tvHeatingFan;
    public final TextView tvHeatingFanVal;
    public final TextView tvHeatingSetPoint;
    public final TextView tvHeatingSetPointVal;

    /**
     * Declared only; subclasses provide the implementation.
     */
    public abstract void setSettings(ThermostatSettings settings);

    /**
     * Stores the already looked-up views in the public fields; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ThermostatVacationSettingBinding2(Object _bindingComponent, View _root, int _localFieldCount, View bubbleView, View bubbleView1, View bubbleViewCool, View bubbleViewCool1, Group grpCooling, Group grpCoolingFan, Group grpHeating, Group grpHeatingFan, ConstraintLayout innerCoolFan, ConstraintLayout innerHeatFan, Guideline leftGuideline, Guideline rightGuideline, ConstraintLayout settings, View spVerticalLine, View spVerticalLine1, TextView tvCoolingFan, TextView tvCoolingFanVal, TextView tvCoolingSetPoint, TextView tvCoolingSetPointVal, TextView tvHeatingFan, TextView tvHeatingFanVal, TextView tvHeatingSetPoint, TextView tvHeatingSetPointVal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleView = bubbleView;
        this.bubbleView1 = bubbleView1;
        this.bubbleViewCool = bubbleViewCool;
        this.bubbleViewCool1 = bubbleViewCool1;
        this.grpCooling = grpCooling;
        this.grpCoolingFan = grpCoolingFan;
        this.grpHeating = grpHeating;
        this.grpHeatingFan = grpHeatingFan;
        this.innerCoolFan = innerCoolFan;
        this.innerHeatFan = innerHeatFan;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.settings = settings;
        this.spVerticalLine = spVerticalLine;
        this.spVerticalLine1 = spVerticalLine1;
        this.tvCoolingFan = tvCoolingFan;
        this.tvCoolingFanVal = tvCoolingFanVal;
        this.tvCoolingSetPoint = tvCoolingSetPoint;
        this.tvCoolingSetPointVal = tvCoolingSetPointVal;
        this.tvHeatingFan = tvHeatingFan;
        this.tvHeatingFanVal = tvHeatingFanVal;
        this.tvHeatingSetPoint = tvHeatingSetPoint;
        this.tvHeatingSetPointVal = tvHeatingSetPointVal;
    }

    public ThermostatSettings getSettings() {
        return this.mSettings;
    }

    /**
     * Fetches the default component but discards it, passing a null component to the deprecated
     * overload that does the inflating.
     */
    public static ThermostatVacationSettingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ThermostatVacationSettingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Forwards root and attachToRoot unchanged to inflateInternal; the cast requires the
        // binding produced for this layout id to be of this type.
        return (ThermostatVacationSettingBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_vacation_setting_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, again with a null component.
     */
    public static ThermostatVacationSettingBinding2 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ThermostatVacationSettingBinding2 inflate(LayoutInflater inflater, Object component) {
        return (ThermostatVacationSettingBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_vacation_setting_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from thermostat_vacation_setting_new, using a null component.
     */
    public static ThermostatVacationSettingBinding2 bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ThermostatVacationSettingBinding2 bind(View view, Object component) {
        // ViewDataBinding.bind obtains the binding for this view and layout id, and the result is
        // cast to this type.
        return (ThermostatVacationSettingBinding2) ViewDataBinding.bind(component, view, R.layout.thermostat_vacation_setting_new);
    }
}
