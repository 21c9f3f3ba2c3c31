/*
 * Abstract data-binding base for the cooling_view_for_schedule layout. It exposes the layout's
 * bubbles, guidelines, fan group and cooling temperature and fan labels, plus a schedule variable.
 * The static inflate and bind helpers delegate to ViewDataBinding and cast the binding it returns
 * to this type; subclasses supply setSchedule.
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

public abstract class CoolingScheduleBinding extends ViewDataBinding {
    public final View bubbleView1;
    public final View bubbleView2;
    public final Group grpCoolingFan;
    public final Guideline leftGuideline;
    /**
     * getSchedule returns whatever this holds, which is null until something assigns it.
     */
    protected ScheduleEntity mSchedule;
    public final Guideline rightGuideline;
    public final View spVerticalLine;
    public final TextView tvCoolingFan;
    public final TextView tvCoolingFanVal;
    public final TextView tvCoolingTemp;
    public final TextView tvCoolingTempVal;

    /**
     * Left to subclasses; this class itself never assigns mSchedule.
     */
    public abstract void setSchedule(ScheduleEntity applianceSchedule);

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the views arrive already looked up,
     * so this constructor only stores them.
     */
    protected CoolingScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, View bubbleView1, View bubbleView2, Group grpCoolingFan, Guideline leftGuideline, Guideline rightGuideline, View spVerticalLine, TextView tvCoolingFan, TextView tvCoolingFanVal, TextView tvCoolingTemp, TextView tvCoolingTempVal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleView1 = bubbleView1;
        this.bubbleView2 = bubbleView2;
        this.grpCoolingFan = grpCoolingFan;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.spVerticalLine = spVerticalLine;
        this.tvCoolingFan = tvCoolingFan;
        this.tvCoolingFanVal = tvCoolingFanVal;
        this.tvCoolingTemp = tvCoolingTemp;
        this.tvCoolingTempVal = tvCoolingTempVal;
    }

    public ScheduleEntity getSchedule() {
        return this.mSchedule;
    }

    /**
     * The default component fetched here is discarded and a null component is passed on, so both
     * non-deprecated inflate overloads inflate with no binding component.
     */
    public static CoolingScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CoolingScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when inflateInternal produces a binding of this type for the
        // layout id; root and attachToRoot are forwarded unchanged.
        return (CoolingScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cooling_view_for_schedule, root, attachToRoot, component);
    }

    public static CoolingScheduleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static CoolingScheduleBinding inflate(LayoutInflater inflater, Object component) {
        return (CoolingScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cooling_view_for_schedule, null, false, component);
    }

    /**
     * Binds a view already inflated from cooling_view_for_schedule, using a null component just as
     * the inflate overloads do.
     */
    public static CoolingScheduleBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CoolingScheduleBinding bind(View view, Object component) {
        return (CoolingScheduleBinding) ViewDataBinding.bind(component, view, R.layout.cooling_view_for_schedule);
    }
}
