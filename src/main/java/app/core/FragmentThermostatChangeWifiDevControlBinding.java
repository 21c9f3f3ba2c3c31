/*
 * View binding for a layout whose root is a ConstraintLayout with one required
 * FragmentContainerView. Both inflate overloads inflate that layout and hand the root to bind.
 * bind looks up the container by id, fails at once when it is absent, and wraps both views;
 * getRoot returns the stored root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentThermostatChangeWifiDevControlBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView navThermostatChangeWifiContainer;

  private FragmentThermostatChangeWifiDevControlBinding(ConstraintLayout rootView,
      FragmentContainerView navThermostatChangeWifiContainer) {
    this.rootView = rootView;
    this.navThermostatChangeWifiContainer = navThermostatChangeWifiContainer;
  }

  public static FragmentThermostatChangeWifiDevControlBinding bind(View rootView) {
    int id = ResourceIds3.navThermostatChangeWifiContainer;
    FragmentContainerView navThermostatChangeWifiContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (navThermostatChangeWifiContainer == null) {
      // The error names the missing view by its resource name, not the raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView itself must be a ConstraintLayout; any other root type throws ClassCastException
    // here.
    return new FragmentThermostatChangeWifiDevControlBinding((ConstraintLayout) rootView, navThermostatChangeWifiContainer);
  }

  public static FragmentThermostatChangeWifiDevControlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentThermostatChangeWifiDevControlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is still passed so LayoutInflater can build
    // layout params for the root, and attaching is done by hand below only when requested.
    View root = inflater.inflate(LayoutIds4.fragment_thermostat_change_wifi_dev_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
