/*
 * Declares the data-binding type for the pretty_dialog_comfort_setting layout, holding ten views:
 * the OK and NO buttons, the home and away recycler views with their labels, the title and the
 * layout containers. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, and the overloads without a component pass null. Instances
 * are the concrete subclass that the data-binding framework produces for the layout, and the casts
 * depend on that.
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

public abstract class PrettyDialogComfortSettingBinding extends ViewDataBinding {

    public final TextView dialogButtonNO;

    public final TextView dialogButtonOK;

    public final LinearLayout llContent;

    public final LinearLayout lnrBottomLayout;

    public final RecyclerView rcvAway;

    public final RecyclerView rcvHomes;

    public final View separator;

    public final TextView tvAway;

    public final TextView tvHome;

    public final TextView tvTitle;

    protected PrettyDialogComfortSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogButtonNO, TextView dialogButtonOK, LinearLayout llContent, LinearLayout lnrBottomLayout, RecyclerView rcvAway, RecyclerView rcvHomes, View separator, TextView tvAway, TextView tvHome, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogButtonNO = dialogButtonNO;
        this.dialogButtonOK = dialogButtonOK;
        this.llContent = llContent;
        this.lnrBottomLayout = lnrBottomLayout;
        this.rcvAway = rcvAway;
        this.rcvHomes = rcvHomes;
        this.separator = separator;
        this.tvAway = tvAway;
        this.tvHome = tvHome;
        this.tvTitle = tvTitle;
    }

    public static PrettyDialogComfortSettingBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static PrettyDialogComfortSettingBinding bind(View view, Object component) {
        // The cast holds only when view is the root of a layout inflated from
        // pretty_dialog_comfort_setting; binding another layout yields a different binding type.
        return (PrettyDialogComfortSettingBinding) ViewDataBinding.bind(component, view, R.layout.pretty_dialog_comfort_setting);
    }

    public static PrettyDialogComfortSettingBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, because the deprecated overload passes
        // null and false.
        return inflate(inflater, null);
    }

    public static PrettyDialogComfortSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PrettyDialogComfortSettingBinding inflate(LayoutInflater inflater, Object component) {
        return (PrettyDialogComfortSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pretty_dialog_comfort_setting, null, false, component);
    }

    @Deprecated
    public static PrettyDialogComfortSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated layout is added to root; either way the returned
        // binding wraps the inflated layout, not root.
        return (PrettyDialogComfortSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pretty_dialog_comfort_setting, root, attachToRoot, component);
    }
}
