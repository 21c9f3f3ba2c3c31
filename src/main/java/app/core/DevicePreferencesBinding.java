/*
 * Binds the views of a device-preferences layout to typed fields so callers can reach them without
 * their own lookups. Both inflate overloads create the view tree from the layout and pass its root
 * to bind. bind looks up each required child by id and either builds the binding with all of them
 * or throws, naming the first id it could not find. The fields are final and set once in the
 * private constructor, so every instance comes from bind and holds references into the single root
 * it was given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DevicePreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialCardView cardCieloLinkedSupport;

  @NonNull
  public final AppCompatImageView ivEditDeviceName;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvPreferences;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCieloLinkedSupported;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvLearMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDeviceName;

  /**
   * Private so that bind is the only way to build an instance; the arguments follow the same order
   * as the fields, and bind passes them in that order.
   */
  private DevicePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline bottomGuideline,
      @NonNull MaterialCardView cardCieloLinkedSupport, @NonNull AppCompatImageView ivEditDeviceName,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivVerified,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvPreferences, @NonNull MaterialToolbar topAppBar,
      @NonNull Guideline topGuideline, @NonNull TextView tvCieloLinkedSupported,
      @NonNull TextView tvDeviceType, @NonNull TextView tvLearMore, @NonNull TextView tvTitle,
      @NonNull View viewDeviceName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.cardCieloLinkedSupport = cardCieloLinkedSupport;
    this.ivEditDeviceName = ivEditDeviceName;
    this.ivLogo = ivLogo;
    this.ivVerified = ivVerified;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvPreferences = rvPreferences;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvCieloLinkedSupported = tvCieloLinkedSupported;
    this.tvDeviceType = tvDeviceType;
    this.tvLearMore = tvLearMore;
    this.tvTitle = tvTitle;
    this.viewDeviceName = viewDeviceName;
  }

  /**
   * Returns the exact root passed to bind, typed as ConstraintLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent, so it is not
   * attached anywhere and gets no parent-derived layout params.
   */
  @NonNull
  public static DevicePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(LayoutIds4.fragment_device_preferences, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DevicePreferencesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = ResourceIds3.appBar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches; that null is what ends the block.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.cardCieloLinkedSupport;
      MaterialCardView cardCieloLinkedSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardCieloLinkedSupport == null) {
        break missingId;
      }

      id = ResourceIds3.ivEditDeviceName;
      AppCompatImageView ivEditDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDeviceName == null) {
        break missingId;
      }

      id = ResourceIds3.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds3.ivVerified;
      AppCompatImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = ResourceIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.rvPreferences;
      RecyclerView rvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferences == null) {
        break missingId;
      }

      id = ResourceIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ResourceIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.tvCieloLinkedSupported;
      TextView tvCieloLinkedSupported = ViewBindings.findChildViewById(rootView, id);
      if (tvCieloLinkedSupported == null) {
        break missingId;
      }

      id = ResourceIds3.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = ResourceIds3.tvLearMore;
      TextView tvLearMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearMore == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds3.viewDeviceName;
      // viewDeviceName is typed as plain View, so any view class carrying that id passes this
      // check.
      View viewDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException even though every child was
      // found.
      return new DevicePreferencesBinding((ConstraintLayout) rootView, appBar, bottomGuideline,
          cardCieloLinkedSupport, ivEditDeviceName, ivLogo, ivVerified, leftGuideline,
          rightGuideline, rvPreferences, topAppBar, topGuideline, tvCieloLinkedSupported,
          tvDeviceType, tvLearMore, tvTitle, viewDeviceName);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // every view up to ivVerified exists but ivVerified does not, id is ResourceIds3.ivVerified
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the full resource name appended, so a
    // layout missing a required id fails at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
