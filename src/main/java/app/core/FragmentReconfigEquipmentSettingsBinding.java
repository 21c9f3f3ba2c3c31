/*
 * Wraps one inflated layout in an object that holds a typed reference to each of its named views,
 * so screen code reads fields instead of looking views up by id. Control runs from either inflate
 * overload into bind, which finds every required view under the root in a fixed order. Only once
 * all are found does bind pass them to the private constructor, which stores them in final fields.
 * If any view is absent, bind stops at the first one and throws a NullPointerException that names
 * its resource. The instance is never updated after construction, so it keeps pointing at the
 * views found at bind time.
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
 * Every public field below is final and was checked non-null by bind before construction, so
 * callers may use them without null checks. They stay valid only while the view tree returned by
 * getRoot is the one in use.
 */
@SuppressWarnings("checkstyle")
public final class FragmentReconfigEquipmentSettingsBinding implements ViewBinding {
  /**
   * The top view of the layout; getRoot hands it out. The same object is also stored in
   * constraintLayout11, because bind takes both from the one cast of its argument.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Field types here must agree with the classes the layout declares for these ids. bind assigns
   * each lookup to a typed local, so a mismatch fails there with a ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull public final AppBarLayout appBar;

  /**
   * The four Guideline fields hold ConstraintLayout helper views found by id like any other child,
   * so each must exist in the layout even if nothing reads it.
   */
  @NonNull public final Guideline bottomGuideline;

  /**
   * Each Chip field is looked up on its own, not through the ChipGroup fields further down. A chip
   * that sits inside a group is therefore reachable both directly and as a child of that group.
   */
  @NonNull public final Chip btnAirSource;

  @NonNull public final Chip btnBoiler;

  @NonNull public final Chip btnFanFurnace;

  @NonNull public final Chip btnFanThermostat;

  @NonNull public final Chip btnFurnace;

  @NonNull public final Chip btnFurnaceIDoNotKnow;

  @NonNull public final Chip btnFurnaceNoFan;

  @NonNull public final Chip btnFurnaceTypeElectric;

  @NonNull public final Chip btnFurnaceTypeGas;

  @NonNull public final Chip btnFurnaceTypeGeoThermal;

  @NonNull public final Chip btnFurnaceTypeOil;

  @NonNull public final Chip btnFurnaceTypeOther;

  @NonNull public final Chip btnFurnaceTypePropane;

  @NonNull public final Chip btnGroundSource;

  @NonNull public final Chip btnHeatPumpEquipmentFan;

  @NonNull public final Chip btnHeatPumpIDoNotKnow;

  @NonNull public final Chip btnHeatPumpNoFan;

  @NonNull public final Chip btnHeatPumpThermostatFan;

  @NonNull public final Chip btnHeatPumpTypeNoIdea;

  /**
   * The only MaterialButton in the set; its lookup differs from the chips only in the target type.
   */
  @NonNull public final MaterialButton btnNext;

  @NonNull public final Chip btnOnCool;

  @NonNull public final Chip btnOnHeat;

  @NonNull public final Chip btnStateOff;

  @NonNull public final Chip btnStateSame;

  @NonNull public final Chip btnWaterSource;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is the same object as
   * rootView and getRoot.
   */
  @NonNull public final ConstraintLayout constraintLayout11;

  /**
   * Unlike constraintLayout11, this layout is a descendant found by id, so it is a distinct view
   * from the root.
   */
  @NonNull public final ConstraintLayout constraintLayout9;

  /**
   * ConstraintLayout Group views apply their visibility and elevation to the views they reference.
   * Toggling one of these fields changes several views at once, without touching the views one by
   * one.
   */
  @NonNull public final Group grpFanControl;

  @NonNull public final Group grpFurnaceType;

  @NonNull public final Group grpHeatPumpDeliverySrc;

  @NonNull public final Group grpHeatPumpType;

  @NonNull public final Group grpHeatingEquipmentType;

  @NonNull public final Group grpObReservingVal;

  @NonNull public final Group grpObReservingValState;

  @NonNull public final AppCompatImageView ivFurnaceType;

  @NonNull public final AppCompatImageView ivObReserveValveStat;

  @NonNull public final AppCompatImageView ivReservingValveEnergized;

  @NonNull public final AppCompatImageView ivSelectFanControl;

  @NonNull public final AppCompatImageView ivSelectHeatPumpFanControl;

  @NonNull public final AppCompatImageView ivSelectHeatPumpType;

  @NonNull public final AppCompatImageView ivSelectHeatingEquip;

  @NonNull public final Guideline leftGuideline;

  @NonNull public final Guideline rightGuideline;

  /**
   * Views nested inside this scroll container are still found by bind, because the id search
   * descends through every level of the tree, not just the root's direct children.
   */
  @NonNull public final NestedScrollView scrollView2;

  /**
   * ChipGroup containers for the chips above; whether a group allows one or many checked chips is
   * set in the layout, not here.
   */
  @NonNull public final ChipGroup toggleGrFurnaceType;

  @NonNull public final ChipGroup toggleGrpFanControl;

  @NonNull public final ChipGroup toggleGrpHeatPumpType;

  @NonNull public final ChipGroup toggleGrpHeatingEquipmentType;

  @NonNull public final ChipGroup toggleGrpHpHcDeliverySrc;

  @NonNull public final ChipGroup toggleGrpObReserveVal;

  @NonNull public final ChipGroup toggleGrpObReserveValState;

  @NonNull public final MaterialToolbar topAppBar;

  @NonNull public final Guideline topGuideline;

  @NonNull public final TextView tvFurnaceType;

  @NonNull public final TextView tvHpDeliverySrc;

  @NonNull public final TextView tvObValve;

  @NonNull public final TextView tvReservingValveEnergized;

  @NonNull public final TextView tvSelectFanControl;

  @NonNull public final TextView tvSelectHeatPumpType;

  @NonNull public final TextView tvSelectHeatingEquip;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Most
   * parameters share a type, many of them Chip, so arguments passed in the wrong order still
   * compile and silently swap fields; the call in bind must keep the same order as this list.
   */
  private FragmentReconfigEquipmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline bottomGuideline,
      @NonNull Chip btnAirSource, @NonNull Chip btnBoiler, @NonNull Chip btnFanFurnace,
      @NonNull Chip btnFanThermostat, @NonNull Chip btnFurnace, @NonNull Chip btnFurnaceIDoNotKnow,
      @NonNull Chip btnFurnaceNoFan, @NonNull Chip btnFurnaceTypeElectric,
      @NonNull Chip btnFurnaceTypeGas, @NonNull Chip btnFurnaceTypeGeoThermal,
      @NonNull Chip btnFurnaceTypeOil, @NonNull Chip btnFurnaceTypeOther,
      @NonNull Chip btnFurnaceTypePropane, @NonNull Chip btnGroundSource,
      @NonNull Chip btnHeatPumpEquipmentFan, @NonNull Chip btnHeatPumpIDoNotKnow,
      @NonNull Chip btnHeatPumpNoFan, @NonNull Chip btnHeatPumpThermostatFan,
      @NonNull Chip btnHeatPumpTypeNoIdea, @NonNull MaterialButton btnNext,
      @NonNull Chip btnOnCool, @NonNull Chip btnOnHeat, @NonNull Chip btnStateOff,
      @NonNull Chip btnStateSame, @NonNull Chip btnWaterSource,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout9,
      @NonNull Group grpFanControl, @NonNull Group grpFurnaceType,
      @NonNull Group grpHeatPumpDeliverySrc, @NonNull Group grpHeatPumpType,
      @NonNull Group grpHeatingEquipmentType, @NonNull Group grpObReservingVal,
      @NonNull Group grpObReservingValState, @NonNull AppCompatImageView ivFurnaceType,
      @NonNull AppCompatImageView ivObReserveValveStat,
      @NonNull AppCompatImageView ivReservingValveEnergized,
      @NonNull AppCompatImageView ivSelectFanControl,
      @NonNull AppCompatImageView ivSelectHeatPumpFanControl,
      @NonNull AppCompatImageView ivSelectHeatPumpType,
      @NonNull AppCompatImageView ivSelectHeatingEquip, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull NestedScrollView scrollView2,
      @NonNull ChipGroup toggleGrFurnaceType, @NonNull ChipGroup toggleGrpFanControl,
      @NonNull ChipGroup toggleGrpHeatPumpType,
      @NonNull ChipGroup toggleGrpHeatingEquipmentType,
      @NonNull ChipGroup toggleGrpHpHcDeliverySrc, @NonNull ChipGroup toggleGrpObReserveVal,
      @NonNull ChipGroup toggleGrpObReserveValState, @NonNull MaterialToolbar topAppBar,
      @NonNull Guideline topGuideline, @NonNull TextView tvFurnaceType,
      @NonNull TextView tvHpDeliverySrc, @NonNull TextView tvObValve,
      @NonNull TextView tvReservingValveEnergized, @NonNull TextView tvSelectFanControl,
      @NonNull TextView tvSelectHeatPumpType, @NonNull TextView tvSelectHeatingEquip) {
    // The fields are plain assignments with no copying or checks, so the binding and the view tree
    // share the same view objects.
    this.rootView = rootView;
    this.appBar = appBar;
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
    this.btnStateOff = btnStateOff;
    this.btnStateSame = btnStateSame;
    this.btnWaterSource = btnWaterSource;
    // Receives the same object as rootView, because bind passes its root cast for both arguments.
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout9 = constraintLayout9;
    this.grpFanControl = grpFanControl;
    this.grpFurnaceType = grpFurnaceType;
    this.grpHeatPumpDeliverySrc = grpHeatPumpDeliverySrc;
    this.grpHeatPumpType = grpHeatPumpType;
    this.grpHeatingEquipmentType = grpHeatingEquipmentType;
    this.grpObReservingVal = grpObReservingVal;
    this.grpObReservingValState = grpObReservingValState;
    this.ivFurnaceType = ivFurnaceType;
    this.ivObReserveValveStat = ivObReserveValveStat;
    this.ivReservingValveEnergized = ivReservingValveEnergized;
    this.ivSelectFanControl = ivSelectFanControl;
    this.ivSelectHeatPumpFanControl = ivSelectHeatPumpFanControl;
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
    this.toggleGrpObReserveValState = toggleGrpObReserveValState;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvFurnaceType = tvFurnaceType;
    this.tvHpDeliverySrc = tvHpDeliverySrc;
    this.tvObValve = tvObValve;
    this.tvReservingValveEnergized = tvReservingValveEnergized;
    this.tvSelectFanControl = tvSelectFanControl;
    this.tvSelectHeatPumpType = tvSelectHeatPumpType;
    this.tvSelectHeatingEquip = tvSelectHeatingEquip;
  }

  /**
   * Returns the view that was inflated or handed to bind, never a parent it was added to, which
   * makes it the view to return as a screen's content. The return type is narrowed from View to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent yet; delegates with a null parent and no attach.
   */
  @NonNull
  @SuppressWarnings("checkstyle")
  public static FragmentReconfigEquipmentSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent type to build LayoutParams from, so the
    // layout's root width and height attributes are not applied until something else adds the view
    // with its own params.
    return inflate(inflater, null, false);
  }

  /**
   * A caller that sets attachToParent must also supply a parent, since the attach step calls
   * addView on it. A parent given without attaching is still used to build the root's
   * LayoutParams.
   */
  @NonNull
  @SuppressWarnings("checkstyle")
  public static FragmentReconfigEquipmentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root. With true it
    // would return the parent instead, and bind would then search the wrong view and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(LayoutIds4.fragment_reconfig_equipment_settings, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same end state as letting the inflater attach,
      // while keeping root pointed at the layout rather than the parent.
      parent.addView(root);
    }
    // Any id missing from the layout surfaces here as the exception from bind, so inflate either
    // returns a complete binding or none.
    return bind(root);
  }

  /**
   * Accepts a view already inflated elsewhere, which must be a ConstraintLayout that contains
   * every id below. ViewBindings.findChildViewById searches the descendants of rootView, not
   * rootView itself, so the root is obtained by a cast instead of an id lookup.
   */
  @NonNull
  @SuppressWarnings("checkstyle")
  public static FragmentReconfigEquipmentSettingsBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when one fails, the code after the block
    // knows which view was missing without further bookkeeping.
    int id;
    // The labeled block gives a single exit for failure: any null lookup breaks out to the code
    // after it. The success path returns from inside the block, so the lines after the block run
    // only when a view was not found.
    missingId:
    {
      // Lookups run in a fixed order, mostly alphabetical by field name. When several views are
      // absent, only the first one in this order is reported. For example, if btnBoiler and
      // tvObValve were both missing, id would be set to the btnBoiler id, its lookup would return
      // null, and the exception would name btnBoiler alone.
      id = ResourceIds3.appBar;
      // The generic return is converted to the declared local type at this assignment; a view with
      // this id but another class throws ClassCastException here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds3.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds3.btnAirSource;
      Chip btnAirSource = ViewBindings.findChildViewById(rootView, id);
      if (btnAirSource == null) {
        break missingId;
      }

      id = ResourceIds3.btnBoiler;
      Chip btnBoiler = ViewBindings.findChildViewById(rootView, id);
      if (btnBoiler == null) {
        break missingId;
      }

      id = ResourceIds3.btnFanFurnace;
      Chip btnFanFurnace = ViewBindings.findChildViewById(rootView, id);
      if (btnFanFurnace == null) {
        break missingId;
      }

      id = ResourceIds3.btnFanThermostat;
      Chip btnFanThermostat = ViewBindings.findChildViewById(rootView, id);
      if (btnFanThermostat == null) {
        break missingId;
      }

      id = ResourceIds3.btnFurnace;
      Chip btnFurnace = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnace == null) {
        break missingId;
      }

      id = ResourceIds3.btnFurnaceIDoNotKnow;
      Chip btnFurnaceIDoNotKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceIDoNotKnow == null) {
        break missingId;
      }

      id = ResourceIds3.btnFurnaceNoFan;
      Chip btnFurnaceNoFan = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceNoFan == null) {
        break missingId;
      }

      id = ResourceIds3.btnFurnaceTypeElectric;
      Chip btnFurnaceTypeElectric = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeElectric == null) {
        break missingId;
      }

      id = ResourceIds3.btnFurnaceTypeGas;
      Chip btnFurnaceTypeGas = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeGas == null) {
        break missingId;
      }

      id = ResourceIds3.btnFurnaceTypeGeoThermal;
      Chip btnFurnaceTypeGeoThermal = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeGeoThermal == null) {
        break missingId;
      }

      id = ResourceIds3.btnFurnaceTypeOil;
      Chip btnFurnaceTypeOil = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeOil == null) {
        break missingId;
      }

      id = ResourceIds3.btnFurnaceTypeOther;
      Chip btnFurnaceTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypeOther == null) {
        break missingId;
      }

      id = ResourceIds3.btnFurnaceTypePropane;
      Chip btnFurnaceTypePropane = ViewBindings.findChildViewById(rootView, id);
      if (btnFurnaceTypePropane == null) {
        break missingId;
      }

      id = ResourceIds3.btnGroundSource;
      Chip btnGroundSource = ViewBindings.findChildViewById(rootView, id);
      if (btnGroundSource == null) {
        break missingId;
      }

      id = ResourceIds3.btnHeatPumpEquipmentFan;
      Chip btnHeatPumpEquipmentFan = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpEquipmentFan == null) {
        break missingId;
      }

      id = ResourceIds3.btnHeatPumpIDoNotKnow;
      Chip btnHeatPumpIDoNotKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpIDoNotKnow == null) {
        break missingId;
      }

      id = ResourceIds3.btnHeatPumpNoFan;
      Chip btnHeatPumpNoFan = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpNoFan == null) {
        break missingId;
      }

      id = ResourceIds3.btnHeatPumpThermostatFan;
      Chip btnHeatPumpThermostatFan = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpThermostatFan == null) {
        break missingId;
      }

      id = ResourceIds3.btnHeatPumpTypeNoIdea;
      Chip btnHeatPumpTypeNoIdea = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatPumpTypeNoIdea == null) {
        break missingId;
      }

      id = ResourceIds3.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds3.btnOnCool;
      Chip btnOnCool = ViewBindings.findChildViewById(rootView, id);
      if (btnOnCool == null) {
        break missingId;
      }

      id = ResourceIds3.btnOnHeat;
      Chip btnOnHeat = ViewBindings.findChildViewById(rootView, id);
      if (btnOnHeat == null) {
        break missingId;
      }

      id = ResourceIds3.btnStateOff;
      Chip btnStateOff = ViewBindings.findChildViewById(rootView, id);
      if (btnStateOff == null) {
        break missingId;
      }

      id = ResourceIds3.btnStateSame;
      Chip btnStateSame = ViewBindings.findChildViewById(rootView, id);
      if (btnStateSame == null) {
        break missingId;
      }

      id = ResourceIds3.btnWaterSource;
      Chip btnWaterSource = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterSource == null) {
        break missingId;
      }

      // Taken from the argument itself, since the id search cannot match the root. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast. It also sits mid-sequence,
      // so every lookup before it has already succeeded when such a cast fails.
      ConstraintLayout constraintLayout11 = (ConstraintLayout) rootView;

      // Searched by id like the other views, so unlike constraintLayout11 it has to be a
      // descendant of the root.
      id = ResourceIds3.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // Group helpers have ids like ordinary views and are found the same way; a layout without
      // them fails here even though they draw nothing.
      id = ResourceIds3.grpFanControl;
      Group grpFanControl = ViewBindings.findChildViewById(rootView, id);
      if (grpFanControl == null) {
        break missingId;
      }

      id = ResourceIds3.grpFurnaceType;
      Group grpFurnaceType = ViewBindings.findChildViewById(rootView, id);
      if (grpFurnaceType == null) {
        break missingId;
      }

      id = ResourceIds3.grpHeatPumpDeliverySrc;
      Group grpHeatPumpDeliverySrc = ViewBindings.findChildViewById(rootView, id);
      if (grpHeatPumpDeliverySrc == null) {
        break missingId;
      }

      id = ResourceIds3.grpHeatPumpType;
      Group grpHeatPumpType = ViewBindings.findChildViewById(rootView, id);
      if (grpHeatPumpType == null) {
        break missingId;
      }

      id = ResourceIds3.grpHeatingEquipmentType;
      Group grpHeatingEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (grpHeatingEquipmentType == null) {
        break missingId;
      }

      id = ResourceIds3.grpObReservingVal;
      Group grpObReservingVal = ViewBindings.findChildViewById(rootView, id);
      if (grpObReservingVal == null) {
        break missingId;
      }

      id = ResourceIds3.grpObReservingValState;
      Group grpObReservingValState = ViewBindings.findChildViewById(rootView, id);
      if (grpObReservingValState == null) {
        break missingId;
      }

      id = ResourceIds3.ivFurnaceType;
      AppCompatImageView ivFurnaceType = ViewBindings.findChildViewById(rootView, id);
      if (ivFurnaceType == null) {
        break missingId;
      }

      id = ResourceIds3.ivObReserveValveStat;
      AppCompatImageView ivObReserveValveStat = ViewBindings.findChildViewById(rootView, id);
      if (ivObReserveValveStat == null) {
        break missingId;
      }

      id = ResourceIds3.ivReservingValveEnergized;
      AppCompatImageView ivReservingValveEnergized = ViewBindings.findChildViewById(rootView, id);
      if (ivReservingValveEnergized == null) {
        break missingId;
      }

      id = ResourceIds3.ivSelectFanControl;
      AppCompatImageView ivSelectFanControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFanControl == null) {
        break missingId;
      }

      id = ResourceIds3.ivSelectHeatPumpFanControl;
      AppCompatImageView ivSelectHeatPumpFanControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHeatPumpFanControl == null) {
        break missingId;
      }

      id = ResourceIds3.ivSelectHeatPumpType;
      AppCompatImageView ivSelectHeatPumpType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHeatPumpType == null) {
        break missingId;
      }

      id = ResourceIds3.ivSelectHeatingEquip;
      AppCompatImageView ivSelectHeatingEquip = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHeatingEquip == null) {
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

      // The search is recursive, so this scroll container and the views inside it are all found
      // from the same rootView.
      id = ResourceIds3.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Chip groups are checked separately from their chips, so a layout whose chips exist but
      // whose group id is absent still fails here.
      id = ResourceIds3.toggleGrFurnaceType;
      ChipGroup toggleGrFurnaceType = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrFurnaceType == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpFanControl;
      ChipGroup toggleGrpFanControl = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpFanControl == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpHeatPumpType;
      ChipGroup toggleGrpHeatPumpType = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpHeatPumpType == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpHeatingEquipmentType;
      ChipGroup toggleGrpHeatingEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpHeatingEquipmentType == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpHpHcDeliverySrc;
      ChipGroup toggleGrpHpHcDeliverySrc = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpHpHcDeliverySrc == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpObReserveVal;
      ChipGroup toggleGrpObReserveVal = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpObReserveVal == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpObReserveValState;
      ChipGroup toggleGrpObReserveValState = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpObReserveValState == null) {
        break missingId;
      }

      // The toolbar is looked up on its own, even though it may sit inside appBar, so it must
      // carry its own id in the layout.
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

      id = ResourceIds3.tvFurnaceType;
      TextView tvFurnaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvFurnaceType == null) {
        break missingId;
      }

      id = ResourceIds3.tvHpDeliverySrc;
      TextView tvHpDeliverySrc = ViewBindings.findChildViewById(rootView, id);
      if (tvHpDeliverySrc == null) {
        break missingId;
      }

      id = ResourceIds3.tvObValve;
      TextView tvObValve = ViewBindings.findChildViewById(rootView, id);
      if (tvObValve == null) {
        break missingId;
      }

      id = ResourceIds3.tvReservingValveEnergized;
      TextView tvReservingValveEnergized = ViewBindings.findChildViewById(rootView, id);
      if (tvReservingValveEnergized == null) {
        break missingId;
      }

      id = ResourceIds3.tvSelectFanControl;
      TextView tvSelectFanControl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFanControl == null) {
        break missingId;
      }

      id = ResourceIds3.tvSelectHeatPumpType;
      TextView tvSelectHeatPumpType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeatPumpType == null) {
        break missingId;
      }

      // Last lookup; after it succeeds, every local needed by the constructor has been checked
      // non-null.
      id = ResourceIds3.tvSelectHeatingEquip;
      TextView tvSelectHeatingEquip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeatingEquip == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again here, which cannot
      // fail because the same cast already succeeded for constraintLayout11. The argument order
      // must match the constructor's parameter list exactly.
      return new FragmentReconfigEquipmentSettingsBinding((ConstraintLayout) rootView, appBar,
          bottomGuideline, btnAirSource, btnBoiler, btnFanFurnace, btnFanThermostat, btnFurnace,
          btnFurnaceIDoNotKnow, btnFurnaceNoFan, btnFurnaceTypeElectric, btnFurnaceTypeGas,
          btnFurnaceTypeGeoThermal, btnFurnaceTypeOil, btnFurnaceTypeOther, btnFurnaceTypePropane,
          btnGroundSource, btnHeatPumpEquipmentFan, btnHeatPumpIDoNotKnow, btnHeatPumpNoFan,
          btnHeatPumpThermostatFan, btnHeatPumpTypeNoIdea, btnNext, btnOnCool, btnOnHeat,
          btnStateOff, btnStateSame, btnWaterSource, constraintLayout11, constraintLayout9,
          grpFanControl, grpFurnaceType, grpHeatPumpDeliverySrc, grpHeatPumpType,
          grpHeatingEquipmentType, grpObReservingVal, grpObReservingValState, ivFurnaceType,
          ivObReserveValveStat, ivReservingValveEnergized, ivSelectFanControl,
          ivSelectHeatPumpFanControl, ivSelectHeatPumpType, ivSelectHeatingEquip, leftGuideline,
          rightGuideline, scrollView2, toggleGrFurnaceType, toggleGrpFanControl,
          toggleGrpHeatPumpType, toggleGrpHeatingEquipmentType, toggleGrpHpHcDeliverySrc,
          toggleGrpObReserveVal, toggleGrpObReserveValState, topAppBar, topGuideline,
          tvFurnaceType, tvHpDeliverySrc, tvObValve, tvReservingValveEnergized,
          tvSelectFanControl, tvSelectHeatPumpType, tvSelectHeatingEquip);
    }
    // Turns the numeric id left in id by the failed lookup into its full resource name, so the
    // message says which view the layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended. Callers of bind and of
    // both inflate overloads receive this same exception type when the layout is incomplete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
