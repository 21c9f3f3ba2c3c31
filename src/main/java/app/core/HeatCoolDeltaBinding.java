/*
 * View binding for fragment_heat_cool_delta. inflate always inflates detached, adds the root to
 * the parent only if asked, and then calls bind. bind finds each required view by id, wraps the
 * included layout with PlusMinusBinding.bind, and stops at the first view that is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_heat_cool_delta; layoutHeatCoolDelta is the included plus/minus pair.
 * Every view is required, and the root must be a ConstraintLayout.
 */
public final class HeatCoolDeltaBinding implements ViewBinding {
  /**
   * bind casts the given root to this type, so a root of another view class throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnNext;

  public final PlusMinusBinding layoutHeatCoolDelta;

  public final MaterialToolbar topAppBar;

  public final TextView tvUnitHeatCoolDelta;

  public final TextView tvValueHeatCoolDelta;

  private HeatCoolDeltaBinding(ConstraintLayout rootView, MaterialButton btnNext, PlusMinusBinding layoutHeatCoolDelta, MaterialToolbar topAppBar, TextView tvUnitHeatCoolDelta, TextView tvValueHeatCoolDelta) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutHeatCoolDelta = layoutHeatCoolDelta;
    this.topAppBar = topAppBar;
    this.tvUnitHeatCoolDelta = tvUnitHeatCoolDelta;
    this.tvValueHeatCoolDelta = tvValueHeatCoolDelta;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static HeatCoolDeltaBinding inflate(LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  public static HeatCoolDeltaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that root is the layout's own top view; attaching
    // here would make inflate return the parent, and bind would then run on the wrong view.
    View root = inflater.inflate(LayoutIds4.fragment_heat_cool_delta, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing ends the lookup with its id named.
   */
  public static HeatCoolDeltaBinding bind(View rootView) {
    // Holds the id last tried, so after a break it names the view that was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception.
    missingId: {
      id = ResourceIds3.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds3.layoutHeatCoolDelta;
      View layoutHeatCoolDeltaView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatCoolDeltaView == null) {
        break missingId;
      }
      PlusMinusBinding layoutHeatCoolDelta = PlusMinusBinding.bind(layoutHeatCoolDeltaView);

      id = ResourceIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ResourceIds3.tvUnitHeatCoolDelta;
      TextView tvUnitHeatCoolDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHeatCoolDelta == null) {
        break missingId;
      }

      id = ResourceIds3.tvValueHeatCoolDelta;
      TextView tvValueHeatCoolDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHeatCoolDelta == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded.
      return new HeatCoolDeltaBinding((ConstraintLayout) rootView, btnNext, layoutHeatCoolDelta, topAppBar, tvUnitHeatCoolDelta, tvValueHeatCoolDelta);
    }
    // getResourceName gives the full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
