/*
 * View binding for the registration-flow auxiliary heating settings screen: inflate creates
 * fragment_reg_thermostat_aux_settings and bind fetches its twenty-seven views from under the
 * root, passing them with the root to the private constructor. bind throws a NullPointerException
 * naming the first view it cannot find, so every instance has all fields set. Nothing is mutable
 * after construction.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_reg_thermostat_aux_settings. Every view is required, and the root must be a
 * ConstraintLayout.
 */
public final class RegThermostatAuxBinding implements ViewBinding {
  /**
   * getRoot returns this: the view bind was given, which is the inflated layout root even when
   * inflate also attached it to a parent.
   */
  private final ConstraintLayout rootView;

  /**
   * Chip fields are plain view references; this class does not track which chip is checked or
   * which ChipGroup it belongs to.
   */
  public final Chip btnBoiler;

  /**
   * btnDisable and btnEnable are separate chips; which one is checked is not read or kept here.
   */
  public final Chip btnDisable;

  public final Chip btnEnable;

  public final Chip btnFanFurnace;

  public final Chip btnFanThermostat;

  public final Chip btnFurnace;

  public final Chip btnFurnaceIDoNotKnow;

  public final Chip btnFurnaceNoFan;

  public final Chip btnFurnaceTypeElectric;

  public final Chip btnFurnaceTypeGas;

  public final Chip btnFurnaceTypeGeoThermal;

  public final Chip btnFurnaceTypeOil;

  public final Chip btnFurnaceTypeOther;

  public final Chip btnFurnaceTypePropane;

  /**
   * btnNext is a MaterialButton, not a Chip, and its lookup casts accordingly.
   */
  public final MaterialButton btnNext;

  /**
   * The Group is a ConstraintLayout helper that is itself a view, found by id like the rest.
   */
  public final Group grpFanControl;

  public final AppCompatImageView ivFurnaceType;

  public final AppCompatImageView ivSelectFanControl;

  public final AppCompatImageView ivSelectHeatingEquip;

  public final AppCompatImageView ivSimulateHeat;

  public final ChipGroup toggleGrFurnaceType;

  public final ChipGroup toggleGrpFanControl;

  public final ChipGroup toggleGrpHeatingEquipmentType;

  public final ChipGroup toggleGrpSimultaneousHeat;

  /**
   * Here an image takes the slot where ReConfigAuxSettingsBinding has its MaterialToolbar
   * topAppBar; the two classes otherwise share field names, types and view ids.
   */
  public final AppCompatImageView imgBack;

  public final TextView tvSelectFanControl;

  /**
   * The text views are found last, so their absence is reported only when every earlier view
   * exists.
   */
  public final TextView tvSelectHeatingEquip;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private RegThermostatAuxBinding(ConstraintLayout rootView, Chip btnBoiler, Chip btnDisable, Chip btnEnable, Chip btnFanFurnace, Chip btnFanThermostat, Chip btnFurnace, Chip btnFurnaceIDoNotKnow, Chip btnFurnaceNoFan, Chip btnFurnaceTypeElectric, Chip btnFurnaceTypeGas, Chip btnFurnaceTypeGeoThermal, Chip btnFurnaceTypeOil, Chip btnFurnaceTypeOther, Chip btnFurnaceTypePropane, MaterialButton btnNext, Group grpFanControl, AppCompatImageView ivFurnaceType, AppCompatImageView ivSelectFanControl, AppCompatImageView ivSelectHeatingEquip, AppCompatImageView ivSimulateHeat, ChipGroup toggleGrFurnaceType, ChipGroup toggleGrpFanControl, ChipGroup toggleGrpHeatingEquipmentType, ChipGroup toggleGrpSimultaneousHeat, AppCompatImageView imgBack, TextView tvSelectFanControl, TextView tvSelectHeatingEquip) {
    this.rootView = rootView;
    this.btnBoiler = btnBoiler;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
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
    this.btnNext = btnNext;
    this.grpFanControl = grpFanControl;
    this.ivFurnaceType = ivFurnaceType;
    this.ivSelectFanControl = ivSelectFanControl;
    this.ivSelectHeatingEquip = ivSelectHeatingEquip;
    this.ivSimulateHeat = ivSimulateHeat;
    this.toggleGrFurnaceType = toggleGrFurnaceType;
    this.toggleGrpFanControl = toggleGrpFanControl;
    this.toggleGrpHeatingEquipmentType = toggleGrpHeatingEquipmentType;
    this.toggleGrpSimultaneousHeat = toggleGrpSimultaneousHeat;
    this.imgBack = imgBack;
    this.tvSelectFanControl = tvSelectFanControl;
    this.tvSelectHeatingEquip = tvSelectHeatingEquip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are not resolved against one and the view stays
   * detached.
   */
  public static RegThermostatAuxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegThermostatAuxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root; when attaching,
    // addView below does it and parent must then be non-null.
    View root = inflater.inflate(LayoutIds4.fragment_reg_thermostat_aux_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing ends the lookup with its id named.
   */
  public static RegThermostatAuxBinding bind(View rootView) {
    // Set before each lookup, so at the throw it holds the id that failed.
    int id;
    // The labeled block turns every failed lookup into a jump to the throw after it; only the
    // return leaves it otherwise.
    missingId: {
      // View ids come from ResourceIds3, shared with ReConfigAuxSettingsBinding; an id this layout
      // lacks fails at its lookup.
      id = ResourceIds3.btnBoiler;
      // findChildViewById returns null at once when the root is not a ViewGroup, so such a root
      // fails on this first id.
      Chip btnBoiler = ViewBindings.findChildViewById(rootView, id);
      if (btnBoiler == null) {
        break missingId;
      }

      id = ResourceIds3.btnDisable;
      // Each lookup searches every child of the root with findViewById, which covers nested views
      // too.
      Chip btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = ResourceIds3.btnEnable;
      Chip btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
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
      // Order is fixed to field order, so with several views absent the one reported is the
      // earliest, e.g. btnFurnaceIDoNotKnow before ivSimulateHeat.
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

      id = ResourceIds3.btnNext;
      // A view with this id but of another class throws ClassCastException at this assignment, not
      // the missing-view error.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds3.grpFanControl;
      Group grpFanControl = ViewBindings.findChildViewById(rootView, id);
      if (grpFanControl == null) {
        break missingId;
      }

      id = ResourceIds3.ivFurnaceType;
      AppCompatImageView ivFurnaceType = ViewBindings.findChildViewById(rootView, id);
      if (ivFurnaceType == null) {
        break missingId;
      }

      id = ResourceIds3.ivSelectFanControl;
      AppCompatImageView ivSelectFanControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFanControl == null) {
        break missingId;
      }

      id = ResourceIds3.ivSelectHeatingEquip;
      AppCompatImageView ivSelectHeatingEquip = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHeatingEquip == null) {
        break missingId;
      }

      id = ResourceIds3.ivSimulateHeat;
      AppCompatImageView ivSimulateHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSimulateHeat == null) {
        break missingId;
      }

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

      id = ResourceIds3.toggleGrpHeatingEquipmentType;
      ChipGroup toggleGrpHeatingEquipmentType = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpHeatingEquipmentType == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpSimultaneousHeat;
      ChipGroup toggleGrpSimultaneousHeat = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpSimultaneousHeat == null) {
        break missingId;
      }

      id = ResourceIds3.imgBack;
      // The back image is looked up in the place where ReConfigAuxSettingsBinding looks up
      // topAppBar, keeping the remaining order identical.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds3.tvSelectFanControl;
      TextView tvSelectFanControl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFanControl == null) {
        break missingId;
      }

      id = ResourceIds3.tvSelectHeatingEquip;
      // After this lookup all twenty-seven views are known to exist.
      TextView tvSelectHeatingEquip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeatingEquip == null) {
        break missingId;
      }
      // The root is cast last, so a root that is not a ConstraintLayout but has all views present
      // fails here with ClassCastException.
      return new RegThermostatAuxBinding((ConstraintLayout) rootView, btnBoiler, btnDisable, btnEnable, btnFanFurnace, btnFanThermostat, btnFurnace, btnFurnaceIDoNotKnow, btnFurnaceNoFan, btnFurnaceTypeElectric, btnFurnaceTypeGas, btnFurnaceTypeGeoThermal, btnFurnaceTypeOil, btnFurnaceTypeOther, btnFurnaceTypePropane, btnNext, grpFanControl, ivFurnaceType, ivSelectFanControl, ivSelectHeatingEquip, ivSimulateHeat, toggleGrFurnaceType, toggleGrpFanControl, toggleGrpHeatingEquipmentType, toggleGrpSimultaneousHeat, imgBack, tvSelectFanControl, tvSelectHeatingEquip);
    }
    // getResourceName returns package:type/entry, and throws Resources.NotFoundException for an id
    // that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
