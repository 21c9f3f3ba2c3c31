/*
 * View binding that inflates a layout, resolves each required child view by id and holds them in
 * final fields. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, then hands the root to bind. bind looks up the children in a fixed order and throws on
 * the first one missing, so a binding only exists with every field non-null. The root doubles as
 * mainConstraintLayout and is never looked up.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMiniSplitSuggestedApplianceBinding implements ViewBinding {
  /**
   * Same object as mainConstraintLayout, since bind passes the root cast for both.
   */
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  public final MaterialButton btnTryNext;

  public final ConstraintLayout childConstraintLayout;

  public final Group grpRemoteSelection;

  public final Group grpTestRemote;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView ivPower;

  public final Guideline leftGuideline;

  public final ConstraintLayout mainConstraintLayout;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView txtDetails;

  public final TextView txtQuestion;

  /**
   * Private, so instances only come from bind after its null checks.
   */
  private FragmentMiniSplitSuggestedApplianceBinding(ConstraintLayout rootView,
      Guideline bottomGuideline, MaterialButton btnNext,
      MaterialButton btnTryNext, ConstraintLayout childConstraintLayout,
      Group grpRemoteSelection, Group grpTestRemote,
      AppCompatImageView imgBack, AppCompatImageView ivPower,
      Guideline leftGuideline, ConstraintLayout mainConstraintLayout,
      Guideline rightGuideline, Guideline topGuideline,
      TextView txtDetails, TextView txtQuestion) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.btnTryNext = btnTryNext;
    this.childConstraintLayout = childConstraintLayout;
    this.grpRemoteSelection = grpRemoteSelection;
    this.grpTestRemote = grpTestRemote;
    this.imgBack = imgBack;
    this.ivPower = ivPower;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.txtDetails = txtDetails;
    this.txtQuestion = txtQuestion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attachment.
   */
  public static FragmentMiniSplitSuggestedApplianceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMiniSplitSuggestedApplianceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // the parent and that root can go to bind; a non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_mini_split_suggested_appliance, parent, false);
    // Attaching happens by hand here; with attachToParent true and a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to one once the lookups get past
   * leftGuideline.
   */
  public static FragmentMiniSplitSuggestedApplianceBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; only a full match reaches the return inside it.
    missingId: {
      // The casts assume each id maps to the expected widget type; a mismatch throws
      // ClassCastException instead of taking the missing-id path.
      id = ViewIds3.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds3.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds3.btnTryNext;
      MaterialButton btnTryNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTryNext == null) {
        break missingId;
      }

      id = ViewIds3.childConstraintLayout;
      ConstraintLayout childConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (childConstraintLayout == null) {
        break missingId;
      }

      id = ViewIds3.grpRemoteSelection;
      Group grpRemoteSelection = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grpRemoteSelection == null) {
        break missingId;
      }

      id = ViewIds3.grpTestRemote;
      Group grpTestRemote = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grpTestRemote == null) {
        break missingId;
      }

      id = ViewIds3.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds3.ivPower;
      AppCompatImageView ivPower = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = ViewIds3.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as this view, so it needs no null check and id is
      // left unchanged.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = ViewIds3.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds3.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds3.txtDetails;
      TextView txtDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = ViewIds3.txtQuestion;
      TextView txtQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      return new FragmentMiniSplitSuggestedApplianceBinding((ConstraintLayout) rootView,
          bottomGuideline, btnNext, btnTryNext, childConstraintLayout, grpRemoteSelection,
          grpTestRemote, imgBack, ivPower, leftGuideline, mainConstraintLayout, rightGuideline,
          topGuideline, txtDetails, txtQuestion);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name and
    // throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btnTryNext is absent, the two lookups before it succeed, id holds
    // ViewIds3.btnTryNext, the message names that resource, and later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
