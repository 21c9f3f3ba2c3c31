/*
 * Wraps one inflated list-row layout in a typed holder that exposes its image view and its name
 * text view. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated row to bind. bind resolves both children by id and throws as soon as either is
 * absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clDeviceImage;

  @NonNull
  public final TextView tvDeviceName;

  private AddDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clDeviceImage, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.clDeviceImage = clDeviceImage;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row itself rather than the parent.
    // Attaching is then done by hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.adapter_multi_zone_add_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the id of the view that was not found.
    missingId: {
      id = ViewIds3.clDeviceImage;
      AppCompatImageView clDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceImage == null) {
        break missingId;
      }

      id = ViewIds3.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new AddDeviceItemBinding((ConstraintLayout) rootView, clDeviceImage, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
