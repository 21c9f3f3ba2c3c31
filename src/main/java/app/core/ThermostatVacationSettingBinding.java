/*
 * Holds typed references to the views of the thermostat_vacation_setting layout and to the
 * ThermostatSettings value bound to it. Cooling and heating each have set-point and fan labels
 * with value text views, plus ConstraintLayout Groups that can show or hide related views
 * together. setSettings is abstract and left to a subclass, while getSettings returns mSettings as
 * last assigned. bind and inflate produce instances through ViewDataBinding using
 * R.layout.thermostat_vacation_setting.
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

public abstract class ThermostatVacationSettingBinding extends ViewDataBinding {
    public final View bubbleView;
    public final View bubbleView1;
    public final View bubbleViewCool;
    public final View bubbleViewCool1;
    /**
     * Each Group changes the visibility of all the views it references at once, so each group's
     * views can be shown or hidden apart from the rest.
     */
    public final Group grpCooling;
    public final Group grpCoolingFan;
    public final Group grpHeating;
    public final Group grpHeatingFan;
    /**
     * Guidelines are invisible anchors that other views constrain to; they are never drawn.
     */
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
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
     * Protected so that a subclass's setSettings can store the value; it is null until assigned.
     */
    protected ThermostatSettings mSettings;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observer slots by it.
     */
    protected ThermostatVacationSettingBinding(Object bindingComponent, View root, int localFieldCount, View bubbleView, View bubbleView1, View bubbleViewCool, View bubbleViewCool1, Group grpCooling, Group grpCoolingFan, Group grpHeating, Group grpHeatingFan, Guideline leftGuideline, Guideline rightGuideline, ConstraintLayout settings, View spVerticalLine, View spVerticalLine1, TextView tvCoolingFan, TextView tvCoolingFanVal, TextView tvCoolingSetPoint, TextView tvCoolingSetPointVal, TextView tvHeatingFan, TextView tvHeatingFanVal, TextView tvHeatingSetPoint, TextView tvHeatingSetPointVal) {
        super(bindingComponent, root, localFieldCount);
        this.bubbleView = bubbleView;
        this.bubbleView1 = bubbleView1;
        this.bubbleViewCool = bubbleViewCool;
        this.bubbleViewCool1 = bubbleViewCool1;
        this.grpCooling = grpCooling;
        this.grpCoolingFan = grpCoolingFan;
        this.grpHeating = grpHeating;
        this.grpHeatingFan = grpHeatingFan;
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

    public static ThermostatVacationSettingBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ThermostatVacationSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Returns the field directly, without starting any binding work.
     */
    public ThermostatSettings getSettings() {
        return this.mSettings;
    }

    /**
     * Abstract, so each concrete binding of this layout decides how a new settings value reaches
     * the views.
     */
    public abstract void setSettings(ThermostatSettings thermostatSettings);

    @Deprecated
    public static ThermostatVacationSettingBinding bind(View view, Object component) {
        // ViewDataBinding maps the view tree for this layout id, and the cast assumes the binding
        // it returns belongs to this layout.
        return (ThermostatVacationSettingBinding) ViewDataBinding.bind(component, view, R.layout.thermostat_vacation_setting);
    }

    @Deprecated
    public static ThermostatVacationSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ThermostatVacationSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.thermostat_vacation_setting, viewGroup, attachToParent, component);
    }

    /**
     * Inflates detached, with no parent, through the two-argument overload.
     */
    public static ThermostatVacationSettingBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ThermostatVacationSettingBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (ThermostatVacationSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.thermostat_vacation_setting, null, false, component);
    }
}
