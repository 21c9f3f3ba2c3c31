/*
 * Binds the cooling-schedule layout resource to typed view fields and a
 * ResThermostatComfortSettings variable through Android data binding. Each static bind or inflate
 * method hands this layout's id to ViewDataBinding and casts the result. The short overloads look
 * up the default component, discard it, and pass null to the deprecated overloads that take a
 * component. The constructor receives views already found in the root. setSchedule is abstract,
 * and getSchedule reads mSchedule.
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

public abstract class ArriveCoolingScheduleBinding extends ViewDataBinding {
    public final View bubbleView1;
    public final View bubbleView2;
    public final Group grpFan;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    /**
     * Holds the schedule that getSchedule returns, and stays null until a value is stored here.
     */
    protected ResThermostatComfortSettings mSchedule;
    public final TextView tvCoolingFan;
    public final TextView tvCoolingFanVal;
    public final TextView tvCoolingTemp;
    public final TextView tvCoolingTempVal;
    public final View viewBar;

    public abstract void setSchedule(ResThermostatComfortSettings resThermostatComfortSettings);

    /**
     * obj is the data binding component and i is the count of observed local fields, both
     * forwarded to ViewDataBinding. The views that follow must come in this parameter order.
     */
    protected ArriveCoolingScheduleBinding(Object obj, View view, int i, View bubbleView1, View bubbleView2, Group grpFan, Guideline leftGuideline, Guideline rightGuideline, TextView tvCoolingFan, TextView tvCoolingFanVal, TextView tvCoolingTemp, TextView tvCoolingTempVal, View viewBar) {
        super(obj, view, i);
        this.bubbleView1 = bubbleView1;
        this.bubbleView2 = bubbleView2;
        this.grpFan = grpFan;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.tvCoolingFan = tvCoolingFan;
        this.tvCoolingFanVal = tvCoolingFanVal;
        this.tvCoolingTemp = tvCoolingTemp;
        this.tvCoolingTempVal = tvCoolingTempVal;
        this.viewBar = viewBar;
    }

    public static ArriveCoolingScheduleBinding bind(View view) {
        // The result of this lookup is discarded, so the call below always binds with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ArriveCoolingScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public ResThermostatComfortSettings getSchedule() {
        return this.mSchedule;
    }

    @Deprecated
    public static ArriveCoolingScheduleBinding bind(View view, Object obj) {
        // The cast holds only when the view's binding was created for this layout id.
        return (ArriveCoolingScheduleBinding) ViewDataBinding.bind(obj, view, R.layout.arrive_cooling_view_for_schedule);
    }

    @Deprecated
    public static ArriveCoolingScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // When attachToParent is false, viewGroup still supplies layout parameters, but the
        // returned root is not added to it.
        return (ArriveCoolingScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.arrive_cooling_view_for_schedule, viewGroup, attachToParent, obj);
    }

    public static ArriveCoolingScheduleBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ArriveCoolingScheduleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and no attaching, the inflated root gets no layout parameters from a
        // container.
        return (ArriveCoolingScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.arrive_cooling_view_for_schedule, null, false, obj);
    }
}
