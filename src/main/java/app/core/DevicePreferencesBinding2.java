/*
 * Binds the views of a device-preference row layout to typed fields. inflate builds the view tree
 * from DeviceLayouts.adapter_device_preferences and hands it to bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first id it cannot find. The root view
 * serves as both getRoot() and the container field, so the layout's top-level view must be a
 * ConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DevicePreferencesBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final ImageView viewCircle;

  private DevicePreferencesBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvTempUnit, @NonNull TextView tvTitle,
      @NonNull View vBottomSeparator, @NonNull ImageView viewCircle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePreferencesBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePreferencesBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the returned root is the row
    // rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(DeviceLayouts.adapter_device_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePreferencesBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed.
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = DevicePreferenceIds.ivArrow;
      // findChildViewById searches the root's descendants; a view of another type under this id
      // would fail at the cast.
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = DevicePreferenceIds.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = DevicePreferenceIds.tvTempUnit;
      TextView tvTempUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = DevicePreferenceIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = DevicePreferenceIds.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = DevicePreferenceIds.viewCircle;
      ImageView viewCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView is passed twice, once as the root and
      // once as container.
      return new DevicePreferencesBinding2((ConstraintLayout) rootView, container, ivArrow, ivIcon,
          tvTempUnit, tvTitle, vBottomSeparator, viewCircle);
    }
    // Turns the failing numeric id into its resource name for the message, so a row lacking the
    // icon reports the ivIcon entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
