/*
 * Binds the equipment-detected layout's views into final fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout without attaching it, optionally add
 * the root to the parent, and then hand the root to bind. bind finds each required child by id and
 * either builds the binding or throws, naming the first absent id. getRoot returns the root
 * layout, which is also exposed as constraintLayout10.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EquipmentDetectedInfoBinding implements ViewBinding {
  /**
   * The inflated root; the same object is exposed as constraintLayout10 and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnModify;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardView4;

  /**
   * Not a looked-up child: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvEquipments;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvFollowingEquip;

  @NonNull
  public final TextView tvNotYourEquip;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private EquipmentDetectedInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnModify, @NonNull MaterialButton btnNext,
      @NonNull MaterialCardView cardView4, @NonNull ConstraintLayout constraintLayout10,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvEquipments, @NonNull MaterialToolbar topAppBar,
      @NonNull Guideline topGuideline, @NonNull TextView tvFollowingEquip,
      @NonNull TextView tvNotYourEquip) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnModify = btnModify;
    this.btnNext = btnNext;
    this.cardView4 = cardView4;
    this.constraintLayout10 = constraintLayout10;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvEquipments = rvEquipments;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvFollowingEquip = tvFollowingEquip;
    this.tvNotYourEquip = tvNotYourEquip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentDetectedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentDetectedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds4.fragment_reconfig_equipment_detected_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentDetectedInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, so the code after the
    // block knows which view was missing; the block itself only ends by returning.
    missingId: {
      id = ViewIds3.appBar;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds3.btnModify;
      MaterialButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = ViewIds3.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds3.cardView4;
      MaterialCardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by lookup, so it is never reported missing; a
      // root of another type throws ClassCastException here.
      ConstraintLayout constraintLayout10 = (ConstraintLayout) rootView;

      id = ViewIds3.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ViewIds3.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds3.rvEquipments;
      RecyclerView rvEquipments = ViewBindings.findChildViewById(rootView, id);
      if (rvEquipments == null) {
        break missingId;
      }

      id = ViewIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ViewIds3.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds3.tvFollowingEquip;
      TextView tvFollowingEquip = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingEquip == null) {
        break missingId;
      }

      id = ViewIds3.tvNotYourEquip;
      TextView tvNotYourEquip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYourEquip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast is repeated for the rootView
      // field.
      return new EquipmentDetectedInfoBinding((ConstraintLayout) rootView, appBar, bottomGuideline,
          btnModify, btnNext, cardView4, constraintLayout10, leftGuideline, rightGuideline,
          rvEquipments, topAppBar, topGuideline, tvFollowingEquip, tvNotYourEquip);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field non-null once a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
