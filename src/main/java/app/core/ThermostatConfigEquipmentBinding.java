/*
 * View binding for the layout fragment_reg_thermostat_config_equipment: inflate builds the view
 * tree and passes it to bind, which looks up every required child by ID and hands them to the
 * private constructor. The resulting object exposes each child as a final field and the root
 * through getRoot. If any child is absent, bind throws with the first missing ID, so a layout edit
 * that drops or renames a view fails at binding time rather than on first use of the field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThermostatConfigEquipmentBinding implements ViewBinding {

  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Guideline bottomGuideline;

  @NonNull public final MaterialButton btnModify;

  @NonNull public final MaterialButton btnNext;

  @NonNull public final MaterialCardView cardView4;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull public final ConstraintLayout constraintLayout10;

  @NonNull public final AppCompatImageView imgBack;

  @NonNull public final Guideline leftGuideline;

  @NonNull public final Guideline rightGuideline;

  @NonNull public final RecyclerView rvEquipments;

  @NonNull public final Guideline topGuideline;

  @NonNull public final TextView tvFollowingEquip;

  @NonNull public final TextView tvNotYourEquip;

  @NonNull public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every child has been checked.
   */
  private ThermostatConfigEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnModify,
      @NonNull MaterialButton btnNext, @NonNull MaterialCardView cardView4,
      @NonNull ConstraintLayout constraintLayout10, @NonNull AppCompatImageView imgBack,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvEquipments, @NonNull Guideline topGuideline,
      @NonNull TextView tvFollowingEquip, @NonNull TextView tvNotYourEquip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnModify = btnModify;
    this.btnNext = btnNext;
    this.cardView4 = cardView4;
    this.constraintLayout10 = constraintLayout10;
    this.imgBack = imgBack;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvEquipments = rvEquipments;
    this.topGuideline = topGuideline;
    this.tvFollowingEquip = tvFollowingEquip;
    this.tvNotYourEquip = tvNotYourEquip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThermostatConfigEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThermostatConfigEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by hand below so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(LayoutIds4.fragment_reg_thermostat_config_equipment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThermostatConfigEquipmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID last tried, so after a break out of this block it names the view that
    // was not found.
    missingId: {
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

      // The root doubles as this field; the cast throws if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout10 = (ConstraintLayout) rootView;

      id = ViewIds3.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields satisfy their non-null
      // annotations.
      return new ThermostatConfigEquipmentBinding((ConstraintLayout) rootView, bottomGuideline,
          btnModify, btnNext, cardView4, constraintLayout10, imgBack, leftGuideline, rightGuideline,
          rvEquipments, topGuideline, tvFollowingEquip, tvNotYourEquip, tvTitle);
    }
    // Example: if btnNext is absent, id still equals ViewIds3.btnNext, and the message carries
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
