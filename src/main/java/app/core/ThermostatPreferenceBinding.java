/*
 * Wraps the ConstraintLayout root and its one required FragmentContainerView. Both inflate paths
 * end in bind, which looks the container up by id and throws if it is absent, so a binding never
 * holds a null container.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;

/**
 * View binding for fragment_eco_preference_control: the container that hosts the thermostat
 * preferences navigation.
 */
public final class ThermostatPreferenceBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FragmentContainerView navHostThermostatPreferenceContainer;

  private ThermostatPreferenceBinding(ConstraintLayout rootView,
      FragmentContainerView navHostThermostatPreferenceContainer) {
    this.rootView = rootView;
    this.navHostThermostatPreferenceContainer = navHostThermostatPreferenceContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThermostatPreferenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThermostatPreferenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eco_preference_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout, or the cast below fails.
   */
  public static ThermostatPreferenceBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to a single error path, which names the
    // missing id by its full resource name.
    missingId: {
      id = R.id.navHostThermostatPreferenceContainer;
      FragmentContainerView navHostThermostatPreferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostThermostatPreferenceContainer == null) {
        break missingId;
      }

      return new ThermostatPreferenceBinding((ConstraintLayout) rootView, navHostThermostatPreferenceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
