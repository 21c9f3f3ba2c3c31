/*
 * Binds the views of the fragment_thermostat_trigger_type layout, and one AppBarLinkBinding, to
 * typed public fields. The static bind and inflate methods pass that layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this class, and the constructor
 * stores one reference per view. Most fields group by name stem: Accessory, EquipmentStatus,
 * IndoorTemp, Mode, OutdoorTemp and Preset each have a ConstraintLayout, an icon view, an arrow
 * view and a TextView.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.app.cielohome.R;

public abstract class ThermostatTriggerTypeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * appBar is typed as AppBarLinkBinding, not as a View like every other field here.
   */
  public final AppBarLinkBinding appBar;
  public final AppCompatImageView appCompatImageView;
  /**
   * Each row pairs with the icon, arrow and TextView of the same stem, for example clChangeMode
   * with ivChangeMode, ivChangeModeArrow and tvChangeMode; keep all four in step when a row is
   * added or removed.
   */
  public final ConstraintLayout clChangeAccessory;
  public final ConstraintLayout clChangeEquipmentStatus;
  public final ConstraintLayout clChangeIndoorTemp;
  public final ConstraintLayout clChangeMode;
  public final ConstraintLayout clChangeOutdoorTemp;
  public final ConstraintLayout clChangePreset;
  public final CardView cvOthers;
  public final AppCompatImageView ivChangeAccessory;
  public final AppCompatImageView ivChangeArrowAccessory;
  /**
   * The arrow names put Arrow before the stem for Accessory and EquipmentStatus and after it for
   * the other four rows.
   */
  public final AppCompatImageView ivChangeArrowEquipmentStatus;
  public final AppCompatImageView ivChangeEquipmentStatus;
  public final AppCompatImageView ivChangeIndoorTemp;
  public final AppCompatImageView ivChangeIndoorTempArrow;
  public final AppCompatImageView ivChangeMode;
  public final AppCompatImageView ivChangeModeArrow;
  public final AppCompatImageView ivChangeOutdoorTemp;
  public final AppCompatImageView ivChangeOutdoorTempArrow;
  public final AppCompatImageView ivChangePreset;
  public final AppCompatImageView ivChangePresetArrow;
  public final TextView tvChangeAccessory;
  public final TextView tvChangeEquipmentStatus;
  public final TextView tvChangeIndoorTemp;
  public final TextView tvChangeMode;
  public final TextView tvChangeOutdoorTemp;
  public final TextView tvChangePreset;
  /**
   * tvLinkTitle is the one TextView that belongs to no row stem.
   */
  public final TextView tvLinkTitle;

  /**
   * Each argument is assigned to the field of the same name, in declaration order; the first three
   * go to ViewDataBinding.
   */
  protected ThermostatTriggerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppBarLinkBinding appBar, AppCompatImageView appCompatImageView,
                                         ConstraintLayout clChangeAccessory, ConstraintLayout clChangeEquipmentStatus,
                                         ConstraintLayout clChangeIndoorTemp, ConstraintLayout clChangeMode,
                                         ConstraintLayout clChangeOutdoorTemp, ConstraintLayout clChangePreset,
                                         CardView cvOthers, AppCompatImageView ivChangeAccessory,
                                         AppCompatImageView ivChangeArrowAccessory,
                                         AppCompatImageView ivChangeArrowEquipmentStatus,
                                         AppCompatImageView ivChangeEquipmentStatus,
                                         AppCompatImageView ivChangeIndoorTemp,
                                         AppCompatImageView ivChangeIndoorTempArrow,
                                         AppCompatImageView ivChangeMode, AppCompatImageView ivChangeModeArrow,
                                         AppCompatImageView ivChangeOutdoorTemp,
                                         AppCompatImageView ivChangeOutdoorTempArrow,
                                         AppCompatImageView ivChangePreset, AppCompatImageView ivChangePresetArrow,
                                         TextView tvChangeAccessory, TextView tvChangeEquipmentStatus,
                                         TextView tvChangeIndoorTemp, TextView tvChangeMode,
                                         TextView tvChangeOutdoorTemp, TextView tvChangePreset,
                                         TextView tvLinkTitle) {
    // _localFieldCount is the number of observable local fields for which ViewDataBinding sets up
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.clChangeAccessory = clChangeAccessory;
    this.clChangeEquipmentStatus = clChangeEquipmentStatus;
    this.clChangeIndoorTemp = clChangeIndoorTemp;
    this.clChangeMode = clChangeMode;
    this.clChangeOutdoorTemp = clChangeOutdoorTemp;
    this.clChangePreset = clChangePreset;
    this.cvOthers = cvOthers;
    this.ivChangeAccessory = ivChangeAccessory;
    this.ivChangeArrowAccessory = ivChangeArrowAccessory;
    this.ivChangeArrowEquipmentStatus = ivChangeArrowEquipmentStatus;
    this.ivChangeEquipmentStatus = ivChangeEquipmentStatus;
    this.ivChangeIndoorTemp = ivChangeIndoorTemp;
    this.ivChangeIndoorTempArrow = ivChangeIndoorTempArrow;
    this.ivChangeMode = ivChangeMode;
    this.ivChangeModeArrow = ivChangeModeArrow;
    this.ivChangeOutdoorTemp = ivChangeOutdoorTemp;
    this.ivChangeOutdoorTempArrow = ivChangeOutdoorTempArrow;
    this.ivChangePreset = ivChangePreset;
    this.ivChangePresetArrow = ivChangePresetArrow;
    this.tvChangeAccessory = tvChangeAccessory;
    this.tvChangeEquipmentStatus = tvChangeEquipmentStatus;
    this.tvChangeIndoorTemp = tvChangeIndoorTemp;
    this.tvChangeMode = tvChangeMode;
    this.tvChangeOutdoorTemp = tvChangeOutdoorTemp;
    this.tvChangePreset = tvChangePreset;
    this.tvLinkTitle = tvLinkTitle;
  }

  public static ThermostatTriggerTypeBinding bind(View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null binding component, so the two-argument overload binds the view against
    // fragment_thermostat_trigger_type without one.
    return bind(view, null);
  }

  /**
   * Inflates into parent; with attachToParent false, the parent only supplies layout parameters
   * and the root is not added to it.
   */
  public static ThermostatTriggerTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ThermostatTriggerTypeBinding bind(View view, Object bindingComponent) {
    // ViewDataBinding.bind is declared to return a general binding, so this cast throws
    // ClassCastException if the layout yields a binding of another class.
    return (ThermostatTriggerTypeBinding)bind(bindingComponent, view, R.layout.fragment_thermostat_trigger_type);
  }

  @Deprecated
  public static ThermostatTriggerTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent, Object bindingComponent) {
    // The three- and four-argument inflate paths both end here, with the layout id fixed.
    return (ThermostatTriggerTypeBinding)inflateInternal(inflater, R.layout.fragment_thermostat_trigger_type, parent, attachToParent, bindingComponent);
  }

  public static ThermostatTriggerTypeBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component; the two-argument overload then inflates with no
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ThermostatTriggerTypeBinding inflate(LayoutInflater inflater,
                                                     Object bindingComponent) {
    // With no parent and attachToParent false, the root comes back detached, so the caller must
    // add it to a view hierarchy itself.
    return (ThermostatTriggerTypeBinding)inflateInternal(inflater, R.layout.fragment_thermostat_trigger_type, null, false, bindingComponent);
  }
}
