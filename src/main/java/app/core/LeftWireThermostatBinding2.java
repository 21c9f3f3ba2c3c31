/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding a TextView and a
 * View, both found by id. The inflate overloads inflate the layout and pass its root to bind,
 * which can also be called on a view inflated elsewhere; bind fails fast with the id of the first
 * missing child.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LeftWireThermostatBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout llWire;

  @NonNull
  public final TextView tvWireName;

  @NonNull
  public final View vWireSelection;

  private LeftWireThermostatBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWire, @NonNull TextView tvWireName, @NonNull View vWireSelection) {
    this.rootView = rootView;
    this.llWire = llWire;
    this.tvWireName = tvWireName;
    this.vWireSelection = vWireSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftWireThermostatBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftWireThermostatBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root, not parent, which is what bind
    // needs; attaching happens through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds4.left_wire_thermostat_white_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftWireThermostatBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      LinearLayout llWire = (LinearLayout) rootView;

      id = ResourceIds3.tvWireName;
      TextView tvWireName = ViewBindings.findChildViewById(rootView, id);
      if (tvWireName == null) {
        break missingId;
      }

      id = ResourceIds3.vWireSelection;
      View vWireSelection = ViewBindings.findChildViewById(rootView, id);
      if (vWireSelection == null) {
        break missingId;
      }

      return new LeftWireThermostatBinding2((LinearLayout) rootView, llWire, tvWireName,
          vWireSelection);
    }
    // Reached only through a break, so id holds the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
