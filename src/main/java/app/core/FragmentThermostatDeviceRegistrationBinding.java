/*
 * View binding for the thermostat device registration layout. The inflate methods load the layout,
 * and bind finds its one required navigation host container. The resulting object exposes that
 * container and the ConstraintLayout root. Both inflate overloads end in bind, so a layout without
 * the container fails with a NullPointerException instead of giving a binding with a null field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentThermostatDeviceRegistrationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView navHostDeviceRegistrationContainer;

    private FragmentThermostatDeviceRegistrationBinding(ConstraintLayout rootView, FragmentContainerView navHostDeviceRegistrationContainer) {
        this.rootView = rootView;
        this.navHostDeviceRegistrationContainer = navHostDeviceRegistrationContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached to
     * anything.
     */
    public static FragmentThermostatDeviceRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentThermostatDeviceRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, and the attach is done by hand below, so
        // bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(LayoutIds4.fragment_thermostat_device_registration_control, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null; a null parent here throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentThermostatDeviceRegistrationBinding bind(View rootView) {
        int id = ResourceIds3.nav_host_device_registration_container;
        FragmentContainerView navHostDeviceRegistrationContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        // A missing child is reported by its resource name, looked up from the root's resources,
        // so the broken layout is easy to identify.
        if (navHostDeviceRegistrationContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new FragmentThermostatDeviceRegistrationBinding((ConstraintLayout) rootView, navHostDeviceRegistrationContainer);
    }
}
