/*
 * Binds the arrive_heating_view_for_schedule layout to a typed object that exposes its views: two
 * bubble views, a fan Group, left and right guidelines, heating fan and temperature labels with
 * their value fields, and a bar. It also carries a ResThermostatComfortSettings as its schedule
 * variable. The inflate and bind overloads without a component call
 * DataBindingUtil.getDefaultComponent() and forward a null component to the Object-taking
 * overloads. Those pass the layout id to ViewDataBinding and cast the result.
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

public abstract class ArriveHeatingViewForScheduleBinding extends ViewDataBinding {
    public final View bubbleView1;
    public final View bubbleView2;
    public final Group grpFan;
    public final Guideline leftGuideline;
    /**
     * Backs getSchedule; nothing in this class assigns it, so its value comes only from the
     * concrete subclass.
     */
    protected ResThermostatComfortSettings mSchedule;
    public final Guideline rightGuideline;
    public final TextView tvHeatingFan;
    public final TextView tvHeatingFanVal;
    public final TextView tvHeatingTemp;
    public final TextView tvHeatingTempVal;
    public final View viewBar;

    /**
     * Left abstract, so what it stores and which views it updates are defined by the concrete
     * binding class.
     */
    public abstract void setSchedule(ResThermostatComfortSettings resThermostatComfortSettings);

    /**
     * Each view argument is kept in the final field of the same name; obj, view and i go to
     * ViewDataBinding unchanged.
     */
    protected ArriveHeatingViewForScheduleBinding(Object obj, View view, int i, View bubbleView1, View bubbleView2, Group grpFan, Guideline leftGuideline, Guideline rightGuideline, TextView tvHeatingFan, TextView tvHeatingFanVal, TextView tvHeatingTemp, TextView tvHeatingTempVal, View viewBar) {
        super(obj, view, i);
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
        return this.mSchedule;
    }

    public static ArriveHeatingViewForScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ArriveHeatingViewForScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With attachToParent true the root is added to viewGroup; with false, viewGroup only
        // supplies layout parameters.
        return (ArriveHeatingViewForScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.arrive_heating_view_for_schedule, viewGroup, attachToParent, obj);
    }

    public static ArriveHeatingViewForScheduleBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ArriveHeatingViewForScheduleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the inflated root is returned unattached to any container.
        return (ArriveHeatingViewForScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.arrive_heating_view_for_schedule, null, false, obj);
    }

    public static ArriveHeatingViewForScheduleBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ArriveHeatingViewForScheduleBinding bind(View view, Object obj) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (ArriveHeatingViewForScheduleBinding) ViewDataBinding.bind(obj, view, R.layout.arrive_heating_view_for_schedule);
    }
}
