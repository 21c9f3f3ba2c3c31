package com.brinono.app.cielohome.geofence.presenter

import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.geofence.ComfyBottomSheetActions
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation

/**
 * Mini-split counterpart of GeoFencePresenterCallbackThermostat. Each direction is chosen through
 * ComfyBottomSheetActions or AcSettings rather than a preset. The AcSettings generators return
 * null in 'Do Nothing' mode, so callers must handle null. Entering and leaving are kept as
 * separate pairs of methods.
 */
interface GeoFencePresenterCallback: GeoFencePresenterBaseCallback {

    /**
     * One selection holder for each direction, read separately for entering and leaving.
     */
    val enteringComfyBottomSheetActions: ComfyBottomSheetActions
    val leavingComfyBottomSheetActions: ComfyBottomSheetActions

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
     * Generate bottom sheet class object for using in list
     * */
    fun generateComfyListForBottomSheet(isEntering: Boolean):List<Any>

    /**
     * method for initialize `Entering` comfy setting
     * */
    fun onEnteringLocationComfySelection(comfyGeoFenceActions: ComfyBottomSheetActions, isUserAction: Boolean)

    /**
     * method for initialize `Leaving` comfy setting
     * */
    fun onLeavingLocationComfySelection(comfyGeoFenceActions: ComfyBottomSheetActions, isUserAction: Boolean)

    /**
     * Generate `AcSettings` object which is enter location
     * return null if current mode was 'Do Nothing' mode
     * */
    fun generateCustomSettingObjectForEnteringLocation(): AcSettings?

    /**
     * Generate `AcSettings` object which is left location
     * return null if current mode was 'Do Nothing' mode
     * */
    fun generateCustomSettingObjectForLeavingLocation(): AcSettings?

    /**
     * Method for initialize `Entering` comfy setting
     * */
    fun onEnteringLocationCustomSettingSelection(
        acSettings: AcSettings?,
        isDoNothingAction: Boolean,
        isUserAction: Boolean
    )
    /**
     * Method for initialize `Leaving` comfy setting
     * */
    fun onLeavingLocationCustomSettingSelection(
        acSettings: AcSettings?,
        isDoNothingAction: Boolean,
        isUserAction: Boolean
    )
}
