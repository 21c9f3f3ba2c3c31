package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for adapter_thermostat_pretty_dialog. Each public field is one view of that layout,
 * fixed at construction.
 */
public abstract class AdapterThermostatPrettyDialogBinding2 extends ViewDataBinding {

    // instance fields
    public final Group grpCounter;
    public final TextView tvCounter;
    public final TextView tvDown;
    public final TextView tvUp;
    public final TextView txtTemp;
    public final View view;
    public final View viewBorder;
    public final View viewBottomPadding;
    public final View viewTopPadding;

    /**
     *
     * @param bindingComponent The binding component.
     * @param view             The view root
     * @param localFieldCount  The number of observed local fields.
     * @param grpCounter       The grpCounter view.
     * @param tvCounter        The tvCounter view.
     * @param tvDown           The tvDown view.
     * @param tvUp             The tvUp view.
     * @param txtTemp          The txtTemp view.
     * @param view2            The view view.
     * @param viewBorder       The viewBorder view.
     * @param viewBottomPadding The viewBottomPadding view.
     * @param viewTopPadding   The viewTopPadding view.
     */
    protected AdapterThermostatPrettyDialogBinding2( Object bindingComponent, View view,
                                                     int localFieldCount, Group grpCounter, TextView tvCounter, TextView tvDown,
                                                     TextView tvUp, TextView txtTemp, View view2, View viewBorder,
                                                     View viewBottomPadding, View viewTopPadding) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, view, localFieldCount);
        this.grpCounter = grpCounter;
        this.tvCounter = tvCounter;
        this.tvDown = tvDown;
        this.tvUp = tvUp;
        this.txtTemp = txtTemp;
        // The name view already belongs to the root parameter, so the layout's view called view
        // arrives as view2.
        this.view = view2;
        this.viewBorder = viewBorder;
        this.viewBottomPadding = viewBottomPadding;
        this.viewTopPadding = viewTopPadding;
    }

    /**
     * Inflate and bind the layout.
     *
     * @param inflater The LayoutInflater object to use when inflating the view.
     * @param parent   The parent that this {@code View} will be added to.
     * @param attachToParent Whether this inflated view should be attached to the parent.
     * @return The binding for the inflated root.
     */
    public static AdapterThermostatPrettyDialogBinding2 inflate( LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        // The short overloads route through the forms that take a component, so the layout ID is
        // named in only a few places.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflate the layout.
     *
     * @param inflater  The LayoutInflater object to use when inflating the view.
     * @param component Optional DataBindingComponent.
     * @param parent    The parent that this {@code View} will be added to.
     * @param attachToParent Whether this inflated view should be attached to the parent; if true,
     *                       the inflater will use the parent to inflate the view.
     * @return The binding for the inflated root.
     */
    @Deprecated
    public static AdapterThermostatPrettyDialogBinding2 inflate( LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent,
                                                                 Object component) {
        // parent supplies layout params for the root even when attachToParent is false. With true,
        // the root is also added to parent.
        return (AdapterThermostatPrettyDialogBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_thermostat_pretty_dialog, parent, attachToParent, component);
    }

    /**
     * Inflate and bind the layout.
     *
     * @param inflater The LayoutInflater object to use when inflating the view.
     * @return The binding for the inflated root.
     */
    public static AdapterThermostatPrettyDialogBinding2 inflate( LayoutInflater inflater
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflate the layout.
     *
     * @param inflater  The LayoutInflater object to use when inflating the view.
     * @param component Optional DataBindingComponent.
     * @return The binding for the inflated root.
     */
    @Deprecated
    public static AdapterThermostatPrettyDialogBinding2 inflate(
             LayoutInflater inflater,  Object component) {
        // No parent is given, so the root is returned detached and without a container's layout
        // params.
        return (AdapterThermostatPrettyDialogBinding2) inflateInternal(inflater,
                R.layout.adapter_thermostat_pretty_dialog, null, false, component);
    }

    /**
     * Bind to the layout.
     *
     * @param view The view root
     * @return The bound instance.
     */
    public static AdapterThermostatPrettyDialogBinding2 bind( View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Bind to the layout.
     *
     * @param view      The view root
     * @param component Optional DataBindingComponent.
     * @return The bound instance.
     */
    @Deprecated
    public static AdapterThermostatPrettyDialogBinding2 bind( View view,  Object component) {
        // view must be the root of adapter_thermostat_pretty_dialog. If a different binding class
        // comes back, the cast throws ClassCastException.
        return (AdapterThermostatPrettyDialogBinding2) ViewDataBinding.bind(component, view,
                R.layout.adapter_thermostat_pretty_dialog);
    }
}
