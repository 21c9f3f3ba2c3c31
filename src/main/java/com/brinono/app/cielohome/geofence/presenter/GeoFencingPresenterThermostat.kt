/*
 * Drives a thermostat geofence setup screen: it holds one editable location record for a device,
 * the device's titled comfort presets, and the chosen arrive and leave presets, and pushes each
 * change to an attached view callback. Call setEntityDevice and setGeoFenceViewCallback first,
 * then initializeBasicInfo, which picks create or edit mode, builds the preset list and sets up
 * both states. Preset selections write preset ids into the location's entering and leaving
 * template id fields. The apply-button check reads those fields, and in edit mode it also compares
 * the record against a deep copy taken when editing began.
 */
package com.brinono.app.cielohome.geofence.presenter

import android.content.Context
import android.content.ContextWrapper

import com.brinono.app.cielohome.geofence.PresetActionState
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings

class GeoFencingPresenterThermostat(val context: Context) : ContextWrapper(context),
    GeoFencePresenterCallbackThermostat {

    /**
     * False means create mode and true means edit mode; initializeBasicInfo sets it from whether a
     * location was passed, and it picks the default presets and the apply-button rule.
     */
    private var isForEditLocation: Boolean = false

    /**
     * Working record that selections write into; in edit mode it is the very object the caller
     * passed, so edits change that object in place.
     */
    private var entityLocation: EntityLocation? = null
    /**
     * Deep copy taken when editing starts; stays null in create mode, where
     * isOldLocationStateWasEnabled then returns false.
     */
    private var oldEntityLocation: EntityLocation? = null
    private var entityDevice: CieloThermostatDeviceModel? = null
    /**
     * Titled presets of the device, filled by generatePresetList; their order sets the create-mode
     * defaults, first for arrive and second for leave.
     */
    private val _comfortSettingsList = arrayListOf<ResThermostatComfortSettings>()

    /**
     * Last enabled arrive preset; choosing DoNothing changes the location's id but leaves this
     * unchanged, and the leave state below follows the same rule.
     */
    private var arriveComfortSettingsState: PresetActionState =
        PresetActionState.DoNothing()

    private var leaveComfortSettingsState: PresetActionState =
        PresetActionState.DoNothing()

    private var geoFenceViewCallback: GeoFenceViewThermostatCallback? = null

    companion object {
        const val TAG = "GeoFenceCreate"
    }

    fun getEntityLocation(): EntityLocation? {
        return entityLocation
    }

    fun getIsForEditLocation(): Boolean {
        return isForEditLocation
    }

    fun setIsForEditLocation(isForEditLocation: Boolean) {
        this.isForEditLocation = isForEditLocation
    }

    fun setEntityDevice(entityDevice: CieloThermostatDeviceModel?) {
        this.entityDevice = entityDevice
    }

    /**
     * Only these ten fields are compared, so fields not listed here never enable the apply button
     * in edit mode; two null records compare equal.
     */
    private fun areEntityLocationsEqual(newEntityLoc: EntityLocation?, oldEntityLoc: EntityLocation?): Boolean {
        return newEntityLoc?.id == oldEntityLoc?.id &&
                newEntityLoc?.deviceLocalId == oldEntityLoc?.deviceLocalId &&
                newEntityLoc?.distance == oldEntityLoc?.distance &&
                newEntityLoc?.locLat == oldEntityLoc?.locLat &&
                newEntityLoc?.locLng == oldEntityLoc?.locLng &&
                newEntityLoc?.deviceId == oldEntityLoc?.deviceId &&
                newEntityLoc?.userId == oldEntityLoc?.userId &&
                newEntityLoc?.isLocEnabledForThisDevice == oldEntityLoc?.isLocEnabledForThisDevice &&
                newEntityLoc?.leavingComfyTemplateId == oldEntityLoc?.leavingComfyTemplateId &&
                newEntityLoc?.enteringComfyTemplateId == oldEntityLoc?.enteringComfyTemplateId
    }

    /**
     * Needs entityDevice to be non-null, which initializeBasicInfo checks first. Appends each
     * preset with a non-null title to the existing list and stamps it with the device's fahrenheit
     * flag.
     */
    private fun generatePresetList() {
        for (tempModel in entityDevice!!.deviceThermostat.resThermostatComfortSettingsList) {
            if (tempModel.title != null) {
                // Takes isFahrenheit when basic info exists, 1 when basic info is missing, and 0
                // when isFahrenheit itself is null.
                val deviceIsFahrenheit = when {
                    entityDevice != null && entityDevice!!.deviceBasicInfo != null -> entityDevice?.deviceBasicInfo?.isFahrenheit
                    else -> 1
                } ?: 0
                tempModel.fahrenheit = deviceIsFahrenheit
                _comfortSettingsList.add(tempModel)
            }
        }
    }

    /**
     * Maps a state to the id stored in the location: the preset's id for Enable, and the state's
     * identifier for DoNothing.
     */
    private fun getIdFromPresetActionState(presetActionState: PresetActionState): Int {
        return when (presetActionState) {
            is PresetActionState.Enable -> {
                presetActionState.resThermostatComfortSettings.id
            }
            is PresetActionState.DoNothing -> {
                presetActionState.identifier
            }
        }
    }

    private fun getPresetActionCurrentState(id: Int): PresetActionState {
        val temp = _comfortSettingsList.firstOrNull {
            it.id == id
        }

        // Falls back to `DoNothing` when no preset matches the id
        return temp?.let {
            PresetActionState.Enable(it)
        } ?: PresetActionState.DoNothing()
    }

    /**
     * True only when both template ids equal 0; a null location gives false because null never
     * equals 0.
     */
    private fun isAllDoNothingEnable(): Boolean {
        return entityLocation?.leavingComfyTemplateId == 0
                &&
                entityLocation?.enteringComfyTemplateId == 0
    }
    /**
     * Needs initializeBasicInfo to have run, since entityLocation is dereferenced with !!. It
     * marks the preset matching the stored entering or leaving id as selected: with presets 3 and
     * 5 and a stored id of 5, only preset 5 is selected.
     */
    override fun generateCustomSettingObjectBottomSheet(isEntering: Boolean): List<ResThermostatComfortSettings> {

        val tempList = arrayListOf<ResThermostatComfortSettings>()

        val currentIsCenRecognizeId = when {
            isEntering -> {
                entityLocation!!.enteringComfyTemplateId
            }
            else -> {
                entityLocation!!.leavingComfyTemplateId
            }
        }
        // The returned list holds the same preset objects, so isSelected is set on the shared
        // items and the latest call decides their flags.
        for (item in _comfortSettingsList) {
            item.isSelected = currentIsCenRecognizeId == item.id
            tempList.add(item)
        }
        return tempList
    }

    /**
     * Does nothing until setEntityDevice has supplied a device; if the view callback is not set
     * yet, the state pushes below reach no view.
     */
    override fun initializeBasicInfo(entityLocationOfDevice: EntityLocation?) {

        if (entityDevice != null) {

            // Create mode builds a fresh record from the device's local id (0 when missing), its
            // device id and its user id.
            if (entityLocationOfDevice == null) {
                isForEditLocation = false
                entityLocation = EntityLocation().apply {
                    deviceLocalId = entityDevice?.deviceBasicInfo?.id ?: 0L
                }
                entityLocation?.apply {
                    deviceId = entityDevice?.deviceBasicInfo?.deviceId
                }
                entityLocation?.apply {
                    userId = entityDevice?.deviceBasicInfo?.userId
                }
            } else {
                isForEditLocation = true
                entityLocation = entityLocationOfDevice
                // Snapshot is taken before any selection, so isSettingApplyButtonEnabled can
                // detect later edits.
                oldEntityLocation = entityLocationOfDevice.deepCopy()
            }
            // The preset list must exist before the two initializers run, because they look states
            // up in it.
            generatePresetList()
            initializeEnteringLocationSetting()
            initializeLeavingLocationSetting()
            geoFenceViewCallback?.setDefaultScreenUI(entityLocation?.isLocEnabledForThisDevice ?: false)
        }
    }

    /**
     * Create mode defaults to the first preset. Edit mode uses the stored entering id and falls
     * back to DoNothing when no preset has it. The chosen state is pushed to the view but not
     * written to entityLocation.
     */
    override fun initializeEnteringLocationSetting() {
        if (entityDevice != null) {
            val temp = when (isForEditLocation) {
                false -> {
                    when {
                        _comfortSettingsList.isNotEmpty() -> getPresetActionCurrentState(_comfortSettingsList.first().id)
                        else -> getPresetActionCurrentState(0)
                    }
                }
                true -> {
                    val id = entityLocation?.enteringComfyTemplateId ?: 0
                    getPresetActionCurrentState(id)
                }
            }
            arriveComfortSettingsState = temp
            geoFenceViewCallback?.onEnteringArrivePresetSelection(arriveComfortSettingsState)
        }
    }

    /**
     * Mirrors the entering setup, but the create-mode default is the second preset, so with fewer
     * than two presets leaving starts as DoNothing unless a preset has id 0.
     */
    override fun initializeLeavingLocationSetting() {

        if (entityDevice != null) {
            val temp = when (isForEditLocation) {
                false -> {
                    when {
                        _comfortSettingsList.size > 1 -> getPresetActionCurrentState(_comfortSettingsList[1].id)
                        else -> {
                            getPresetActionCurrentState(0)
                        }
                    }
                }
                true -> {
                    val id = entityLocation?.leavingComfyTemplateId ?: 0
                    getPresetActionCurrentState(id)
                }
            }
            leaveComfortSettingsState = temp
            geoFenceViewCallback?.onLeavingLeavePresetSelection(leaveComfortSettingsState)
        }
    }

    /**
     * In create mode it is enabled unless both ids are 0. In edit mode a compared field must also
     * differ from the snapshot: changing the entering id from 4 to 7 enables it, and changing it
     * back disables it.
     */
    override fun isSettingApplyButtonEnabled(): Boolean {
        return when (isForEditLocation) {
            false -> {
                isAllDoNothingEnable().not()
            }
            true -> {
                (areEntityLocationsEqual(entityLocation, oldEntityLocation).not())
                        && isAllDoNothingEnable().not()
            }
        }
    }

    /**
     * Always writes the state's id into the location and forwards the state to the view, but
     * stores only Enable states, so after DoNothing getArriveComfortSettings still returns the
     * last enabled preset.
     */
    override fun onEnteringLocationPresetSelection(presetActionState: PresetActionState) {
        if (presetActionState is PresetActionState.Enable) {
            arriveComfortSettingsState = presetActionState
        }

        entityLocation?.apply {
            enteringComfyTemplateId = getIdFromPresetActionState(presetActionState)
        }
        geoFenceViewCallback?.onEnteringArrivePresetSelection(presetActionState)
    }

    /**
     * Same as the entering handler, applied to the leaving id and the leave state.
     */
    override fun onLeavingLocationPresetSelection(presetActionState: PresetActionState) {

        if (presetActionState is PresetActionState.Enable) {
            leaveComfortSettingsState = presetActionState
        }

        entityLocation?.apply {
            leavingComfyTemplateId = getIdFromPresetActionState(presetActionState)
        }
        geoFenceViewCallback?.onLeavingLeavePresetSelection(presetActionState)
    }

    /**
     * False in create mode, where no snapshot exists.
     */
    fun isOldLocationStateWasEnabled(): Boolean {
        return oldEntityLocation?.let {
            it.isLocEnabledForThisDevice
        } ?: false
    }

    /**
     * Returns the stored arrive preset, or the first preset when the stored state equals a new
     * DoNothing(); with no presets it returns DoNothing.
     */
    fun getArriveComfortSettings(): PresetActionState {
        return when {
            arriveComfortSettingsState == PresetActionState.DoNothing() -> {
                when {
                    _comfortSettingsList.isNotEmpty() -> getPresetActionCurrentState(_comfortSettingsList.first().id)
                    else -> PresetActionState.DoNothing()
                }
            }
            else -> {
                arriveComfortSettingsState
            }
        }
    }

    /**
     * Same as getArriveComfortSettings for leaving, but it falls back to the second preset and
     * needs at least two presets.
     */
    fun getLeaveComfortSettings(): PresetActionState {
        return when {
            leaveComfortSettingsState == PresetActionState.DoNothing() -> {
                when {
                    _comfortSettingsList.size > 1 -> getPresetActionCurrentState(_comfortSettingsList[1].id)
                    else -> PresetActionState.DoNothing()
                }
            }
            else -> {
                leaveComfortSettingsState
            }
        }
    }

    /**
     * Must be set before initializeBasicInfo, or the view misses the initial arrive and leave
     * states.
     */
    fun setGeoFenceViewCallback(geoFenceViewCallback: GeoFenceViewThermostatCallback) {
        this.geoFenceViewCallback = geoFenceViewCallback
    }
}
