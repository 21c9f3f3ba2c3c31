/*
 * Gives typed fields for the views of the fragment_reg_mini_split_personalize_preset layout: a
 * title, a navigate button, three images and four guidelines, so callers skip repeated lookups.
 * The inflate overloads inflate that layout and hand its root to bind; bind can also be called on
 * a root that is already inflated. bind looks up each child by id, returns an instance only when
 * every lookup succeeds, and otherwise throws naming the first missing id. All fields are final,
 * so a binding never changes after it is built.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PersonalizePresetBinding implements ViewBinding {
  /**
   * The same object as mainConstraintLayout, since bind passes the root view for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNavigate;

  @NonNull
  public final ImageView imgPersonalize;

  @NonNull
  public final ImageView imgPersonalize1;

  @NonNull
  public final ImageView ivImagPersonalized;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Not found by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which checks first that every view was found.
   */
  private PersonalizePresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNavigate,
      @NonNull ImageView imgPersonalize, @NonNull ImageView imgPersonalize1,
      @NonNull ImageView ivImagPersonalized, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNavigate = btnNavigate;
    this.imgPersonalize = imgPersonalize;
    this.imgPersonalize1 = imgPersonalize1;
    this.ivImagPersonalized = ivImagPersonalized;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizePresetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent; a parent that is given still supplies the layout params, and attaching happens only
    // in the next step.
    View root = inflater.inflate(RegistrationLayouts.fragment_reg_mini_split_personalize_preset, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizePresetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only the success path returns
    // from inside it.
    missingId: {
      id = RegistrationIds.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = RegistrationIds.btnNavigate;
      MaterialButton btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = RegistrationIds.imgPersonalize;
      ImageView imgPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalize == null) {
        break missingId;
      }

      id = RegistrationIds.imgPersonalize1;
      ImageView imgPersonalize1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalize1 == null) {
        break missingId;
      }

      id = RegistrationIds.ivImagPersonalized;
      ImageView ivImagPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (ivImagPersonalized == null) {
        break missingId;
      }

      id = RegistrationIds.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a search, so id is left unchanged; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = RegistrationIds.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = RegistrationIds.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = RegistrationIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null views.
      return new PersonalizePresetBinding((ConstraintLayout) rootView, bottomGuideline, btnNavigate,
          imgPersonalize, imgPersonalize1, ivImagPersonalized, leftGuideline, mainConstraintLayout,
          rightGuideline, topGuideline, tvTitle);
    }
    // Lookups run in field order, so only the first missing view is reported: if btnNavigate and
    // tvTitle are both absent, the message names btnNavigate, given as a full resource name of the
    // form package:id/btnNavigate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
