/*
 * Data-binding base for the thermostat fan timer dialog layout. It exposes the dialog's title, two
 * recycler lists, OK and cancel buttons and divider views as fields. All static bind and inflate
 * methods end in ViewDataBinding.bind or inflateInternal with the same layout resource and cast
 * the result to this type. The variants without a component argument pass null as the component.
 * The constructor only stores the views the generated subclass hands in and passes localFieldCount
 * on to ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class ThermostatFanTimerDialogBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnOk;
    public final View line1;
    public final LinearLayout linear;
    public final LinearLayout lnrBottomLayout;
    public final RecyclerView recycler1;
    public final RecyclerView recycler2;
    public final View separator;
    public final TextView tvTitle;

    protected ThermostatFanTimerDialogBinding(Object obj, View view, int localFieldCount, TextView btnCancel, TextView btnOk, View line1, LinearLayout linear, LinearLayout lnrBottomLayout, RecyclerView recycler1, RecyclerView recycler2, View separator, TextView tvTitle) {
        super(obj, view, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.line1 = line1;
        this.linear = linear;
        this.lnrBottomLayout = lnrBottomLayout;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }

    public static ThermostatFanTimerDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup or only uses it for
     * layout parameters.
     */
    public static ThermostatFanTimerDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ThermostatFanTimerDialogBinding bind(View view, Object obj) {
        // The cast holds because ViewDataBinding returns the binding generated for
        // R.layout.thermostat_fan_timer_dialog, which extends this class.
        return (ThermostatFanTimerDialogBinding) ViewDataBinding.bind(obj, view, R.layout.thermostat_fan_timer_dialog);
    }

    @Deprecated
    public static ThermostatFanTimerDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ThermostatFanTimerDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.thermostat_fan_timer_dialog, viewGroup, attachToParent, obj);
    }

    public static ThermostatFanTimerDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ThermostatFanTimerDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent the root is inflated detached, so layout parameters declared on the
        // layout's root element are not applied.
        return (ThermostatFanTimerDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.thermostat_fan_timer_dialog, null, false, obj);
    }
}
