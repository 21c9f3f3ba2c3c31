/*
 * Binds one inflated layout to typed fields, so callers reach its buttons, chips, chip groups,
 * images, texts and guides without searching the tree again. The inflate methods build the view
 * tree from the layout resource and hand its root to bind, which looks up every child by id in a
 * fixed order. When all lookups succeed, bind passes the found views to the private constructor,
 * which stores them in final fields, and getRoot returns the root. The first id that cannot be
 * found stops the lookups and raises a NullPointerException naming that id, so no half-filled
 * instance is built.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Instances are immutable: every field is final and set once by the private constructor, and bind
 * is the only code shown that calls it, so each field holds a view from the same tree.
 */
public final class SelectAccessoryTypeBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; bind stores the same object here and in
   * constraintLayout11.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Chip btnDeEnergized;

  @NonNull
  public final Chip btnDeHumidifier;

  @NonNull
  public final Chip btnEnergized;

  @NonNull
  public final Chip btnFanTypeNo;

  @NonNull
  public final Chip btnFanTypeYes;

  @NonNull
  public final Chip btnHumidifier;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final Chip btnPreferenceTypeNo;

  @NonNull
  public final Chip btnPreferenceTypeYes;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same reference as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout, so one call shows or hides a whole section.
   */
  @NonNull
  public final Group grpCollingType;

  @NonNull
  public final Group grpFanControl;

  @NonNull
  public final Group grpHeatingEquipmentType;

  @NonNull
  public final Group grpSelectStatOfRelay;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivCollingType;

  @NonNull
  public final AppCompatImageView ivSelectAccessoryType;

  @NonNull
  public final AppCompatImageView ivSelectFanControl;

  @NonNull
  public final AppCompatImageView ivSelectStatOfRelay;

  /**
   * Guidelines are invisible anchors inside the ConstraintLayout that other views are positioned
   * against; holding them lets code read or change their position at run time.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final NestedScrollView scrollView2;

  /**
   * Each ChipGroup contains chips from this layout; which chips belong to which group, and whether
   * one or several may be checked, is set in the layout, not here.
   */
  @NonNull
  public final ChipGroup toggleGrpAccessoryType;

  @NonNull
  public final ChipGroup toggleGrpFanControl;

  @NonNull
  public final ChipGroup togglePreferenceType;

  @NonNull
  public final ChipGroup toggleSelectStatOfRelay;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvOperateAccessory;

  @NonNull
  public final TextView tvSelectAccessoryType;

  @NonNull
  public final TextView tvSelectFanControl;

  @NonNull
  public final TextView tvSelectStatOfRelay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order as the fields and does no checks of its own, relying on bind
   * having already confirmed that each one was found.
   */
  private SelectAccessoryTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Chip btnDeEnergized,
      @NonNull Chip btnDeHumidifier, @NonNull Chip btnEnergized, @NonNull Chip btnFanTypeNo,
      @NonNull Chip btnFanTypeYes, @NonNull Chip btnHumidifier, @NonNull MaterialButton btnNext,
      @NonNull Chip btnPreferenceTypeNo, @NonNull Chip btnPreferenceTypeYes,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout9,
      @NonNull Group grpCollingType, @NonNull Group grpFanControl,
      @NonNull Group grpHeatingEquipmentType, @NonNull Group grpSelectStatOfRelay,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView ivCollingType,
      @NonNull AppCompatImageView ivSelectAccessoryType,
      @NonNull AppCompatImageView ivSelectFanControl,
      @NonNull AppCompatImageView ivSelectStatOfRelay, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull NestedScrollView scrollView2,
      @NonNull ChipGroup toggleGrpAccessoryType, @NonNull ChipGroup toggleGrpFanControl,
      @NonNull ChipGroup togglePreferenceType, @NonNull ChipGroup toggleSelectStatOfRelay,
      @NonNull Guideline topGuideline, @NonNull TextView tvOperateAccessory,
      @NonNull TextView tvSelectAccessoryType, @NonNull TextView tvSelectFanControl,
      @NonNull TextView tvSelectStatOfRelay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnDeEnergized = btnDeEnergized;
    this.btnDeHumidifier = btnDeHumidifier;
    this.btnEnergized = btnEnergized;
    this.btnFanTypeNo = btnFanTypeNo;
    this.btnFanTypeYes = btnFanTypeYes;
    this.btnHumidifier = btnHumidifier;
    this.btnNext = btnNext;
    this.btnPreferenceTypeNo = btnPreferenceTypeNo;
    this.btnPreferenceTypeYes = btnPreferenceTypeYes;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout9 = constraintLayout9;
    this.grpCollingType = grpCollingType;
    this.grpFanControl = grpFanControl;
    this.grpHeatingEquipmentType = grpHeatingEquipmentType;
    this.grpSelectStatOfRelay = grpSelectStatOfRelay;
    this.imgBack = imgBack;
    this.ivCollingType = ivCollingType;
    this.ivSelectAccessoryType = ivSelectAccessoryType;
    this.ivSelectFanControl = ivSelectFanControl;
    this.ivSelectStatOfRelay = ivSelectStatOfRelay;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.scrollView2 = scrollView2;
    this.toggleGrpAccessoryType = toggleGrpAccessoryType;
    this.toggleGrpFanControl = toggleGrpFanControl;
    this.togglePreferenceType = togglePreferenceType;
    this.toggleSelectStatOfRelay = toggleSelectStatOfRelay;
    this.topGuideline = topGuideline;
    this.tvOperateAccessory = tvOperateAccessory;
    this.tvSelectAccessoryType = tvSelectAccessoryType;
    this.tvSelectFanControl = tvSelectFanControl;
    this.tvSelectStatOfRelay = tvSelectStatOfRelay;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root given to bind, which is also the view that inflate
   * adds to a parent, if one was requested.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied and the caller must attach the returned root itself.
   */
  @NonNull
  public static SelectAccessoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it; with attachToParent false, a non-null parent only supplies layout params for the
   * root.
   */
  @NonNull
  public static SelectAccessoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, which is the view bind expects; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_reg_thermostat_select_accessory_type, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params created during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids; the view itself must be a
   * ConstraintLayout, since it is cast to one for rootView and constraintLayout11. Lookups run in
   * field order and only the first failure is reported: if btnNext and tvTitle are both absent,
   * the message names btnNext.
   */
  @NonNull
  @SuppressLint("ResourceType")
  public static SelectAccessoryTypeBinding bind(@NonNull View view) {
    // Holds the id of the last looked-up view so a missing one can be reported
    int id;
    // Every null check breaks out of this labeled block and skips the return, so reaching the code
    // after it means id holds the view that was not found; the label and the later String local of
    // the same name don't clash, because Java keeps labels and variables apart.
    missingId: {
      // Each id is written to id before its lookup, which is what lets the error path report
      // exactly the lookup that failed.
      id = R.id.bottomGuideline;
      // findChildViewById searches the views below view, not view itself; a view that has the id
      // but a different class fails the assignment with a ClassCastException instead of reaching
      // the null check.
      Guideline bottomGuideline = ViewBindings.findChildViewById(view, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnDeEnergized;
      Chip btnDeEnergized = ViewBindings.findChildViewById(view, id);
      if (btnDeEnergized == null) {
        break missingId;
      }

      id = R.id.btnDeHumidifier;
      Chip btnDeHumidifier = ViewBindings.findChildViewById(view, id);
      if (btnDeHumidifier == null) {
        break missingId;
      }

      id = R.id.btnEnergized;
      Chip btnEnergized = ViewBindings.findChildViewById(view, id);
      if (btnEnergized == null) {
        break missingId;
      }

      id = R.id.btnFanTypeNo;
      Chip btnFanTypeNo = ViewBindings.findChildViewById(view, id);
      if (btnFanTypeNo == null) {
        break missingId;
      }

      id = R.id.btnFanTypeYes;
      Chip btnFanTypeYes = ViewBindings.findChildViewById(view, id);
      if (btnFanTypeYes == null) {
        break missingId;
      }

      id = R.id.btnHumidifier;
      Chip btnHumidifier = ViewBindings.findChildViewById(view, id);
      if (btnHumidifier == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(view, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPreferenceTypeNo;
      Chip btnPreferenceTypeNo = ViewBindings.findChildViewById(view, id);
      if (btnPreferenceTypeNo == null) {
        break missingId;
      }

      id = R.id.btnPreferenceTypeYes;
      Chip btnPreferenceTypeYes = ViewBindings.findChildViewById(view, id);
      if (btnPreferenceTypeYes == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so id is not updated and no null
      // check follows; a root that is not a ConstraintLayout throws ClassCastException here
      // instead of taking the missing-view path.
      ConstraintLayout constraintLayout11 = (ConstraintLayout) view;

      // Unlike constraintLayout11, this is a nested layout found by id below the root.
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(view, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.grpCollingType;
      Group grpCollingType = ViewBindings.findChildViewById(view, id);
      if (grpCollingType == null) {
        break missingId;
      }

      id = R.id.grpFanControl;
      Group grpFanControl = ViewBindings.findChildViewById(view, id);
      if (grpFanControl == null) {
        break missingId;
      }

      id = R.id.grpHeatingEquipmentType;
      Group grpHeatingEquipmentType = ViewBindings.findChildViewById(view, id);
      if (grpHeatingEquipmentType == null) {
        break missingId;
      }

      id = R.id.grpSelectStatOfRelay;
      Group grpSelectStatOfRelay = ViewBindings.findChildViewById(view, id);
      if (grpSelectStatOfRelay == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(view, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivCollingType;
      AppCompatImageView ivCollingType = ViewBindings.findChildViewById(view, id);
      if (ivCollingType == null) {
        break missingId;
      }

      id = R.id.ivSelectAccessoryType;
      AppCompatImageView ivSelectAccessoryType = ViewBindings.findChildViewById(view, id);
      if (ivSelectAccessoryType == null) {
        break missingId;
      }

      id = R.id.ivSelectFanControl;
      AppCompatImageView ivSelectFanControl = ViewBindings.findChildViewById(view, id);
      if (ivSelectFanControl == null) {
        break missingId;
      }

      id = R.id.ivSelectStatOfRelay;
      AppCompatImageView ivSelectStatOfRelay = ViewBindings.findChildViewById(view, id);
      if (ivSelectStatOfRelay == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(view, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(view, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The descendant search also reaches views nested inside scrollView2, so the lookups after
      // it do not depend on where each view sits in the tree.
      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(view, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toggleGrpAccessoryType;
      ChipGroup toggleGrpAccessoryType = ViewBindings.findChildViewById(view, id);
      if (toggleGrpAccessoryType == null) {
        break missingId;
      }

      id = R.id.toggleGrpFanControl;
      ChipGroup toggleGrpFanControl = ViewBindings.findChildViewById(view, id);
      if (toggleGrpFanControl == null) {
        break missingId;
      }

      id = R.id.togglePreferenceType;
      ChipGroup togglePreferenceType = ViewBindings.findChildViewById(view, id);
      if (togglePreferenceType == null) {
        break missingId;
      }

      id = R.id.toggleSelectStatOfRelay;
      ChipGroup toggleSelectStatOfRelay = ViewBindings.findChildViewById(view, id);
      if (toggleSelectStatOfRelay == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(view, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvOperateAccessory;
      TextView tvOperateAccessory = ViewBindings.findChildViewById(view, id);
      if (tvOperateAccessory == null) {
        break missingId;
      }

      id = R.id.tvSelectAccessoryType;
      TextView tvSelectAccessoryType = ViewBindings.findChildViewById(view, id);
      if (tvSelectAccessoryType == null) {
        break missingId;
      }

      id = R.id.tvSelectFanControl;
      TextView tvSelectFanControl = ViewBindings.findChildViewById(view, id);
      if (tvSelectFanControl == null) {
        break missingId;
      }

      id = R.id.tvSelectStatOfRelay;
      TextView tvSelectStatOfRelay = ViewBindings.findChildViewById(view, id);
      if (tvSelectStatOfRelay == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field has a non-null value.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as constraintLayout11, so both fields end
      // up holding the same object.
      return new SelectAccessoryTypeBinding((ConstraintLayout) view, bottomGuideline,
          btnDeEnergized, btnDeHumidifier, btnEnergized, btnFanTypeNo, btnFanTypeYes, btnHumidifier,
          btnNext, btnPreferenceTypeNo, btnPreferenceTypeYes, constraintLayout11, constraintLayout9,
          grpCollingType, grpFanControl, grpHeatingEquipmentType, grpSelectStatOfRelay, imgBack,
          ivCollingType, ivSelectAccessoryType, ivSelectFanControl, ivSelectStatOfRelay,
          leftGuideline, rightGuideline, scrollView2, toggleGrpAccessoryType, toggleGrpFanControl,
          togglePreferenceType, toggleSelectStatOfRelay, topGuideline, tvOperateAccessory,
          tvSelectAccessoryType, tvSelectFanControl, tvSelectStatOfRelay, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, ending in id/tvTitle when that lookup failed; an id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, so a missing btnNext yields the prefix
    // followed by the package and id/btnNext.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
