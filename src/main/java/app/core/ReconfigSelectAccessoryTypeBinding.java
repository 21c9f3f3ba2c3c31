/*
 * Holds typed references to every required child of the accessory-type selection layout, so
 * callers avoid repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and optionally attaches it, or from bind when the view already exists; both paths end in
 * bind. bind resolves each child by id in a fixed order and calls the private constructor only
 * once every lookup has succeeded, so every public field is non-null afterwards. A missing child
 * aborts with a NullPointerException naming its resource. getRoot returns the outer
 * ConstraintLayout, which is also stored as constraintLayout11.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance holds
 * view references only and keeps no other state.
 */
public final class ReconfigSelectAccessoryTypeBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view; bind casts the root to ConstraintLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The four Guideline fields hold no content, yet bind still treats each as required and fails if
   * any is absent.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Each Chip is its own required field; bind checks only that a view with this id exists
   * somewhere below the root, not which ChipGroup contains it.
   */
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

  /**
   * If a view of another type carries this id, the assignment in bind throws ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final Chip btnPreferenceTypeNo;

  @NonNull
  public final Chip btnPreferenceTypeYes;

  /**
   * Not found by lookup: it is the root itself, so it refers to the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

  /**
   * A nested ConstraintLayout found by id, unlike constraintLayout11, which is the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * ConstraintLayout Group helpers: setting a Group's visibility applies it to every view the
   * Group references, not only to the Group itself.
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
  public final AppCompatImageView ivCollingType;

  @NonNull
  public final AppCompatImageView ivSelectAccessoryType;

  @NonNull
  public final AppCompatImageView ivSelectFanControl;

  @NonNull
  public final AppCompatImageView ivSelectStatOfRelay;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final NestedScrollView scrollView2;

  /**
   * bind checks only that each ChipGroup id resolves; it does not inspect the group's children or
   * selection settings.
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
  public final MaterialToolbar topAppBar;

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

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores references and does no checking of its own.
   */
  private ReconfigSelectAccessoryTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline bottomGuideline,
      @NonNull Chip btnDeEnergized, @NonNull Chip btnDeHumidifier, @NonNull Chip btnEnergized,
      @NonNull Chip btnFanTypeNo, @NonNull Chip btnFanTypeYes, @NonNull Chip btnHumidifier,
      @NonNull MaterialButton btnNext, @NonNull Chip btnPreferenceTypeNo,
      @NonNull Chip btnPreferenceTypeYes, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout9, @NonNull Group grpCollingType,
      @NonNull Group grpFanControl, @NonNull Group grpHeatingEquipmentType,
      @NonNull Group grpSelectStatOfRelay, @NonNull AppCompatImageView ivCollingType,
      @NonNull AppCompatImageView ivSelectAccessoryType,
      @NonNull AppCompatImageView ivSelectFanControl,
      @NonNull AppCompatImageView ivSelectStatOfRelay, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull NestedScrollView scrollView2,
      @NonNull ChipGroup toggleGrpAccessoryType, @NonNull ChipGroup toggleGrpFanControl,
      @NonNull ChipGroup togglePreferenceType, @NonNull ChipGroup toggleSelectStatOfRelay,
      @NonNull MaterialToolbar topAppBar, @NonNull Guideline topGuideline,
      @NonNull TextView tvOperateAccessory, @NonNull TextView tvSelectAccessoryType,
      @NonNull TextView tvSelectFanControl, @NonNull TextView tvSelectStatOfRelay) {
    this.rootView = rootView;
    this.appBar = appBar;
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
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvOperateAccessory = tvOperateAccessory;
    this.tvSelectAccessoryType = tvSelectAccessoryType;
    this.tvSelectFanControl = tvSelectFanControl;
    this.tvSelectStatOfRelay = tvSelectStatOfRelay;
  }

  /**
   * Returns the view that was passed to bind, cast to ConstraintLayout; the binding never replaces
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params generated by
   * a parent.
   */
  @NonNull
  public static ReconfigSelectAccessoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReconfigSelectAccessoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards; with true, inflate would
    // return the parent rather than the layout root, and the cast in bind would then act on the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_reconfig_thermostat_select_accessory_type_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing-view failure leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is the root of this layout so that its
   * descendants carry the expected ids.
   */
  @NonNull
  public static ReconfigSelectAccessoryTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its resource name.
    int id;
    // The labelled block is the single failure exit: success returns from inside it, so the code
    // after it is reached only through a break, with id still set to the lookup that failed.
    missingId: {
      // id is assigned before each lookup rather than inlined so that it still names the failing
      // view after a break; for example, if btnNext is missing, the block exits with id equal to
      // R.id.btnNext and the views found earlier are discarded.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups follow a fixed sequence, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnDeEnergized;
      Chip btnDeEnergized = ViewBindings.findChildViewById(rootView, id);
      if (btnDeEnergized == null) {
        break missingId;
      }

      id = R.id.btnDeHumidifier;
      Chip btnDeHumidifier = ViewBindings.findChildViewById(rootView, id);
      if (btnDeHumidifier == null) {
        break missingId;
      }

      id = R.id.btnEnergized;
      Chip btnEnergized = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergized == null) {
        break missingId;
      }

      id = R.id.btnFanTypeNo;
      Chip btnFanTypeNo = ViewBindings.findChildViewById(rootView, id);
      if (btnFanTypeNo == null) {
        break missingId;
      }

      id = R.id.btnFanTypeYes;
      Chip btnFanTypeYes = ViewBindings.findChildViewById(rootView, id);
      if (btnFanTypeYes == null) {
        break missingId;
      }

      id = R.id.btnHumidifier;
      Chip btnHumidifier = ViewBindings.findChildViewById(rootView, id);
      if (btnHumidifier == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPreferenceTypeNo;
      Chip btnPreferenceTypeNo = ViewBindings.findChildViewById(rootView, id);
      if (btnPreferenceTypeNo == null) {
        break missingId;
      }

      id = R.id.btnPreferenceTypeYes;
      Chip btnPreferenceTypeYes = ViewBindings.findChildViewById(rootView, id);
      if (btnPreferenceTypeYes == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only below the
      // given view and cannot match the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout constraintLayout11 = (ConstraintLayout) rootView;

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.grpCollingType;
      Group grpCollingType = ViewBindings.findChildViewById(rootView, id);
      if (grpCollingType == null) {
        break missingId;
      }

      id = R.id.grpFanControl;
      Group grpFanControl = ViewBindings.findChildViewById(rootView, id);
      if (grpFanControl == null) {
        break missingId;
      }

      id = R.id.grpHeatingEquipmentType;
      Group grpHeatingEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (grpHeatingEquipmentType == null) {
        break missingId;
      }

      id = R.id.grpSelectStatOfRelay;
      Group grpSelectStatOfRelay = ViewBindings.findChildViewById(rootView, id);
      if (grpSelectStatOfRelay == null) {
        break missingId;
      }

      id = R.id.ivCollingType;
      AppCompatImageView ivCollingType = ViewBindings.findChildViewById(rootView, id);
      if (ivCollingType == null) {
        break missingId;
      }

      id = R.id.ivSelectAccessoryType;
      AppCompatImageView ivSelectAccessoryType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAccessoryType == null) {
        break missingId;
      }

      id = R.id.ivSelectFanControl;
      AppCompatImageView ivSelectFanControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFanControl == null) {
        break missingId;
      }

      id = R.id.ivSelectStatOfRelay;
      AppCompatImageView ivSelectStatOfRelay = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatOfRelay == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toggleGrpAccessoryType;
      ChipGroup toggleGrpAccessoryType = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpAccessoryType == null) {
        break missingId;
      }

      id = R.id.toggleGrpFanControl;
      ChipGroup toggleGrpFanControl = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpFanControl == null) {
        break missingId;
      }

      id = R.id.togglePreferenceType;
      ChipGroup togglePreferenceType = ViewBindings.findChildViewById(rootView, id);
      if (togglePreferenceType == null) {
        break missingId;
      }

      id = R.id.toggleSelectStatOfRelay;
      ChipGroup toggleSelectStatOfRelay = ViewBindings.findChildViewById(rootView, id);
      if (toggleSelectStatOfRelay == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvOperateAccessory;
      TextView tvOperateAccessory = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateAccessory == null) {
        break missingId;
      }

      id = R.id.tvSelectAccessoryType;
      TextView tvSelectAccessoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccessoryType == null) {
        break missingId;
      }

      id = R.id.tvSelectFanControl;
      TextView tvSelectFanControl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFanControl == null) {
        break missingId;
      }

      id = R.id.tvSelectStatOfRelay;
      TextView tvSelectStatOfRelay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStatOfRelay == null) {
        break missingId;
      }

      // Reached only when all 33 lookups have succeeded; the root is passed twice, as rootView and
      // as constraintLayout11.
      return new ReconfigSelectAccessoryTypeBinding((ConstraintLayout) rootView, appBar,
          bottomGuideline, btnDeEnergized, btnDeHumidifier, btnEnergized, btnFanTypeNo,
          btnFanTypeYes, btnHumidifier, btnNext, btnPreferenceTypeNo, btnPreferenceTypeYes,
          constraintLayout11, constraintLayout9, grpCollingType, grpFanControl,
          grpHeatingEquipmentType, grpSelectStatOfRelay, ivCollingType, ivSelectAccessoryType,
          ivSelectFanControl, ivSelectStatOfRelay, leftGuideline, rightGuideline, scrollView2,
          toggleGrpAccessoryType, toggleGrpFanControl, togglePreferenceType,
          toggleSelectStatOfRelay, topAppBar, topGuideline, tvOperateAccessory,
          tvSelectAccessoryType, tvSelectFanControl, tvSelectStatOfRelay);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/btnNext, so the message identifies the missing view; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a partly filled binding when the
    // layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
