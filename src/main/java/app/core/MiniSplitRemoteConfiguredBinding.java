/*
 * Gives typed access to the views of the fragment_mini_split_remote_configured layout, whose root
 * must be a ConstraintLayout. The inflate overloads load the layout and hand the root to bind.
 * bind looks up every required child by ID and builds the binding only once all of them are found;
 * a missing one ends in a NullPointerException naming that ID. After construction the fields are
 * fixed references into that single view tree, and getRoot returns the same root that is stored as
 * mainConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitRemoteConfiguredBinding implements ViewBinding {
  /**
   * Root of the inflated tree; returned by getRoot and the same object as mainConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  public final AppCompatImageView centerImg;

  public final ConstraintLayout childConstraintLayout;

  public final AppCompatImageView imgBack;

  public final Guideline leftGuideline;

  public final ConstraintLayout mainConstraintLayout;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView tvTestRemote;

  public final TextView txtDetails;

  public final TextView txtTitle;

  private MiniSplitRemoteConfiguredBinding(ConstraintLayout rootView, Guideline bottomGuideline,
      MaterialButton btnNext, AppCompatImageView centerImg, ConstraintLayout childConstraintLayout,
      AppCompatImageView imgBack, Guideline leftGuideline, ConstraintLayout mainConstraintLayout,
      Guideline rightGuideline, Guideline topGuideline, TextView tvTestRemote, TextView txtDetails,
      TextView txtTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.centerImg = centerImg;
    this.childConstraintLayout = childConstraintLayout;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvTestRemote = tvTestRemote;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MiniSplitRemoteConfiguredBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static MiniSplitRemoteConfiguredBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but with false lets the root take layout parameters from parent
    // without being added yet; attaching happens below by hand. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mini_split_remote_configured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MiniSplitRemoteConfiguredBinding bind(View rootView) {
    // Required children are checked in a fixed order, and id is set before each lookup. On the
    // first failure, breaking out of the labeled block leaves id holding the ID that was not
    // found. For example, if btnNext is absent the lookups stop there and the message names
    // btnNext's resource.
    int id;
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.centerImg;
      AppCompatImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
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

      // Not looked up: the main layout is the root view itself, so this cast and the one in the
      // constructor call fail with ClassCastException if the root is any other view type.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.tvTestRemote;
      TextView tvTestRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvTestRemote == null) {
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

      // Reached only when every lookup above returned a view.
      return new MiniSplitRemoteConfiguredBinding((ConstraintLayout) rootView, bottomGuideline,
          btnNext, centerImg, childConstraintLayout, imgBack, leftGuideline, mainConstraintLayout,
          rightGuideline, topGuideline, tvTestRemote, txtDetails, txtTitle);
    }
    // Only reached via break; getResourceName turns the numeric ID into its resource name for the
    // error message, and would itself throw if the ID were unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
