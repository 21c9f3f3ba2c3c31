/*
 * Builds the navigation actions that lead away from the device preferences screen, each a
 * NavigationAction pairing a resource action id with an arguments bundle. Callers reach them only
 * through the companion factories, since the class cannot be instantiated. The reset-setting
 * action is the only one with an argument: a boolean written under "unlinked_type" whenever its
 * bundle is read. Every other factory wraps a single action id in ResourceNavDirections.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import app.core.NavigationAction
import app.core.ResourceIds3
import app.core.ResourceNavDirections

/**
 * The private constructor leaves the companion object as the sole way to obtain an action.
 */
class DevicePreferencesFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same unlinkedType are equal, so equality depends only
   * on that flag and the fixed action id.
   */
  private data class ActionDevicePreferencesFragmentToResetSettingFragment(
    val unlinkedType: Boolean = false,
  ) : NavigationAction {
    override val actionId: Int get() = ResourceIds3.action_devicePreferencesFragment_to_resetSettingFragment

    /**
     * A new Bundle is built on every read, so changes a caller makes to a returned bundle never
     * show up in later reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("unlinked_type", this.unlinkedType)
        return result
      }
  }

  companion object {
    /**
     * Each call creates a new ResourceNavDirections from only the action id, with nothing added to
     * pass on.
     */
    fun actionDevicePreferencesFragmentToDateTimeSettingFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_dateTimeSettingFragment)

    fun actionDevicePreferencesFragmentToDeviceNameFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_deviceNameFragment)

    fun actionDevicePreferencesFragmentToHeatCoolDeltaFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_heatCoolDeltaFragment)

    fun actionDevicePreferencesFragmentToHvacSettingsFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_hvacSettingsFragment)

    fun actionDevicePreferencesFragmentToLockFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_lockFragment)

    fun actionDevicePreferencesFragmentToMotionDetectionFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_motionDetectionFragment)

    /**
     * When called with no argument, the flag defaults to false, so the destination gets a bundle
     * holding unlinked_type=false rather than no entry at all.
     */
    fun actionDevicePreferencesFragmentToResetSettingFragment(unlinkedType: Boolean = false):
        NavigationAction = ActionDevicePreferencesFragmentToResetSettingFragment(unlinkedType)

    fun actionDevicePreferencesFragmentToTemperatureCalibrationFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_temperatureCalibrationFragment)

    fun actionDevicePreferencesFragmentToTemperatureUnitFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_temperatureUnitFragment)

    fun actionDevicePreferencesFragmentToTestEquipListFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_testEquipListFragment)

    fun actionDevicePreferencesFragmentToThermostatDisplayAndBrightnessEcoFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_thermostatDisplayAndBrightnessEcoFragment)

    fun actionDevicePreferencesFragmentToThermostatDisplayAndBrightnessPlusFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_devicePreferencesFragment_to_thermostatDisplayAndBrightnessPlusFragment)

    /**
     * These last three factories use action ids whose names do not start from
     * devicePreferencesFragment, but they are built the same way as the others.
     */
    fun actionFromPreferenceToWireScreen(): NavigationAction = ResourceNavDirections(ResourceIds3.action_from_preference_to_wire_screen)

    fun actionToKnowYourProScreenFragment(): NavigationAction = ResourceNavDirections(ResourceIds3.action_to_knowYourProScreenFragment)

    fun actionToSmartWidget(): NavigationAction = ResourceNavDirections(ResourceIds3.action_to_smart_widget)
  }
}
