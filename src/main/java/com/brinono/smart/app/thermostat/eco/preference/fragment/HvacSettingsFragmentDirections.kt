package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import app.core.NavigationAction
import app.core.ResourceIds3
import app.core.ResourceNavDirections

class HvacSettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionFragmentSelectedEquipmentInfo(): NavigationAction =
        ResourceNavDirections(ResourceIds3.actionFragmentSelectedEquipmentInfo)

    public fun actionHvacSettingsFragmentToHvacSettingBottomSheet(equipmentId: Int = 0):
        NavigationAction = ActionHvacSettingsFragmentToHvacSettingBottomSheet(equipmentId)

    public fun actionHvacSettingsFragmentToTestEquipListFragment(): NavigationAction =
        ResourceNavDirections(ResourceIds3.action_hvacSettingsFragment_to_testEquipListFragment)

    public fun actionHvacSettingsFragmentToThresholdTypeFragment(): NavigationAction =
        ResourceNavDirections(ResourceIds3.action_hvacSettingsFragment_to_thresholdTypeFragment)

    public fun actionReConfigWireSelection(): NavigationAction =
        ResourceNavDirections(ResourceIds3.actionReConfigWireSelection)
  }

  private data class ActionHvacSettingsFragmentToHvacSettingBottomSheet(
    public val equipmentId: Int = 0,
  ) : NavigationAction {
    override val actionId: Int get() =
        ResourceIds3.action_hvacSettingsFragment_to_hvacSettingBottomSheet

    override val arguments: Bundle get() {
      val result = Bundle()
      // Stored under the snake_case key "equipment_id", unlike the camelCase keys of the other
      // actions; with the default of 0 the key is still written.
      result.putInt("equipment_id", this.equipmentId)
      return result
    }
  }
}
