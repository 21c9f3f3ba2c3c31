/*
 * Binds the right_wire_thermostat layout to typed fields. bind looks up constraintLayout5, llWire,
 * tvWireName and vWireSelection by ID under the given root, while the root itself, which must be a
 * ConstraintLayout, fills both rowWire and the private rootView. inflate builds the tree
 * unattached, adds it to the parent when asked, then binds it; a missing child raises
 * NullPointerException naming its resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#right_wire_thermostat}.
 *
 * @see RightWireBinding#inflate(LayoutInflater)
 * @see RightWireBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see RightWireBinding#bind(View)
 */
public final class RightWireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID under the root, so it is a different view from rowWire.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout llWire;

  /**
   * Same object as the root, assigned by cast in bind.
   */
  @NonNull
  public final ConstraintLayout rowWire;

  @NonNull
  public final TextView tvWireName;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vWireSelection;

  private RightWireBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout5,
      @NonNull LinearLayout llWire, @NonNull ConstraintLayout rowWire,
      @NonNull TextView tvWireName, @NonNull View vWireSelection) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.llWire = llWire;
    this.rowWire = rowWire;
    this.tvWireName = tvWireName;
    this.vWireSelection = vWireSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightWireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightWireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.right_wire_thermostat, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightWireBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break here carries the failing ID in id to the error path after the block.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.llWire;
      LinearLayout llWire = ViewBindings.findChildViewById(rootView, id);
      if (llWire == null) {
        break missingId;
      }

      // Cast instead of looked up; a root of another type throws ClassCastException.
      ConstraintLayout rowWire = (ConstraintLayout) rootView;

      id = R.id.tvWireName;
      TextView tvWireName = ViewBindings.findChildViewById(rootView, id);
      if (tvWireName == null) {
        break missingId;
      }

      id = R.id.vWireSelection;
      View vWireSelection = ViewBindings.findChildViewById(rootView, id);
      if (vWireSelection == null) {
        break missingId;
      }

      return new RightWireBinding((ConstraintLayout) rootView, constraintLayout5, llWire, rowWire,
          tvWireName, vWireSelection);
    }
    // Example: a missing tvWireName leaves id at R.id.tvWireName, so the message ends with
    // package:id/tvWireName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
