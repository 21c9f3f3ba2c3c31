/*
 * Inflates the humidity setting layout and binds its views. Both inflate overloads inflate without
 * attaching, add the root to parent only when asked, and then go through bind. bind looks up each
 * required view by id and also binds the included card with its own binding. If any lookup fails
 * it throws before a binding object is created.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_re_config_humidity_setting; humiditySettingLayout is the included
 * set-point card. Every view is required, and the root must be a ConstraintLayout.
 */
public final class HumiditySettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnDone;

  public final ConstraintLayout clHumidityDisable;

  public final ConstraintLayout clHumidityEnable;

  /**
   * A nested binding of the included card, created by ThermostatPresetCardBinding.bind on the
   * included view.
   */
  public final ThermostatPresetCardBinding humiditySettingLayout;

  private HumiditySettingBinding(ConstraintLayout rootView, MaterialButton btnDone, ConstraintLayout clHumidityDisable, ConstraintLayout clHumidityEnable, ThermostatPresetCardBinding humiditySettingLayout) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clHumidityDisable = clHumidityDisable;
    this.clHumidityEnable = clHumidityEnable;
    this.humiditySettingLayout = humiditySettingLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static HumiditySettingBinding inflate(LayoutInflater inflater) {
    // No parent, so the inflated root is returned without being attached anywhere.
    return inflate(inflater, null, false);
  }

  public static HumiditySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds4.fragment_re_config_humidity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing ends the lookup with its id named.
   */
  public static HumiditySettingBinding bind(View rootView) {
    int id;
    // A break out of this labeled block skips to the exception after it, with id still holding the
    // id that failed.
    missingId: {
      id = ResourceIds3.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ResourceIds3.clHumidityDisable;
      ConstraintLayout clHumidityDisable = ViewBindings.findChildViewById(rootView, id);
      if (clHumidityDisable == null) {
        break missingId;
      }

      id = ResourceIds3.clHumidityEnable;
      ConstraintLayout clHumidityEnable = ViewBindings.findChildViewById(rootView, id);
      if (clHumidityEnable == null) {
        break missingId;
      }

      id = ResourceIds3.humiditySettingLayout;
      View humiditySettingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (humiditySettingLayoutView == null) {
        break missingId;
      }
      // A failure inside the nested bind is raised from ThermostatPresetCardBinding, not from the
      // check below.
      ThermostatPresetCardBinding humiditySettingLayout = ThermostatPresetCardBinding.bind(humiditySettingLayoutView);
      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new HumiditySettingBinding((ConstraintLayout) rootView, btnDone, clHumidityDisable, clHumidityEnable, humiditySettingLayout);
    }
    // Resolves the failing id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
