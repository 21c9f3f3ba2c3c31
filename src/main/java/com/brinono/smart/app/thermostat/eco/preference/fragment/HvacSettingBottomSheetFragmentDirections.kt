/*
 * Builds the navigation actions that lead away from the HVAC setting bottom sheet, each pairing a
 * destination action id with its arguments. Callers go through the companion factories and get
 * back a NavigationAction. Three routes carry a configuredOnly flag and wrap it in a private data
 * class, while the route to selected equipment info has no arguments and reuses
 * ResourceNavDirections with only an id. The outer class cannot be instantiated.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import app.core.NavigationAction
import app.core.ResourceIds3
import app.core.ResourceNavDirections

class HvacSettingBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionHvacSettingBottomSheetToFragmentReConfigAuxSettings(configuredOnly: Boolean = false):
        NavigationAction = ActionHvacSettingBottomSheetToFragmentReConfigAuxSettings(configuredOnly)

    fun actionHvacSettingBottomSheetToFragmentReConfigEquipmentSettings(configuredOnly: Boolean =
        false): NavigationAction =
        ActionHvacSettingBottomSheetToFragmentReConfigEquipmentSettings(configuredOnly)

    /**
     * This route takes no arguments, so a plain ResourceNavDirections holding only the action id
     * is enough.
     */
    fun actionHvacSettingBottomSheetToFragmentSelectedEquipmentInfo(): NavigationAction =
        ResourceNavDirections(ResourceIds3.action_hvacSettingBottomSheet_to_fragmentSelectedEquipmentInfo)

    fun actionHvacSettingToAccessoryTypeFragment(configuredOnly: Boolean = false): NavigationAction =
        ActionHvacSettingToAccessoryTypeFragment(configuredOnly)
  }

  private data class ActionHvacSettingBottomSheetToFragmentReConfigAuxSettings(
    public val configuredOnly: Boolean = false,
  ) : NavigationAction {
    override val actionId: Int get() =
        ResourceIds3.action_hvacSettingBottomSheet_to_fragmentReConfigAuxSettings

    /**
     * Builds a new Bundle on every read, so an action object never shares a mutable bundle with a
     * caller; the receiving side has to look up this same "configuredOnly" key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("configuredOnly", this.configuredOnly)
      return result
    }
  }

  private data class ActionHvacSettingBottomSheetToFragmentReConfigEquipmentSettings(
    public val configuredOnly: Boolean = false,
  ) : NavigationAction {
    override val actionId: Int get() =
        ResourceIds3.action_hvacSettingBottomSheet_to_fragmentReConfigEquipmentSettings

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("configuredOnly", this.configuredOnly)
      return result
    }
  }

  private data class ActionHvacSettingToAccessoryTypeFragment(
    public val configuredOnly: Boolean = false,
  ) : NavigationAction {
    override val actionId: Int get() = ResourceIds3.action_hvacSetting_to_accessory_type_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("configuredOnly", this.configuredOnly)
      return result
    }
  }
}
