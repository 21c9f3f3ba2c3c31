/*
 * Abstract data-binding class for the leave_heating_view_for_schedule layout. It keeps public
 * references to the layout's views and a protected schedule value that setSchedule, left to a
 * subclass, is meant to set. The static inflate and bind helpers pass the layout id to
 * ViewDataBinding, which builds the concrete binding. That binding is cast back to this type, and
 * each overload without a component passes null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

public abstract class LeaveHeatingScheduleBinding extends ViewDataBinding {
    public final View bubbleView1;
    public final View bubbleView2;
    public final Group grpFan;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    /**
     * Protected so a subclass can assign it. getSchedule returns whatever was last stored, which
     * is null before any assignment.
     */
    protected ResThermostatComfortSettings mSchedule;
    public final TextView tvHeatingFan;
    public final TextView tvHeatingFanVal;
    public final TextView tvHeatingTemp;
    public final TextView tvHeatingTempVal;
    public final View viewBar;

    public abstract void setSchedule(ResThermostatComfortSettings resThermostatComfortSettings);

    /**
     * The views arrive already located. The constructor only stores them, and _localFieldCount
     * goes to ViewDataBinding as the number of observed fields.
     */
    protected LeaveHeatingScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, View bubbleView1, View bubbleView2, Group grpFan, Guideline leftGuideline, Guideline rightGuideline, TextView tvHeatingFan, TextView tvHeatingFanVal, TextView tvHeatingTemp, TextView tvHeatingTempVal, View viewBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleView1 = bubbleView1;
        this.bubbleView2 = bubbleView2;
        this.grpFan = grpFan;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.tvHeatingFan = tvHeatingFan;
        this.tvHeatingFanVal = tvHeatingFanVal;
        this.tvHeatingTemp = tvHeatingTemp;
        this.tvHeatingTempVal = tvHeatingTempVal;
        this.viewBar = viewBar;
    }

    public ResThermostatComfortSettings getSchedule() {
        return mSchedule;
    }

    @Deprecated
    public static LeaveHeatingScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout and casts the binding it produces. The cast throws
        // ClassCastException if that layout yields another binding type.
        return (LeaveHeatingScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.leave_heating_view_for_schedule, root, attachToRoot, component);
    }

    public static LeaveHeatingScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LeaveHeatingScheduleBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached from any
        // hierarchy.
        return (LeaveHeatingScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.leave_heating_view_for_schedule, (ViewGroup) null, false, component);
    }

    public static LeaveHeatingScheduleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static LeaveHeatingScheduleBinding bind(View view, Object component) {
        // The view must come from this layout, because the returned binding is cast to this type.
        return (LeaveHeatingScheduleBinding) ViewDataBinding.bind(component, view, R.layout.leave_heating_view_for_schedule);
    }

    public static LeaveHeatingScheduleBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
