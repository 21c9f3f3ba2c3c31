package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_custom_settings_schedule. coolLayout and heatLayout are app view types
 * rather than generic containers.
 */
public abstract class FragmentCustomSettingsScheduleBinding2 extends ViewDataBinding {

    // instance fields
    public final MaterialButton btnSave;
    public final CoolLayout coolLayout;
    public final ConstraintLayout headerBar;
    public final HeatLayout heatLayout;
    public final AppCompatImageButton imgBackArrow;
    public final TextView txtToolBarTitle;

    /**
     *
     * @param bindingComponent The binding component.
     * @param view             The view root
     * @param localFieldCount  The number of observed local fields.
     * @param btnSave          The btnSave view.
     * @param coolLayout       The coolLayout view.
     * @param headerBar        The headerBar view.
     * @param heatLayout       The heatLayout view.
     * @param imgBackArrow     The imgBackArrow view.
     * @param txtToolBarTitle The txtToolBarTitle view.
     */
    protected FragmentCustomSettingsScheduleBinding2( Object bindingComponent, View view,
                                                      int localFieldCount, MaterialButton btnSave, CoolLayout coolLayout,
                                                      ConstraintLayout headerBar, HeatLayout heatLayout,
                                                      AppCompatImageButton imgBackArrow, TextView txtToolBarTitle) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its observed-field
        // table.
        super(bindingComponent, view, localFieldCount);
        this.btnSave = btnSave;
        this.coolLayout = coolLayout;
        this.headerBar = headerBar;
        this.heatLayout = heatLayout;
        this.imgBackArrow = imgBackArrow;
        this.txtToolBarTitle = txtToolBarTitle;
    }

    /**
     * Inflate and bind the layout.
     *
     * @param inflater The LayoutInflater object to use when inflating the view.
     * @param parent   The parent that this {@code View} will be added to.
     * @param attachToParent Whether this inflated view should be attached to the parent.
     * @return The binding for the inflated root.
     */
    public static FragmentCustomSettingsScheduleBinding2 inflate( LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        // The short overloads all pass a null component on to the fuller forms, which name the
        // layout ID.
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
    public static FragmentCustomSettingsScheduleBinding2 inflate( LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent,
                                                                  Object component) {
        // Even with attachToParent false, parent's layout params are applied to the root. With
        // true, the root is added to parent.
        return (FragmentCustomSettingsScheduleBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_custom_settings_schedule, parent, attachToParent, component);
    }

    /**
     * Inflate and bind the layout.
     *
     * @param inflater The LayoutInflater object to use when inflating the view.
     * @return The binding for the inflated root.
     */
    public static FragmentCustomSettingsScheduleBinding2 inflate( LayoutInflater inflater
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
    public static FragmentCustomSettingsScheduleBinding2 inflate(
             LayoutInflater inflater,  Object component) {
        // With no parent, the root comes back unattached and without a container's layout params.
        return (FragmentCustomSettingsScheduleBinding2) inflateInternal(inflater,
                R.layout.fragment_custom_settings_schedule, null, false, component);
    }

    /**
     * Bind to the layout.
     *
     * @param view The view root
     * @return The bound instance.
     */
    public static FragmentCustomSettingsScheduleBinding2 bind( View view) {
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
    public static FragmentCustomSettingsScheduleBinding2 bind( View view,  Object component) {
        // view must be the root of fragment_custom_settings_schedule, or the cast to this class
        // throws ClassCastException.
        return (FragmentCustomSettingsScheduleBinding2) ViewDataBinding.bind(component, view,
                R.layout.fragment_custom_settings_schedule);
    }
}
