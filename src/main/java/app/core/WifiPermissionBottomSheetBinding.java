/*
 * View binding for a bottom-sheet layout rooted in a CoordinatorLayout. It holds direct references
 * to the layout's guidelines, cancel button, permissions card, drag handle, image and text views.
 * inflate builds the view tree from the layout resource and passes it to bind, which looks up each
 * required child by id. If any lookup fails, bind throws a NullPointerException naming the missing
 * resource, so the layout file and this class must keep the same set of ids.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class WifiPermissionBottomSheetBinding implements ViewBinding {
  public final Guideline bottomGuideline;
  public final MaterialButton btnCancel;
  public final ConstraintLayout cardPermissions;
  public final BottomSheetDragHandleView dragHandle;
  public final ImageView ivImg;
  public final Guideline leftGuideline;
  public final Guideline rightGuideline;
  /**
   * Kept private and exposed only through getRoot.
   */
  private final CoordinatorLayout rootView;
  public final Guideline topGuideline;
  public final TextView tvGotoWifi;
  public final TextView tvOne;
  public final TextView tvSelectChangeWifi;
  public final TextView tvTitleError;
  public final TextView tvTitleErrorDescription;
  public final TextView tvTitleThermostatDesc;
  public final TextView tvTwo;

  private WifiPermissionBottomSheetBinding(CoordinatorLayout rootView, Guideline bottomGuideline,
      MaterialButton btnCancel, ConstraintLayout cardPermissions,
      BottomSheetDragHandleView dragHandle, ImageView ivImg, Guideline leftGuideline,
      Guideline rightGuideline, Guideline topGuideline, TextView tvGotoWifi, TextView tvOne,
      TextView tvSelectChangeWifi, TextView tvTitleError, TextView tvTitleErrorDescription,
      TextView tvTitleThermostatDesc, TextView tvTwo) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnCancel = btnCancel;
    this.cardPermissions = cardPermissions;
    this.dragHandle = dragHandle;
    this.ivImg = ivImg;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvGotoWifi = tvGotoWifi;
    this.tvOne = tvOne;
    this.tvSelectChangeWifi = tvSelectChangeWifi;
    this.tvTitleError = tvTitleError;
    this.tvTitleErrorDescription = tvTitleErrorDescription;
    this.tvTitleThermostatDesc = tvTitleThermostatDesc;
    this.tvTwo = tvTwo;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static WifiPermissionBottomSheetBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static WifiPermissionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so root is the layout's
    // own root view and never the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds4.get_setup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiPermissionBottomSheetBinding bind(View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction and falling
    // through to the error path below.
    missingId: {
      id = ResourceIds3.bottomGuideline;
      // findChildViewById searches the root's descendants, not the root itself.
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds3.cardPermissions;
      ConstraintLayout cardPermissions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardPermissions == null) {
        break missingId;
      }

      id = ResourceIds3.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = ResourceIds3.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ResourceIds3.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tvGotoWifi;
      TextView tvGotoWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGotoWifi == null) {
        break missingId;
      }

      id = ResourceIds3.tvOne;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = ResourceIds3.tvSelectChangeWifi;
      TextView tvSelectChangeWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChangeWifi == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitleError;
      TextView tvTitleError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitleErrorDescription;
      TextView tvTitleErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleErrorDescription == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitleThermostatDesc;
      TextView tvTitleThermostatDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThermostatDesc == null) {
        break missingId;
      }

      id = ResourceIds3.tvTwo;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CoordinatorLayout, and any other root type
      // throws ClassCastException.
      return new WifiPermissionBottomSheetBinding((CoordinatorLayout) rootView, bottomGuideline,
          btnCancel, cardPermissions, dragHandle, ivImg, leftGuideline, rightGuideline, topGuideline,
          tvGotoWifi, tvOne, tvSelectChangeWifi, tvTitleError, tvTitleErrorDescription,
          tvTitleThermostatDesc, tvTwo);
    }
    // Turns the numeric id into its package:type/entry resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
