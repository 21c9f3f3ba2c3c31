/*
 * Wraps a layout that has a MotionLayout at its root and gives typed, non-null references to its
 * views, so callers need no findViewById calls. Either inflate method creates the view tree from
 * the layout resource and hands it to bind. bind looks up each required child by ID in a fixed
 * order, stops at the first one it cannot find and throws, and otherwise passes every view to the
 * private constructor. The resulting object is read-only: every field is final and set once, and
 * the constraintLayout11 field is the same object as the root returned by getRoot.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; every field is therefore a checked, non-null view from one inflated tree.
 */
public final class RegThermostatEcoSettingsBinding implements ViewBinding {
  /**
   * Stores the exact object given to bind, already cast to MotionLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Guidelines are looked up and null-checked like any other child, so a layout without one fails
   * in bind even if no caller reads it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Each chip is found by its own ID in bind, separately from any ChipGroup field, so callers can
   * reach a single chip without searching a group.
   */
  @NonNull
  public final Chip btnAirSource;

  @NonNull
  public final Chip btnBoiler;

  @NonNull
  public final Chip btnFanFurnace;

  @NonNull
  public final Chip btnFanThermostat;

  @NonNull
  public final Chip btnFurnace;

  @NonNull
  public final Chip btnFurnaceIDoNotKnow;

  @NonNull
  public final Chip btnFurnaceNoFan;

  @NonNull
  public final Chip btnFurnaceTypeElectric;

  @NonNull
  public final Chip btnFurnaceTypeGas;

  @NonNull
  public final Chip btnFurnaceTypeGeoThermal;

  @NonNull
  public final Chip btnFurnaceTypeOil;

  @NonNull
  public final Chip btnFurnaceTypeOther;

  @NonNull
  public final Chip btnFurnaceTypePropane;

  @NonNull
  public final Chip btnGroundSource;

  @NonNull
  public final Chip btnHeatPumpEquipmentFan;

  @NonNull
  public final Chip btnHeatPumpIDoNotKnow;

  @NonNull
  public final Chip btnHeatPumpNoFan;

  @NonNull
  public final Chip btnHeatPumpThermostatFan;

  @NonNull
  public final Chip btnHeatPumpTypeNoIdea;

  /**
   * The only MaterialButton field; whatever view carries this ID is assigned to the MaterialButton
   * type, so a view of another class under that ID fails the assignment with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final Chip btnOnCool;

  @NonNull
  public final Chip btnOnHeat;

  @NonNull
  public final Chip btnWaterSource;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final MotionLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * ConstraintLayout Group helpers; setting a Group's visibility changes every view it references,
   * which lets a caller show or hide a whole section with one call.
   */
  @NonNull
  public final Group grpFanControl;

  @NonNull
  public final Group grpFurnaceType;

  @NonNull
  public final Group grpHeatPumpDeliverySrc;

  @NonNull
  public final Group grpHeatPumpType;

  @NonNull
  public final Group grpHeatingEquipmentType;

  @NonNull
  public final Group grpObReservingVal;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivFurnaceType;

  @NonNull
  public final AppCompatImageView ivHeatPumpFanControl;

  @NonNull
  public final AppCompatImageView ivReservingValveEnergized;

  @NonNull
  public final AppCompatImageView ivSelectFanControl;

  @NonNull
  public final AppCompatImageView ivSelectHeatPumpType;

  @NonNull
  public final AppCompatImageView ivSelectHeatingEquip;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Looked up by ID like the other children, so the scroll container is required in the layout
   * even though it may hold many of the views above.
   */
  @NonNull
  public final NestedScrollView scrollView2;

  /**
   * ChipGroup containers for the chips; selection state can be read from these groups or from the
   * individual chip fields, since both point at views in the same tree.
   */
  @NonNull
  public final ChipGroup toggleGrFurnaceType;

  @NonNull
  public final ChipGroup toggleGrpFanControl;

  @NonNull
  public final ChipGroup toggleGrpHeatPumpType;

  @NonNull
  public final ChipGroup toggleGrpHeatingEquipmentType;

  @NonNull
  public final ChipGroup toggleGrpHpHcDeliverySrc;

  @NonNull
  public final ChipGroup toggleGrpObReserveVal;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Labels kept as TextView, so any TextView subclass in the layout is accepted under these IDs.
   */
  @NonNull
  public final TextView tvFurnaceType;

  @NonNull
  public final TextView tvHpDeliverySrc;

  @NonNull
  public final TextView tvReservingValveEnergized;

  @NonNull
  public final TextView tvSelectFanControl;

  @NonNull
  public final TextView tvSelectHeatPumpType;

  @NonNull
  public final TextView tvSelectHeatingEquip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes already-validated views; it checks nothing itself and relies on bind having rejected
   * every null before calling it.
   */
  private RegThermostatEcoSettingsBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Chip btnAirSource, @NonNull Chip btnBoiler,
      @NonNull Chip btnFanFurnace, @NonNull Chip btnFanThermostat, @NonNull Chip btnFurnace,
      @NonNull Chip btnFurnaceIDoNotKnow, @NonNull Chip btnFurnaceNoFan,
      @NonNull Chip btnFurnaceTypeElectric, @NonNull Chip btnFurnaceTypeGas,
      @NonNull Chip btnFurnaceTypeGeoThermal, @NonNull Chip btnFurnaceTypeOil,
      @NonNull Chip btnFurnaceTypeOther, @NonNull Chip btnFurnaceTypePropane,
      @NonNull Chip btnGroundSource, @NonNull Chip btnHeatPumpEquipmentFan,
      @NonNull Chip btnHeatPumpIDoNotKnow, @NonNull Chip btnHeatPumpNoFan,
      @NonNull Chip btnHeatPumpThermostatFan, @NonNull Chip btnHeatPumpTypeNoIdea,
      @NonNull MaterialButton btnNext, @NonNull Chip btnOnCool, @NonNull Chip btnOnHeat,
      @NonNull Chip btnWaterSource, @NonNull MotionLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout9, @NonNull Group grpFanControl,
      @NonNull Group grpFurnaceType, @NonNull Group grpHeatPumpDeliverySrc,
      @NonNull Group grpHeatPumpType, @NonNull Group grpHeatingEquipmentType,
      @NonNull Group grpObReservingVal, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView ivFurnaceType, @NonNull AppCompatImageView ivHeatPumpFanControl,
      @NonNull AppCompatImageView ivReservingValveEnergized,
      @NonNull AppCompatImageView ivSelectFanControl, @NonNull AppCompatImageView ivSelectHeatPumpType,
      @NonNull AppCompatImageView ivSelectHeatingEquip, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull NestedScrollView scrollView2,
      @NonNull ChipGroup toggleGrFurnaceType, @NonNull ChipGroup toggleGrpFanControl,
      @NonNull ChipGroup toggleGrpHeatPumpType, @NonNull ChipGroup toggleGrpHeatingEquipmentType,
      @NonNull ChipGroup toggleGrpHpHcDeliverySrc, @NonNull ChipGroup toggleGrpObReserveVal,
      @NonNull Guideline topGuideline, @NonNull TextView tvFurnaceType,
      @NonNull TextView tvHpDeliverySrc, @NonNull TextView tvReservingValveEnergized,
      @NonNull TextView tvSelectFanControl, @NonNull TextView tvSelectHeatPumpType,
      @NonNull TextView tvSelectHeatingEquip, @NonNull TextView tvTitle) {
    // Plain assignments with no copying: each field refers to the live view in the hierarchy, so
    // changes made through the binding appear on screen.
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnAirSource = btnAirSource;
    this.btnBoiler = btnBoiler;
    this.btnFanFurnace = btnFanFurnace;
    this.btnFanThermostat = btnFanThermostat;
    this.btnFurnace = btnFurnace;
    this.btnFurnaceIDoNotKnow = btnFurnaceIDoNotKnow;
    this.btnFurnaceNoFan = btnFurnaceNoFan;
    this.btnFurnaceTypeElectric = btnFurnaceTypeElectric;
    this.btnFurnaceTypeGas = btnFurnaceTypeGas;
    this.btnFurnaceTypeGeoThermal = btnFurnaceTypeGeoThermal;
    this.btnFurnaceTypeOil = btnFurnaceTypeOil;
    this.btnFurnaceTypeOther = btnFurnaceTypeOther;
    this.btnFurnaceTypePropane = btnFurnaceTypePropane;
    this.btnGroundSource = btnGroundSource;
    this.btnHeatPumpEquipmentFan = btnHeatPumpEquipmentFan;
    this.btnHeatPumpIDoNotKnow = btnHeatPumpIDoNotKnow;
    this.btnHeatPumpNoFan = btnHeatPumpNoFan;
    this.btnHeatPumpThermostatFan = btnHeatPumpThermostatFan;
    this.btnHeatPumpTypeNoIdea = btnHeatPumpTypeNoIdea;
    this.btnNext = btnNext;
    this.btnOnCool = btnOnCool;
    this.btnOnHeat = btnOnHeat;
    this.btnWaterSource = btnWaterSource;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout9 = constraintLayout9;
    this.grpFanControl = grpFanControl;
    this.grpFurnaceType = grpFurnaceType;
    this.grpHeatPumpDeliverySrc = grpHeatPumpDeliverySrc;
    this.grpHeatPumpType = grpHeatPumpType;
    this.grpHeatingEquipmentType = grpHeatingEquipmentType;
    this.grpObReservingVal = grpObReservingVal;
    this.imgBack = imgBack;
    this.ivFurnaceType = ivFurnaceType;
    this.ivHeatPumpFanControl = ivHeatPumpFanControl;
    this.ivReservingValveEnergized = ivReservingValveEnergized;
    this.ivSelectFanControl = ivSelectFanControl;
    this.ivSelectHeatPumpType = ivSelectHeatPumpType;
    this.ivSelectHeatingEquip = ivSelectHeatingEquip;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.scrollView2 = scrollView2;
    this.toggleGrFurnaceType = toggleGrFurnaceType;
    this.toggleGrpFanControl = toggleGrpFanControl;
    this.toggleGrpHeatPumpType = toggleGrpHeatPumpType;
    this.toggleGrpHeatingEquipmentType = toggleGrpHeatingEquipmentType;
    this.toggleGrpHpHcDeliverySrc = toggleGrpHpHcDeliverySrc;
    this.toggleGrpObReserveVal = toggleGrpObReserveVal;
    this.topGuideline = topGuideline;
    this.tvFurnaceType = tvFurnaceType;
    this.tvHpDeliverySrc = tvHpDeliverySrc;
    this.tvReservingValveEnergized = tvReservingValveEnergized;
    this.tvSelectFanControl = tvSelectFanControl;
    this.tvSelectHeatPumpType = tvSelectHeatPumpType;
    this.tvSelectHeatingEquip = tvSelectHeatingEquip;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower MotionLayout return type, so callers get the
   * motion-specific API without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach step, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RegThermostatEcoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and binding happen in one call, so any missing view shows up here as the exception
   * from bind.
   */
  @NonNull
  public static RegThermostatEcoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false here, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds4.fragment_reg_thermostat_eco_settings, parent, false);
    // Attaching needs a non-null parent, so a caller that passes true must also supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before binding; if bind then throws, the view stays attached
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree comes from this layout, not only one produced by inflate, for
   * example a view already created by a fragment or an activity.
   */
  @NonNull
  public static RegThermostatEcoSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: each break leaves it, skipping the return, and lands on the throw below
    // with id still set to the ID that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found rather than the last one found.
      id = ViewIds.bottomGuideline;
      // The generic lookup searches the views under rootView and returns null when nothing
      // matches; the declared type of the local variable decides the cast applied to the result.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The checks run in field-name order, and only the first failure is reported: if both
      // btnBoiler and tvTitle were missing, the message would name btnBoiler, because it is
      // checked first.
      id = ViewIds.btnAirSource;
      Chip btnAirSource = ViewBindings.findChildViewById(rootView, id);
      if (btnAirSource == null) {
        break missingId;
      }

      id = ViewIds.btnBoiler;
      Chip btnBoiler = ViewBindings.findChildViewById(rootView, id);
      if (btnBoiler == null) {
        break missingId;
      }

      id = ViewIds.btnFanFurnace;
      Chip btnFanFurnace = ViewBindings.findChildViewById(rootView, id);
      if (btnFanFurnace == null) {
        break missingId;
      }

      id = ViewIds.btnFanThermostat;
      Chip btnFanThermostat = ViewBindings.findChildViewById(rootView, id);
      if (btnFanThermostat == null) {
        break missingId;
      }

      id = ViewIds.btnFurnace;
      Chip btnFurnace = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnace == null) {
        break missingId;
      }

      id = ViewIds.btnFurnaceIDoNotKnow;
      Chip btnFurnaceIDoNotKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceIDoNotKnow == null) {
        break missingId;
      }

      id = ViewIds.btnFurnaceNoFan;
      Chip btnFurnaceNoFan = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceNoFan == null) {
        break missingId;
      }

      id = ViewIds.btnFurnaceTypeElectric;
      Chip btnFurnaceTypeElectric = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeElectric == null) {
        break missingId;
      }

      id = ViewIds.btnFurnaceTypeGas;
      Chip btnFurnaceTypeGas = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeGas == null) {
        break missingId;
      }

      id = ViewIds.btnFurnaceTypeGeoThermal;
      Chip btnFurnaceTypeGeoThermal = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeGeoThermal == null) {
        break missingId;
      }

      id = ViewIds.btnFurnaceTypeOil;
      Chip btnFurnaceTypeOil = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeOil == null) {
        break missingId;
      }

      id = ViewIds.btnFurnaceTypeOther;
      Chip btnFurnaceTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeOther == null) {
        break missingId;
      }

      id = ViewIds.btnFurnaceTypePropane;
      Chip btnFurnaceTypePropane = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypePropane == null) {
        break missingId;
      }

      id = ViewIds.btnGroundSource;
      Chip btnGroundSource = ViewBindings.findChildViewById(rootView, id);
      if (btnGroundSource == null) {
        break missingId;
      }

      id = ViewIds.btnHeatPumpEquipmentFan;
      Chip btnHeatPumpEquipmentFan = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpEquipmentFan == null) {
        break missingId;
      }

      id = ViewIds.btnHeatPumpIDoNotKnow;
      Chip btnHeatPumpIDoNotKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpIDoNotKnow == null) {
        break missingId;
      }

      id = ViewIds.btnHeatPumpNoFan;
      Chip btnHeatPumpNoFan = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpNoFan == null) {
        break missingId;
      }

      id = ViewIds.btnHeatPumpThermostatFan;
      Chip btnHeatPumpThermostatFan = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpThermostatFan == null) {
        break missingId;
      }

      id = ViewIds.btnHeatPumpTypeNoIdea;
      Chip btnHeatPumpTypeNoIdea = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpTypeNoIdea == null) {
        break missingId;
      }

      // A view of the wrong class under this ID gets past the null check but fails the assignment
      // with a ClassCastException, so that kind of mismatch never reaches the message below.
      id = ViewIds.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.btnOnCool;
      Chip btnOnCool = ViewBindings.findChildViewById(rootView, id);
      if (btnOnCool == null) {
        break missingId;
      }

      id = ViewIds.btnOnHeat;
      Chip btnOnHeat = ViewBindings.findChildViewById(rootView, id);
      if (btnOnHeat == null) {
        break missingId;
      }

      id = ViewIds.btnWaterSource;
      Chip btnWaterSource = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterSource == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because this is the root itself; the cast throws a
      // ClassCastException if the root is not a MotionLayout.
      MotionLayout constraintLayout11 = (MotionLayout) rootView;

      // Unlike constraintLayout11, this one is a real child lookup, so the layout must contain a
      // ConstraintLayout with this ID below the root.
      id = ViewIds.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // Groups are checked like ordinary views, so a layout that leaves out one of these helpers
      // fails binding, not just the feature that uses it.
      id = ViewIds.grpFanControl;
      Group grpFanControl = ViewBindings.findChildViewById(rootView, id);
      if (grpFanControl == null) {
        break missingId;
      }

      id = ViewIds.grpFurnaceType;
      Group grpFurnaceType = ViewBindings.findChildViewById(rootView, id);
      if (grpFurnaceType == null) {
        break missingId;
      }

      id = ViewIds.grpHeatPumpDeliverySrc;
      Group grpHeatPumpDeliverySrc = ViewBindings.findChildViewById(rootView, id);
      if (grpHeatPumpDeliverySrc == null) {
        break missingId;
      }

      id = ViewIds.grpHeatPumpType;
      Group grpHeatPumpType = ViewBindings.findChildViewById(rootView, id);
      if (grpHeatPumpType == null) {
        break missingId;
      }

      id = ViewIds.grpHeatingEquipmentType;
      Group grpHeatingEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (grpHeatingEquipmentType == null) {
        break missingId;
      }

      id = ViewIds.grpObReservingVal;
      Group grpObReservingVal = ViewBindings.findChildViewById(rootView, id);
      if (grpObReservingVal == null) {
        break missingId;
      }

      // From here the image views are checked; a failure at any of them still reports the specific
      // ID, because id was updated just above.
      id = ViewIds.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.ivFurnaceType;
      AppCompatImageView ivFurnaceType = ViewBindings.findChildViewById(rootView, id);
      if (ivFurnaceType == null) {
        break missingId;
      }

      id = ViewIds.ivHeatPumpFanControl;
      AppCompatImageView ivHeatPumpFanControl = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatPumpFanControl == null) {
        break missingId;
      }

      id = ViewIds.ivReservingValveEnergized;
      AppCompatImageView ivReservingValveEnergized = ViewBindings.findChildViewById(rootView, id);
      if (ivReservingValveEnergized == null) {
        break missingId;
      }

      id = ViewIds.ivSelectFanControl;
      AppCompatImageView ivSelectFanControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFanControl == null) {
        break missingId;
      }

      id = ViewIds.ivSelectHeatPumpType;
      AppCompatImageView ivSelectHeatPumpType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHeatPumpType == null) {
        break missingId;
      }

      id = ViewIds.ivSelectHeatingEquip;
      AppCompatImageView ivSelectHeatingEquip = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHeatingEquip == null) {
        break missingId;
      }

      id = ViewIds.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ViewIds.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // If a lookup fails partway, views found earlier are simply dropped as locals, and no
      // partial binding is ever returned.
      id = ViewIds.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = ViewIds.toggleGrFurnaceType;
      ChipGroup toggleGrFurnaceType = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrFurnaceType == null) {
        break missingId;
      }

      id = ViewIds.toggleGrpFanControl;
      ChipGroup toggleGrpFanControl = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpFanControl == null) {
        break missingId;
      }

      id = ViewIds.toggleGrpHeatPumpType;
      ChipGroup toggleGrpHeatPumpType = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpHeatPumpType == null) {
        break missingId;
      }

      id = ViewIds.toggleGrpHeatingEquipmentType;
      ChipGroup toggleGrpHeatingEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpHeatingEquipmentType == null) {
        break missingId;
      }

      id = ViewIds.toggleGrpHpHcDeliverySrc;
      ChipGroup toggleGrpHpHcDeliverySrc = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpHpHcDeliverySrc == null) {
        break missingId;
      }

      id = ViewIds.toggleGrpObReserveVal;
      ChipGroup toggleGrpObReserveVal = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpObReserveVal == null) {
        break missingId;
      }

      // Guidelines are checked in name order, not together, so topGuideline comes after the chip
      // groups even though the other guidelines were checked earlier.
      id = ViewIds.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.tvFurnaceType;
      TextView tvFurnaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvFurnaceType == null) {
        break missingId;
      }

      id = ViewIds.tvHpDeliverySrc;
      TextView tvHpDeliverySrc = ViewBindings.findChildViewById(rootView, id);
      if (tvHpDeliverySrc == null) {
        break missingId;
      }

      id = ViewIds.tvReservingValveEnergized;
      TextView tvReservingValveEnergized = ViewBindings.findChildViewById(rootView, id);
      if (tvReservingValveEnergized == null) {
        break missingId;
      }

      id = ViewIds.tvSelectFanControl;
      TextView tvSelectFanControl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFanControl == null) {
        break missingId;
      }

      id = ViewIds.tvSelectHeatPumpType;
      TextView tvSelectHeatPumpType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeatPumpType == null) {
        break missingId;
      }

      id = ViewIds.tvSelectHeatingEquip;
      TextView tvSelectHeatingEquip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeatingEquip == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means every view was found, so control
      // reaches the constructor call instead of the throw.
      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; this and constraintLayout11 are the
      // same object, passed in as two arguments.
      return new RegThermostatEcoSettingsBinding((MotionLayout) rootView, bottomGuideline,
          btnAirSource, btnBoiler, btnFanFurnace, btnFanThermostat, btnFurnace, btnFurnaceIDoNotKnow,
          btnFurnaceNoFan, btnFurnaceTypeElectric, btnFurnaceTypeGas, btnFurnaceTypeGeoThermal,
          btnFurnaceTypeOil, btnFurnaceTypeOther, btnFurnaceTypePropane, btnGroundSource,
          btnHeatPumpEquipmentFan, btnHeatPumpIDoNotKnow, btnHeatPumpNoFan, btnHeatPumpThermostatFan,
          btnHeatPumpTypeNoIdea, btnNext, btnOnCool, btnOnHeat, btnWaterSource, constraintLayout11,
          constraintLayout9, grpFanControl, grpFurnaceType, grpHeatPumpDeliverySrc, grpHeatPumpType,
          grpHeatingEquipmentType, grpObReservingVal, imgBack, ivFurnaceType, ivHeatPumpFanControl,
          ivReservingValveEnergized, ivSelectFanControl, ivSelectHeatPumpType, ivSelectHeatingEquip,
          leftGuideline, rightGuideline, scrollView2, toggleGrFurnaceType, toggleGrpFanControl,
          toggleGrpHeatPumpType, toggleGrpHeatingEquipmentType, toggleGrpHpHcDeliverySrc,
          toggleGrpObReserveVal, topGuideline, tvFurnaceType, tvHpDeliverySrc,
          tvReservingValveEnergized, tvSelectFanControl, tvSelectHeatPumpType, tvSelectHeatingEquip,
          tvTitle);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name so the
    // message says which view is missing; an ID unknown to the resources would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message carries the resource
    // name, so the error names the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
