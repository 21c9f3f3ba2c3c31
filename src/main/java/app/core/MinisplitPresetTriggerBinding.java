/*
 * View binding for the fragment_minisplit_preset_trigger layout. inflate creates the view tree and
 * hands it to bind, which looks up each required child by id in a fixed order and wraps the two
 * included layouts in their own bindings. The binding is built only when every view is found. The
 * first missing view ends the lookup with a NullPointerException naming its resource.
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

public final class MinisplitPresetTriggerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a root of another type fails with
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included app bar layout; deviceData is the same kind of binding for the
   * device header.
   */
  public final AppBarLinkBinding appBar;

  public final AppCompatImageView appCompatImageView;

  public final CardView btnNext;

  public final CardView cvData;

  public final HeaderDeviceInfoLinkBinding deviceData;

  public final RecyclerView rvPreset;

  public final TextView tvIsSet;

  public final TextView tvLinkTitle;

  public final TextView tvNext;

  public final View viewCenterLine;

  private MinisplitPresetTriggerBinding(
      ConstraintLayout rootView,
      AppBarLinkBinding appBar,
      AppCompatImageView appCompatImageView,
      CardView btnNext,
      CardView cvData,
      HeaderDeviceInfoLinkBinding deviceData,
      RecyclerView rvPreset,
      TextView tvIsSet,
      TextView tvLinkTitle,
      TextView tvNext,
      View viewCenterLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.btnNext = btnNext;
    this.cvData = cvData;
    this.deviceData = deviceData;
    this.rvPreset = rvPreset;
    this.tvIsSet = tvIsSet;
    this.tvLinkTitle = tvLinkTitle;
    this.tvNext = tvNext;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not applied and nothing
   * is attached.
   */
  public static MinisplitPresetTriggerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MinisplitPresetTriggerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then attaches by hand, so the returned root is
    // the inflated view itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_minisplit_preset_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MinisplitPresetTriggerBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = ViewIds.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the included layout may itself throw for a missing child of that layout.
      AppBarLinkBinding binding_appBar = AppBarLinkBinding.bind(appBar);

      id = ViewIds.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = ViewIds.btnNext;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.cvData;
      CardView cvData = ViewBindings.findChildViewById(rootView, id);
      if (cvData == null) {
        break missingId;
      }

      id = ViewIds.deviceData;
      View deviceData = ViewBindings.findChildViewById(rootView, id);
      if (deviceData == null) {
        break missingId;
      }
      HeaderDeviceInfoLinkBinding binding_deviceData = HeaderDeviceInfoLinkBinding.bind(deviceData);

      id = ViewIds.rvPreset;
      RecyclerView rvPreset = ViewBindings.findChildViewById(rootView, id);
      if (rvPreset == null) {
        break missingId;
      }

      id = ViewIds.tvIsSet;
      TextView tvIsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSet == null) {
        break missingId;
      }

      id = ViewIds.tvLinkTitle;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = ViewIds.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = ViewIds.viewCenterLine;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      return new MinisplitPresetTriggerBinding((ConstraintLayout) rootView, binding_appBar,
          appCompatImageView, btnNext, cvData, binding_deviceData, rvPreset, tvIsSet, tvLinkTitle,
          tvNext, viewCenterLine);
    }
    // Turns the id into its full resource name, e.g. a missing tvIsSet leaves id equal to
    // ViewIds.tvIsSet and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
