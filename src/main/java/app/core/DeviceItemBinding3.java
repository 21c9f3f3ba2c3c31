/*
 * View binding for a device list row. It inflates the row layout, then bind looks up each required
 * child by ID and holds them in one immutable object. A missing child aborts with a
 * NullPointerException naming its resource, so the layout and the ID constants must stay in step.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceItemBinding3 implements ViewBinding {
  /**
   * Same object as container, kept separately to back getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivIcon;

  public final TextView tvTempUnit;

  public final TextView tvTitle;

  public final View vBottomSeparator;

  public final ImageView viewCircle;

  private DeviceItemBinding3(ConstraintLayout rootView, ConstraintLayout container,
      AppCompatImageView ivArrow, AppCompatImageView ivIcon, TextView tvTempUnit, TextView tvTitle,
      View vBottomSeparator, ImageView viewCircle) {
    this.rootView = rootView;
    this.container = container;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvTempUnit = tvTempUnit;
    this.tvTitle = tvTitle;
    this.vBottomSeparator = vBottomSeparator;
    this.viewCircle = viewCircle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeviceItemBinding3 inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DeviceItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. Adding the
    // view afterwards lets bind run on the row root, since attaching inside inflate would return
    // the parent instead.
    View root = inflater.inflate(LayoutIds.mini_split_adapter_device_preferences, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeviceItemBinding3 bind(View rootView) {
    // The root layout doubles as the container; every other child is required.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, and the code
    // after the block reports that ID.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = ViewIds3.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds3.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds3.tvTempUnit;
      TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds3.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = ViewIds3.viewCircle;
      ImageView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new DeviceItemBinding3((ConstraintLayout) rootView, container, ivArrow, ivIcon,
          tvTempUnit, tvTitle, vBottomSeparator, viewCircle);
    }
    // Resolves the int ID to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
