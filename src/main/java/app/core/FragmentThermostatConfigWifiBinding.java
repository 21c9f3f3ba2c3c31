/*
 * Wraps the fragment_thermostat_config_wifi layout in typed fields for its root, btnNext and
 * imgBack. Both inflate overloads end in bind, which checks the views and then calls the private
 * constructor, so every instance holds non-null views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_thermostat_config_wifi. Every view is required, and the root must be a
 * ConstraintLayout.
 */
public final class FragmentThermostatConfigWifiBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnNext;

  public final AppCompatImageView imgBack;

  private FragmentThermostatConfigWifiBinding(ConstraintLayout rootView, MaterialButton btnNext, AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static FragmentThermostatConfigWifiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentThermostatConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the new tree first; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds4.fragment_thermostat_config_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing ends the lookup with its id named.
   */
  public static FragmentThermostatConfigWifiBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id, which
    // skips the return.
    missingId: {
      id = ResourceIds3.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds3.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      return new FragmentThermostatConfigWifiBinding((ConstraintLayout) rootView, btnNext, imgBack);
    }
    // Turns the numeric id into its resource name so the message names the missing view; for
    // example, it names the btnNext id when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
