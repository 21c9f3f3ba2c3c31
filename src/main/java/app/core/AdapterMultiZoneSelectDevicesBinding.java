/*
 * Gives typed access to the views of the adapter_multi_zone_select_devices layout, whose root is a
 * MaterialCardView holding a device image, a selection icon, name and status text, and a status
 * view. inflate builds the view tree and hands it to bind. bind looks up each child by id under
 * the root and passes them all to the private constructor, which also keeps the root for getRoot.
 * A lookup that finds nothing ends binding with a NullPointerException naming the missing
 * resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterMultiZoneSelectDevicesBinding implements ViewBinding {
  /**
   * The layout root; cardDevice refers to the same object, since bind passes the root for both.
   */
  private final MaterialCardView rootView;

  public final MaterialCardView cardDevice;

  public final ConstraintLayout clDeviceImage;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final AppCompatImageView ivDeviceImage;

  public final AppCompatImageView ivSelection;

  public final TextView tvDeviceName;

  public final TextView tvDeviceStatus;

  public final View viewDeviceStatus;

  private AdapterMultiZoneSelectDevicesBinding(MaterialCardView rootView,
      MaterialCardView cardDevice, ConstraintLayout clDeviceImage,
      Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, AppCompatImageView ivDeviceImage,
      AppCompatImageView ivSelection, TextView tvDeviceName,
      TextView tvDeviceStatus, View viewDeviceStatus) {
    this.rootView = rootView;
    this.cardDevice = cardDevice;
    this.clDeviceImage = clDeviceImage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivDeviceImage = ivDeviceImage;
    this.ivSelection = ivSelection;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.viewDeviceStatus = viewDeviceStatus;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static AdapterMultiZoneSelectDevicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterMultiZoneSelectDevicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false every time and adds the view by hand below. So parent may
    // be null only when attachToParent is false; otherwise addView on null throws.
    var root = inflater.inflate(LayoutIds.adapter_multi_zone_select_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterMultiZoneSelectDevicesBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself is the card, so a root that is not a MaterialCardView fails here with
      // ClassCastException before any lookup.
      var cardDevice = (MaterialCardView) rootView;

      // Each id is stored before its lookup so that, after a break, id still names the view that
      // was not found.
      id = ViewIds.clDeviceImage;
      var clDeviceImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDeviceImage == null) {
        break missingId;
      }

      id = ViewIds.guideline1;
      var guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ViewIds.guideline2;
      var guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ViewIds.guideline3;
      var guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = ViewIds.guideline4;
      var guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = ViewIds.ivDeviceImage;
      var ivDeviceImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = ViewIds.ivSelection;
      var ivSelection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceName;
      var tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceStatus;
      var tvDeviceStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = ViewIds.viewDeviceStatus;
      // No cast here: this child is kept as a plain View, so any view type carrying this id is
      // accepted.
      var viewDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceStatus == null) {
        break missingId;
      }

      return new AdapterMultiZoneSelectDevicesBinding((MaterialCardView) rootView, cardDevice,
          clDeviceImage, guideline1, guideline2, guideline3, guideline4, ivDeviceImage, ivSelection,
          tvDeviceName, tvDeviceStatus, viewDeviceStatus);
    }
    // Reached only after a break. Because the lookups run in a fixed order, only the first missing
    // id is reported; a layout lacking both guideline2 and tvDeviceName reports guideline2.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
