/*
 * Holds the state of a geofence location being created or edited for one thermostat device,
 * tracking which comfort preset runs on arrival and which on leaving. Callers set the device and
 * the view callback, then call initializeBasicInfo. It builds the preset list from the device's
 * titled comfort settings, picks the initial arrive and leave states, and pushes each one to the
 * callback. Later selections write preset ids into the shared entityLocation. When editing, the
 * apply button compares that location against a snapshot taken at initialization.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context
import android.content.ContextWrapper
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import java.util.ArrayList
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation

class GeoFenceCreateManager(val context: Context) : ContextWrapper(context),
    ComfortSettingsView2 {

    companion object {
        const val TAG = "GeoFenceCreate"
    }

    /**
     * True only after initializeBasicInfo received an existing location; it makes the initializers
     * read the stored template ids instead of defaulting to the first two presets, and makes the
     * apply check require a change.
     */
    private var isForEdtLocation = false
    private var mainThermostatPro = false

    private var entityDevice: CieloThermostatDeviceModel? = null
    var entityLocation: EntityLocation? = null
        private set
    /**
     * Not assigned when creating a new location, only when editing one.
     */
    private var oldEntityLocation: EntityLocation? = null

    private var geoFenceViewCallback: ArrivePresetView? = null
    /**
     * Filled by generatePresetList in device order; index 0 is the default arrive preset and index
     * 1 the default leave preset.
     */
    private var comfortSettingsList = ArrayList<ResThermostatComfortSettings>()

    /**
     * When the stored value equals a fresh Unset, the getter falls back to the first preset in the
     * list; an empty list yields Unset.
     */
    var arriveComfortSettings: PresetActionState = PresetActionState.Unset()
        get() {
            return if (field == PresetActionState.Unset()) {
                if (comfortSettingsList.isNotEmpty())
                    getPresetActionCurrentState(comfortSettingsList[0].id)
                else
                    PresetActionState.Unset()
            } else {
                field
            }
        }
        private set

    /**
     * Same fallback as the arrive state but uses the second preset, so fewer than two presets
     * yields Unset.
     */
    var leaveComfortSettings: PresetActionState = PresetActionState.Unset()
        get() {
            return if (field == PresetActionState.Unset()) {
                if (comfortSettingsList.size > 1)
                    getPresetActionCurrentState(comfortSettingsList[1].id)
                else
                    PresetActionState.Unset()
            } else {
                field
            }
        }
        private set

    fun setEntityDevice(entityDevice: CieloThermostatDeviceModel?) {
        this.entityDevice = entityDevice
        // False when either the device or its basic info is null; it decides which presets the
        // leave bottom sheet offers.
        mainThermostatPro =
            entityDevice?.let { if (entityDevice.deviceBasicInfo != null) entityDevice.deviceBasicInfo!!.isMainThermostatPro else false }
                ?: false
    }

    fun setIsForEditLocation(isForEditLocation: Boolean) {
        this.isForEdtLocation = isForEditLocation
    }

    fun getIsForEditLocation(): Boolean {
        return isForEdtLocation
    }

    /**
     * Compares the ten persisted fields one by one; two null locations compare equal.
     */
    private fun areEntityLocationsEqual(location: EntityLocation?, otherLocation: EntityLocation?): Boolean {
        return (location?.id == otherLocation?.id
                && location?.deviceLocalId == otherLocation?.deviceLocalId
                && location?.distance == otherLocation?.distance
                && location?.locLat == otherLocation?.locLat
                && location?.locLng == otherLocation?.locLng
                && location?.deviceId == otherLocation?.deviceId
                && location?.userId == otherLocation?.userId
                && location?.isLocEnabledForThisDevice == otherLocation?.isLocEnabledForThisDevice
                && location?.leavingComfyTemplateId == otherLocation?.leavingComfyTemplateId
                && location?.enteringComfyTemplateId == otherLocation?.enteringComfyTemplateId)
    }

    private fun generatePresetList() {
        // Requires a device. Untitled settings are skipped, and each kept item is changed in place
        // to carry the unit flag: 1 when basic info is missing, otherwise isFahrenheit, or 0 when
        // that is null.
        for (comfortSettings in entityDevice!!.deviceThermostat.resThermostatComfortSettingsList) {
            if (comfortSettings.title != null) {
                comfortSettings.fahrenheit =
                    if (entityDevice?.deviceBasicInfo == null) 1 else entityDevice?.deviceBasicInfo?.isFahrenheit ?: 0
                comfortSettingsList.add(comfortSettings)
            }
        }
    }

    /**
     * Converts a selection back to the template id stored on the location: a preset gives its own
     * id, an Unset gives its identifier.
     */
    private fun getIdFromPresetActionState(presetActionState: PresetActionState): Int {
        return when (presetActionState) {
            is PresetActionState.Unset -> {
                presetActionState.identifier
            }

            is PresetActionState.Preset -> {
                presetActionState.resThermostatComfortSettings.id
            }
        }
    }

    /**
     * Linear search by id; an id with no matching preset produces Unset rather than an error.
     */
    private fun getPresetActionCurrentState(presetId: Int): PresetActionState {

        fun getResThermostatComfortSettingsFromList(
            selected: Int,
            list: ArrayList<ResThermostatComfortSettings>
        ): ResThermostatComfortSettings? {
            for (resThermostatSettingsItem in list) {
                if (resThermostatSettingsItem.id == selected) {
                    return resThermostatSettingsItem
                }
            }
            return null
        }

        val userSettings = getResThermostatComfortSettingsFromList(presetId, comfortSettingsList)
        return if (userSettings == null) PresetActionState.Unset() else PresetActionState.Preset(
            userSettings
        )
    }

    private fun isAllDoNothingEnable(): Boolean {
        // True only when both the leaving and entering template ids are 0; a null location gives
        // false.
        if (entityLocation?.leavingComfyTemplateId == 0) {
            return entityLocation?.enteringComfyTemplateId == 0
        }
        return false
    }

    /**
     * Requires entityLocation, so it must run after initializeBasicInfo; it marks every preset as
     * selected or not against the stored id, then filters by view.
     */
    override fun generateCustomSettingObjectBottomSheet(isForEnteringView: Boolean): List<ResThermostatComfortSettings> {
        fun getComfortSettingsList(
            isForEnteringView: Boolean,
            list: ArrayList<ResThermostatComfortSettings>
        ): List<ResThermostatComfortSettings> {
            val markedList = ArrayList<ResThermostatComfortSettings>()
            val id = if (isForEnteringView) {
                entityLocation!!.enteringComfyTemplateId
            } else {
                entityLocation!!.leavingComfyTemplateId
            }

            for (resThermostatSettingsItem in list) {
                // This changes the shared preset objects, so the flag is also visible through
                // comfortSettingsList and the arrive and leave states.
                resThermostatSettingsItem.isSelected = id == resThermostatSettingsItem.id
                markedList.add(resThermostatSettingsItem)
            }

            return markedList
        }


        // With preset ids 1, 2, 3 and 4, the arrive sheet gets 1, 3 and 4; a pro main thermostat's
        // leave sheet gets only 2; any other device's leave sheet gets 2 and 4.
        if (isForEnteringView) {
            val result = ArrayList<ResThermostatComfortSettings>()
            for (sets in getComfortSettingsList(true, comfortSettingsList)) {
                if (sets.id == 2) {
                    continue
                }
                result.add(sets)
            }

            return result
        }
        if (mainThermostatPro) {
            val result = ArrayList<ResThermostatComfortSettings>()
            for (sets in getComfortSettingsList(false, comfortSettingsList)) {
                if (sets.id == 2) {
                    result.add(sets)
                }
            }
            return result
        }
        val result = ArrayList<ResThermostatComfortSettings>()
        for (sets in getComfortSettingsList(false, comfortSettingsList)) {
            if (sets.id == 2 || sets.id == 4) {
                result.add(sets)
            }
        }
        return result
    }

    fun isOldLocationStateWasEnabled(): Boolean {
        // False when no snapshot exists, as in create mode.
        return oldEntityLocation != null && oldEntityLocation!!.isLocEnabledForThisDevice
    }

    override fun initializeBasicInfo(entityLocation: EntityLocation?) {
        // Without a device, nothing is initialized and the callback is not notified.
        entityDevice ?: return
        if (entityLocation == null) {
            // A new location copies the device local id (0 when missing), the device id and the
            // user id from basic info.
            isForEdtLocation = false
            this.entityLocation = EntityLocation()
            this.entityLocation?.deviceLocalId = entityDevice!!.deviceBasicInfo?.id ?: 0L
            this.entityLocation?.deviceId = entityDevice!!.deviceBasicInfo?.deviceId
            this.entityLocation?.userId = entityDevice!!.deviceBasicInfo?.userId
        } else {
            isForEdtLocation = true
            this.entityLocation = entityLocation
            // Snapshot that isSettingApplyButtonEnabled compares against entityLocation.
            oldEntityLocation = entityLocation.deepCopy()
        }
        // The list must be built before the two initializers, which look presets up in it.
        generatePresetList()
        initializeEnteringLocationSetting()
        initializeLeavingLocationSetting()
        // Tells the view whether the location starts enabled for this device.
        geoFenceViewCallback?.setDefaultScreenUI(if (this.entityLocation == null) false else this.entityLocation!!.isLocEnabledForThisDevice)
    }

    override fun initializeEnteringLocationSetting() {
        entityDevice ?: return
        // Editing restores the stored entering id, or 0 when the location is null; creating
        // defaults to the first preset's id.
        val presetActionState =
            if (isForEdtLocation) getPresetActionCurrentState(entityLocation?.enteringComfyTemplateId ?: 0)
            else
                    getPresetActionCurrentState(if (comfortSettingsList.isNotEmpty()) comfortSettingsList[0].id else 0)
        arriveComfortSettings = presetActionState
        // The callback is notified even when the result is Unset.
        geoFenceViewCallback?.onEnteringArrivePresetSelection(presetActionState)
    }

    override fun initializeLeavingLocationSetting() {
        entityDevice ?: return
        // Editing restores the stored leaving id; creating defaults to the second preset, or 0
        // when there are fewer than two.
        val presetActionState =
            if (isForEdtLocation) getPresetActionCurrentState(entityLocation?.leavingComfyTemplateId ?: 0)
            else
                    getPresetActionCurrentState(if (comfortSettingsList.size > 1) comfortSettingsList[1].id else 0)
        leaveComfortSettings = presetActionState
        geoFenceViewCallback?.onLeavingLeavePresetSelection(presetActionState)
    }

    override fun isSettingApplyButtonEnabled(): Boolean {
        return if (isForEdtLocation) {
            // When editing, the button needs a real change against the snapshot; in both modes it
            // stays off while both ids are 0.
            !areEntityLocationsEqual(entityLocation, oldEntityLocation) && !isAllDoNothingEnable()
        } else {
            !isAllDoNothingEnable()
        }
    }

    override fun onEnteringLocationPresetSelection(presetActionState: PresetActionState) {
        // An Unset choice keeps the earlier arrive state, but its identifier is still written as
        // the location's entering id.
        if (presetActionState is PresetActionState.Preset) {
            arriveComfortSettings = presetActionState
        }
        entityLocation?.enteringComfyTemplateId = getIdFromPresetActionState(presetActionState)
        geoFenceViewCallback?.onEnteringArrivePresetSelection(presetActionState)
    }

    override fun onLeavingLocationPresetSelection(presetActionState: PresetActionState) {
        // Same rule for leaving: only a Preset replaces leaveComfortSettings.
        if (presetActionState is PresetActionState.Preset) {
            leaveComfortSettings = presetActionState
        }
        entityLocation?.leavingComfyTemplateId = getIdFromPresetActionState(presetActionState)
        geoFenceViewCallback?.onLeavingLeavePresetSelection(presetActionState)
    }

    fun setGeoFenceViewCallback(geoFenceViewCallback: ArrivePresetView) {
        this.geoFenceViewCallback = geoFenceViewCallback
    }
}
