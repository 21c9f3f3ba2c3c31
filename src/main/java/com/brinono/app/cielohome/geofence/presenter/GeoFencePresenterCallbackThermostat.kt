package com.brinono.app.cielohome.geofence.presenter

import com.brinono.app.cielohome.geofence.PresetActionState
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings

/**
 * Thermostat variant: each direction holds a PresetActionState. In GeoFencingPresenterThermostat,
 * initializeBasicInfo calls both initialize methods itself and does nothing until a device is set.
 */
interface GeoFencePresenterCallbackThermostat: GeoFencePresenterBaseCallback {

    /**
     * Use for create and edit location
     * */
    fun initializeBasicInfo(entityLocationOfDevice: EntityLocation?)

    /**
     * Initialize `Entering` location setting with prefill mode or `DoNothing` mode
     * */
    fun initializeEnteringLocationSetting()

    /**
     * Initialize `Leaving` location setting with prefill mode or `DoNothing` mode
     * */
    fun initializeLeavingLocationSetting()

    /**
     * Generate `ResThermostatComfortSettings` list for the entering or leaving bottom sheet
     * */
    fun generateCustomSettingObjectBottomSheet(isEntering: Boolean): List<ResThermostatComfortSettings>

    /**
     * Method for initialize `Entering` comfy setting
     * */
    fun onEnteringLocationPresetSelection(presetActionState: PresetActionState)

    /**
     * Method for initialize `leaving` comfy setting
     * */
    fun onLeavingLocationPresetSelection(presetActionState: PresetActionState)
}
