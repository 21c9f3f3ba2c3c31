/*
 * View binding for the mode trigger screen. It inflates its layout and binds the required
 * children, two of which are included layouts wrapped in their own bindings. Lookups run in a
 * fixed order, and the first missing child ends the search with a NullPointerException naming its
 * resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModeTriggerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested binding of the included app bar layout, not a plain view.
   */
  public final AppBarLinkBinding appBar;

  public final AppCompatImageView appCompatImageView;

  public final CardView btnNext;

  /**
   * Also a nested binding, built from the included device info header.
   */
  public final HeaderDeviceInfoLinkBinding deviceData;

  public final RecyclerView rvMode;

  public final TextView tvIsSet;

  public final TextView tvLinkTitle;

  public final TextView tvNext;

  public final View viewCenterLine;

  private ModeTriggerBinding(ConstraintLayout rootView, AppBarLinkBinding appBar,
      AppCompatImageView appCompatImageView, CardView btnNext,
      HeaderDeviceInfoLinkBinding deviceData, RecyclerView rvMode, TextView tvIsSet,
      TextView tvLinkTitle, TextView tvNext, View viewCenterLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.btnNext = btnNext;
    this.deviceData = deviceData;
    this.rvMode = rvMode;
    this.tvIsSet = tvIsSet;
    this.tvLinkTitle = tvLinkTitle;
    this.tvNext = tvNext;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModeTriggerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModeTriggerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root. The parent only contributes
    // layout params.
    View root = inflater.inflate(LayoutIds4.fragment_mode_trigger, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModeTriggerBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Missing plain views use break. A missing include or center line instead skips the nested
    // ifs, so control leaves the block with id set to the absent view either way.
    missingId: {
      id = ResourceIds3.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar != null) {
        // The included layout is bound right away, before the remaining children are checked, so
        // its own lookups happen first.
        AppBarLinkBinding binding_appBar = AppBarLinkBinding.bind(appBar);
        id = ResourceIds3.appCompatImageView;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView == null) {
          break missingId;
        }

        id = ResourceIds3.btnNext;
        CardView btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
          break missingId;
        }

        id = ResourceIds3.deviceData;
        View deviceData = ViewBindings.findChildViewById(rootView, id);
        // A null deviceData falls through to the throw with id still set to deviceData.
        if (deviceData != null) {
          HeaderDeviceInfoLinkBinding binding_deviceData = HeaderDeviceInfoLinkBinding.bind(deviceData);
          id = ResourceIds3.rvMode;
          RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
          if (rvMode == null) {
            break missingId;
          }

          id = ResourceIds3.tvIsSet;
          TextView tvIsSet = ViewBindings.findChildViewById(rootView, id);
          if (tvIsSet == null) {
            break missingId;
          }

          id = ResourceIds3.tvLinkTitle;
          TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvLinkTitle == null) {
            break missingId;
          }

          id = ResourceIds3.tvNext;
          TextView tvNext = ViewBindings.findChildViewById(rootView, id);
          if (tvNext == null) {
            break missingId;
          }

          id = ResourceIds3.viewCenterLine;
          View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
          // Only a found center line reaches the constructor, which receives the two included
          // bindings rather than their raw views.
          if (viewCenterLine != null) {
            // rootView is cast without a check here, so a root that is not a ConstraintLayout
            // fails with ClassCastException after every lookup succeeds.
            return new ModeTriggerBinding((ConstraintLayout) rootView, binding_appBar,
                appCompatImageView, btnNext, binding_deviceData, rvMode, tvIsSet, tvLinkTitle,
                tvNext, viewCenterLine);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
