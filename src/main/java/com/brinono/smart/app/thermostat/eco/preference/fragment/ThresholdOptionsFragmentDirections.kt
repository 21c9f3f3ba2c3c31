/*
 * Builds the navigation actions that lead away from the advanced threshold options screen. Two
 * actions carry enum arguments inside private data classes, and the third wraps a plain action id
 * in ResourceNavDirections. Each arguments getter checks at runtime whether the enum type is
 * Parcelable and writes the value as a parcelable if so, and as a serializable otherwise. Because
 * every Kotlin enum is Serializable, one of the two branches always runs, so each key is always
 * present in the bundle.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import android.os.Parcelable
import app.core.NavigationAction
import app.core.ResourceIds3
import app.core.ResourceNavDirections
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.EquipmentTypes
import com.brinono.smart.app.thermostat.enums.SettingsEnum
import java.io.Serializable

class ThresholdOptionsFragmentDirections private constructor() {
  /**
   * Calling the factory with no arguments yields a bundle with threshold_type=HEAT_PUMP and
   * equipment_type=DEFAULT_EQUIPMENT.
   */
  private data class ActionAdvancedThresholdOptionsFragmentToHeatPumpSettingsFragment(
    val thresholdType: SettingsEnum = SettingsEnum.HEAT_PUMP,
    val equipmentType: EquipmentTypes = EquipmentTypes.DEFAULT_EQUIPMENT,
  ) : NavigationAction {
    override val actionId: Int get() = ResourceIds3.action_advancedThresholdOptionsFragment_to_heatPumpSettingsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The Parcelable check comes first, so an enum that implements both interfaces is stored
        // as a parcelable; the cast that follows relies on this check having passed.
        if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
          result.putParcelable("threshold_type", this.thresholdType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
          result.putSerializable("threshold_type", this.thresholdType as Serializable)
        }

        // The same Parcelable-then-Serializable choice is made separately for EquipmentTypes, so
        // the two keys may end up stored in different forms.
        if (Parcelable::class.java.isAssignableFrom(EquipmentTypes::class.java)) {
          result.putParcelable("equipment_type", this.equipmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EquipmentTypes::class.java)) {
          result.putSerializable("equipment_type", this.equipmentType as Serializable)
        }

        return result
      }
  }

  /**
   * Unlike the snake_case keys above, the key here is the camelCase property name itself,
   * "thresholdSettingsEventEnum".
   */
  private data class ActionAdvancedThresholdOptionsFragmentToTempDifferenceFragment(
    val thresholdSettingsEventEnum: SettingsEnum = SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE,
  ) : NavigationAction {
    override val actionId: Int get() = ResourceIds3.action_advancedThresholdOptionsFragment_to_tempDifferenceFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
          result.putParcelable("thresholdSettingsEventEnum", this.thresholdSettingsEventEnum as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
          result.putSerializable("thresholdSettingsEventEnum", this.thresholdSettingsEventEnum as
              Serializable)
        }

        return result
      }
  }

  companion object {
    fun actionAdvancedThresholdOptionsFragmentToHeatPumpSettingsFragment(thresholdType: SettingsEnum = SettingsEnum.HEAT_PUMP, equipmentType: EquipmentTypes = EquipmentTypes.DEFAULT_EQUIPMENT): NavigationAction = ActionAdvancedThresholdOptionsFragmentToHeatPumpSettingsFragment(thresholdType, equipmentType)

    /**
     * The default, HEAT_TEMPERATURE_DIFFERENCE, is written into the bundle whenever the caller
     * passes nothing.
     */
    fun actionAdvancedThresholdOptionsFragmentToTempDifferenceFragment(thresholdSettingsEventEnum: SettingsEnum = SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE): NavigationAction = ActionAdvancedThresholdOptionsFragmentToTempDifferenceFragment(thresholdSettingsEventEnum)

    /**
     * This action passes no arguments, only its action id.
     */
    fun actionAdvancedThresholdOptionsFragmentToEquipmentStageControlFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_advancedThresholdOptionsFragment_to_equipmentStageControlFragment)
  }
}
