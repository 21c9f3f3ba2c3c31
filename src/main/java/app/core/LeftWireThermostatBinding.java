/*
 * View binding for a wire row layout. inflate creates the views, and bind finds the row's name
 * text and selection views and wraps them together with the root. The root itself also serves as
 * llWire.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeftWireThermostatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWire;

  @NonNull
  public final TextView tvWireName;

  @NonNull
  public final View vWireSelection;

  private LeftWireThermostatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWire, @NonNull TextView tvWireName,
      @NonNull View vWireSelection) {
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
  public static LeftWireThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftWireThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives the row
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds4.left_wire_thermostat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftWireThermostatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. A break leaves this block, and the code
    // below throws an exception that names the resource with that id.
    missingId: {
      // The root itself is the llWire view, and this cast fails if the layout's root is not a
      // LinearLayout.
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

      return new LeftWireThermostatBinding((LinearLayout) rootView, llWire, tvWireName,
          vWireSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
