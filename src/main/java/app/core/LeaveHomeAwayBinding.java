/*
 * Declares the abstract data binding for the leave-home or away schedule view, holding its five
 * views and a bindable schedule. A concrete subclass implements setSchedule and fills mSchedule.
 * The static methods inflate or bind the leave_home_away_view_for_schedule layout. The short
 * overloads forward to the deprecated ones with a null component after calling
 * DataBindingUtil.getDefaultComponent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

public abstract class LeaveHomeAwayBinding extends ViewDataBinding {

    public final View bubbleView5;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final TextView tvHomeAway;

    public final TextView tvHomeAwayVal;

    @Bindable
    protected ResThermostatComfortSettings mSchedule;

    protected LeaveHomeAwayBinding(Object bindingComponent, View view, int localFieldCount
            , View bubbleView5
            , Guideline leftGuideline
            , Guideline rightGuideline
            , TextView tvHomeAway
            , TextView tvHomeAwayVal
    ) {
        // localFieldCount is passed up unchanged to size the base class's tracking of observed
        // fields.
        super(bindingComponent, view, localFieldCount);
        this.bubbleView5 = bubbleView5;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.tvHomeAway = tvHomeAway;
        this.tvHomeAwayVal = tvHomeAwayVal;
    }

    /**
     * Subclasses must store the value in mSchedule and request a rebind for it to show in the
     * views.
     */
    public abstract void setSchedule(ResThermostatComfortSettings schedule);

    @Nullable
    public ResThermostatComfortSettings getSchedule() {
        return mSchedule;
    }

    public static LeaveHomeAwayBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        // The result of getDefaultComponent is discarded, and null is passed as the component in
        // the next call.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, group, z, null);
    }

    public static LeaveHomeAwayBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static LeaveHomeAwayBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LeaveHomeAwayBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z, Object dataBindingComponent) {
        // The layout id is fixed, so every overload produces a binding for the same layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.leave_home_away_view_for_schedule, group, z, dataBindingComponent);
    }

    @Deprecated
    public static LeaveHomeAwayBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.leave_home_away_view_for_schedule, null, false, dataBindingComponent);
    }

    @Deprecated
    public static LeaveHomeAwayBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding's component-aware bind with this layout id and casts the
        // result to this type.
        return (LeaveHomeAwayBinding) bind(component, view, R.layout.leave_home_away_view_for_schedule);
    }
}
