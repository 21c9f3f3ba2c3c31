/*
 * Binds the views of the fragment_mini_split_remote_config_step_two layout to typed fields.
 * inflate builds the view tree unattached, adds it to the parent when asked, then calls bind,
 * which finds each child by ID and either builds the binding or throws NullPointerException. The
 * root must be a ConstraintLayout and serves both as getRoot() and as mainConstraintLayout. The
 * private constructor is called from bind alone, so every binding has all eleven views set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#fragment_mini_split_remote_config_step_two}.
 *
 * @see MiniSplitRemoteConfigStepTwoBinding#inflate(LayoutInflater)
 * @see MiniSplitRemoteConfigStepTwoBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see MiniSplitRemoteConfigStepTwoBinding#bind(View)
 */
public final class MiniSplitRemoteConfigStepTwoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout childConstraintLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ImageView remoteImage;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views that bind has already checked for null, in the order they are looked up.
   */
  private MiniSplitRemoteConfigStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout childConstraintLayout,
      @NonNull AppCompatImageView imgBack, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull ImageView remoteImage,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline, @NonNull TextView tvNote,
      @NonNull TextView txtDetails, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.childConstraintLayout = childConstraintLayout;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.remoteImage = remoteImage;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvNote = tvNote;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniSplitRemoteConfigStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniSplitRemoteConfigStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below so bind
    // always sees the detached root.
    View root = inflater.inflate(R.layout.fragment_mini_split_remote_config_step_two, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniSplitRemoteConfigStepTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and falls to the error path with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.childConstraintLayout;
      ConstraintLayout childConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (childConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.remoteImage;
      ImageView remoteImage = ViewBindings.findChildViewById(rootView, id);
      if (remoteImage == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is cast again for the private root
      // field.
      return new MiniSplitRemoteConfigStepTwoBinding((ConstraintLayout) rootView, bottomGuideline,
          childConstraintLayout, imgBack, leftGuideline, mainConstraintLayout, remoteImage,
          rightGuideline, topGuideline, tvNote, txtDetails, txtTitle);
    }
    // If tvNote is missing, id holds R.id.tvNote and the message ends with its full resource name
    // in package:id/tvNote form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
