/*
 * Data-binding class for the thermostat dialog layout. It exposes the title, item list, content
 * area, separator and two buttons as public fields. The static bind and inflate methods resolve
 * the layout through ViewDataBinding, always using R.layout.pretty_dialog_thermostat, and cast the
 * result to this type. The overloads without a component argument forward a null binding component
 * to the deprecated overloads that take one.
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

public abstract class PrettyDialogThermostatBinding extends ViewDataBinding {
    public final TextView dialogButtonNO;
    public final TextView dialogButtonOK;
    public final LinearLayout llContent;
    public final LinearLayout lnrBottomLayout;
    public final RecyclerView rcvItems;
    public final View separator;
    public final TextView tvTitle;

    /**
     * The root view and local field count go to ViewDataBinding, and each child view is stored
     * unchanged in its matching field.
     */
    protected PrettyDialogThermostatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogButtonNO, TextView dialogButtonOK, LinearLayout llContent, LinearLayout lnrBottomLayout, RecyclerView rcvItems, View separator, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogButtonNO = dialogButtonNO;
        this.dialogButtonOK = dialogButtonOK;
        this.llContent = llContent;
        this.lnrBottomLayout = lnrBottomLayout;
        this.rcvItems = rcvItems;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }

    public static PrettyDialogThermostatBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static PrettyDialogThermostatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PrettyDialogThermostatBinding bind(View root, Object component) {
        // The cast assumes the view was inflated from pretty_dialog_thermostat.
        return (PrettyDialogThermostatBinding) ViewDataBinding.bind(component, root, R.layout.pretty_dialog_thermostat);
    }

    @Deprecated
    public static PrettyDialogThermostatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root as well as returned.
        return (PrettyDialogThermostatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pretty_dialog_thermostat, root, attachToRoot, component);
    }

    public static PrettyDialogThermostatBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PrettyDialogThermostatBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached, and the
        // caller must add the root view somewhere.
        return (PrettyDialogThermostatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pretty_dialog_thermostat, null, false, component);
    }
}
