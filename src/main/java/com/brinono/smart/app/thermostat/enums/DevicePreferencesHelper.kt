/*
 * Builds the ordered row list for a thermostat settings screen, with one builder for newer devices
 * and one for older ones. Each builder appends rows in display order. Which rows appear depends on
 * the equipment type, the ownerId and proId values, the device checks and whether the screen was
 * opened from a group. Once the first block of rows is in place, adjustItemTypes restyles its
 * first and last rows as HEADER and FOOTER so the block draws as one card. Rows appended after
 * that call carry hand-set styles, and the list order is the screen order.
 */
package com.brinono.smart.app.thermostat.enums

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings

/**
 * Rows guarded by ownerId == "-1" are skipped for any other ownerId. DISPLAY_AND_BRIGHTNESS,
 * TEMPERATURE_CALIBRATION, TEMPERATURE_UNIT, DATE_AND_TIME, THERMOSTAT_SUPPORT, RESET and
 * ABOUT_DEVICE are added in every case.
 */
fun getNewThermostatPreferenceList(
    entityDevice: CieloThermostatDeviceModel,
    isFromGroup: Boolean
): MutableList<DevicePreferences> {
    // Every row in the first block starts as CENTRAL; only its two ends are changed later by
    // adjustItemTypes.
    val settingsList = mutableListOf<DevicePreferences>()

    settingsList.add(
        DevicePreferences(
            devicePreferencesEnum = DevicePreferencesEnum.DISPLAY_AND_BRIGHTNESS,
            itemTypesEnum = ItemTypesEnum.CENTRAL
        )
    )
    settingsList.add(
        DevicePreferences(
            devicePreferencesEnum = DevicePreferencesEnum.TEMPERATURE_CALIBRATION,
            itemTypesEnum = ItemTypesEnum.CENTRAL
        )
    )

    // HEAT_COOL_DELTA is added only for the three equipment ids listed; any other id leaves it
    // out.
    val equipmentType = entityDevice.deviceThermostat.resThermostatEquipmentSettings.equipmentType
    if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id ||
        equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id ||
        equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.id
    ) {
        settingsList.add(
            DevicePreferences(
                devicePreferencesEnum = DevicePreferencesEnum.HEAT_COOL_DELTA,
                itemTypesEnum = ItemTypesEnum.CENTRAL
            )
        )
    }

    // THERMOSTAT_WIFI is added when either the new-version plus check or the eco check passes.
    if (entityDevice.deviceBasicInfo.ownerId == "-1") {
        if (entityDevice.deviceBasicInfo.isDeviceThermostatPlusWithNewVersion() ||
            entityDevice.deviceBasicInfo.isDeviceThermostatEco()
        ) {
            settingsList.add(
                DevicePreferences(
                    devicePreferencesEnum = DevicePreferencesEnum.THERMOSTAT_WIFI,
                    itemTypesEnum = ItemTypesEnum.CENTRAL
                )
            )
        }

        // Inside the ownerId "-1" branch, exactly one of SCREEN_LOCK or TOUCH is added:
        // SCREEN_LOCK when the new-version plus check passes, TOUCH otherwise.
        if (entityDevice.deviceBasicInfo.isDeviceThermostatPlusWithNewVersion()) {
            if (entityDevice.deviceBasicInfo.isDeviceThermostatPlusWithNewVersion()) {
                settingsList.add(
                    DevicePreferences(
                        devicePreferencesEnum = DevicePreferencesEnum.SCREEN_LOCK, itemTypesEnum = ItemTypesEnum.CENTRAL
                    )
                )
            }
        } else {
            settingsList.add(
                DevicePreferences(devicePreferencesEnum = DevicePreferencesEnum.TOUCH, itemTypesEnum = ItemTypesEnum.CENTRAL)
            )
        }
    }

    // ADD_WIDGET and MOTION_DETECTION depend only on isDeviceThermostatPlus, not on ownerId.
    if (entityDevice.deviceBasicInfo.isDeviceThermostatPlus()) {
        settingsList.add(
            DevicePreferences(devicePreferencesEnum = DevicePreferencesEnum.ADD_WIDGET, itemTypesEnum = ItemTypesEnum.CENTRAL)
        )
    }

    if (entityDevice.deviceBasicInfo.isDeviceThermostatPlus()) {
        settingsList.add(
            DevicePreferences(
                devicePreferencesEnum = DevicePreferencesEnum.MOTION_DETECTION,
                itemTypesEnum = ItemTypesEnum.CENTRAL
            )
        )
    }

    // Only one group row is shown: REMOVE_FROM_GROUP when the screen came from a group,
    // MOVE_TO_GROUP otherwise.
    if (entityDevice.deviceBasicInfo.ownerId == "-1") {
        if (isFromGroup) {
            settingsList.add(
                DevicePreferences(
                    devicePreferencesEnum = DevicePreferencesEnum.REMOVE_FROM_GROUP, itemTypesEnum = ItemTypesEnum.CENTRAL
                )
            )
        } else {
            settingsList.add(
                DevicePreferences(
                    devicePreferencesEnum = DevicePreferencesEnum.MOVE_TO_GROUP, itemTypesEnum = ItemTypesEnum.CENTRAL
                )
            )
        }
    }

    settingsList.add(
        DevicePreferences(
            devicePreferencesEnum = DevicePreferencesEnum.TEMPERATURE_UNIT, itemTypesEnum = ItemTypesEnum.CENTRAL
        )
    )

    if (entityDevice.deviceBasicInfo.ownerId == "-1") {
        settingsList.add(
            DevicePreferences(devicePreferencesEnum = DevicePreferencesEnum.ADDRESS, itemTypesEnum = ItemTypesEnum.CENTRAL)
        )
    }

    settingsList.add(
        DevicePreferences(devicePreferencesEnum = DevicePreferencesEnum.DATE_AND_TIME, itemTypesEnum = ItemTypesEnum.CENTRAL)
    )

    // Take an ownerId other than "-1", a device that passes no plus check, and an equipment id
    // outside the three. The block is then DISPLAY_AND_BRIGHTNESS, TEMPERATURE_CALIBRATION,
    // TEMPERATURE_UNIT, DATE_AND_TIME, and it becomes HEADER, CENTRAL, CENTRAL, FOOTER. This call
    // must come before the spacer is appended; otherwise the spacer would be restyled as the
    // footer.
    adjustItemTypes(settingsList)

    // The spacer ends the first card. HVAC_SETTINGS then forms a card of its own as INDIVIDUAL,
    // followed by another spacer.
    settingsList.add(DevicePreferences(itemTypesEnum = ItemTypesEnum.SPACER))
    if (entityDevice.deviceBasicInfo.ownerId == "-1") {
        settingsList.add(
            DevicePreferences(
                devicePreferencesEnum = DevicePreferencesEnum.HVAC_SETTINGS, itemTypesEnum = ItemTypesEnum.INDIVIDUAL
            )
        )
        settingsList.add(DevicePreferences(itemTypesEnum = ItemTypesEnum.SPACER))
    }

    // When proId is not "-1" and ownerId is "-1", KNOW_YOUR_PRO heads the last card and
    // THERMOSTAT_SUPPORT sits in its middle. Otherwise THERMOSTAT_SUPPORT is the header. In both
    // cases RESET and ABOUT_DEVICE close the card.
    if (entityDevice.deviceBasicInfo.proId != "-1" && entityDevice.deviceBasicInfo.ownerId == "-1") {
        settingsList.add(
            DevicePreferences(devicePreferencesEnum = DevicePreferencesEnum.KNOW_YOUR_PRO, itemTypesEnum = ItemTypesEnum.HEADER)
        )
        settingsList.add(
            DevicePreferences(devicePreferencesEnum = DevicePreferencesEnum.THERMOSTAT_SUPPORT, itemTypesEnum = ItemTypesEnum.CENTRAL)
        )
    } else {
        settingsList.add(
            DevicePreferences(devicePreferencesEnum = DevicePreferencesEnum.THERMOSTAT_SUPPORT, itemTypesEnum = ItemTypesEnum.HEADER)
        )
    }

    settingsList.add(
        DevicePreferences(devicePreferencesEnum = DevicePreferencesEnum.RESET, itemTypesEnum = ItemTypesEnum.CENTRAL)
    )

    settingsList.add(
        DevicePreferences(devicePreferencesEnum = DevicePreferencesEnum.ABOUT_DEVICE, itemTypesEnum = ItemTypesEnum.FOOTER)
    )

    return settingsList
}

/**
 * The parameters come in the reverse order of getNewThermostatPreferenceList, and the result is
 * typed as a read-only List.
 */
fun getOldThermostatPreferenceList(isFromGroup: Boolean, entityDevice: CieloThermostatDeviceModel): List<DevicePreferences> {

    val settingsList: MutableList<DevicePreferences> = mutableListOf()

    // The header style set here is rewritten to the same value by adjustItemTypes.
    settingsList.add(
        DevicePreferences(
            DevicePreferencesEnum.DISPLAY_AND_BRIGHTNESS,
            itemTypesEnum = ItemTypesEnum.HEADER
        )
    )
    settingsList.add(
        DevicePreferences(DevicePreferencesEnum.TEMPERATURE_CALIBRATION, itemTypesEnum = ItemTypesEnum.CENTRAL)
    )

    if (entityDevice.deviceBasicInfo.ownerId == "-1") {
        if (isFromGroup) {
            settingsList.add(
                DevicePreferences(DevicePreferencesEnum.REMOVE_FROM_GROUP, itemTypesEnum = ItemTypesEnum.CENTRAL)
            )
        } else {
            settingsList.add(
                DevicePreferences(DevicePreferencesEnum.MOVE_TO_GROUP, itemTypesEnum = ItemTypesEnum.CENTRAL)
            )
        }
    }

    settingsList.add(
        DevicePreferences(DevicePreferencesEnum.TEMPERATURE_UNIT, itemTypesEnum = ItemTypesEnum.CENTRAL)
    )

    // When ownerId is not "-1", ADDRESS is left out, so adjustItemTypes makes TEMPERATURE_UNIT the
    // footer. Example: the block DISPLAY_AND_BRIGHTNESS, TEMPERATURE_CALIBRATION, TEMPERATURE_UNIT
    // becomes HEADER, CENTRAL, FOOTER.
    if (entityDevice.deviceBasicInfo.ownerId == "-1") {
        settingsList.add(DevicePreferences(DevicePreferencesEnum.ADDRESS, itemTypesEnum = ItemTypesEnum.FOOTER))
    }

    adjustItemTypes(settingsList)

    settingsList.add(DevicePreferences(itemTypesEnum = ItemTypesEnum.SPACER))
    // MOTION_DETECTION always sits alone between two spacers as an INDIVIDUAL card on this path.
    settingsList.add(
        DevicePreferences(DevicePreferencesEnum.MOTION_DETECTION, itemTypesEnum = ItemTypesEnum.INDIVIDUAL)
    )
    settingsList.add(DevicePreferences(itemTypesEnum = ItemTypesEnum.SPACER))

    // THERMOSTAT_UNLINKED is added only when ownerId is "-1", between the support header and the
    // ABOUT_DEVICE footer.
    if (entityDevice.deviceBasicInfo.ownerId == "-1") {
        settingsList.add(DevicePreferences(DevicePreferencesEnum.THERMOSTAT_SUPPORT, itemTypesEnum = ItemTypesEnum.HEADER))
        settingsList.add(DevicePreferences(DevicePreferencesEnum.THERMOSTAT_UNLINKED, itemTypesEnum = ItemTypesEnum.CENTRAL))
        settingsList.add(DevicePreferences(DevicePreferencesEnum.ABOUT_DEVICE, itemTypesEnum = ItemTypesEnum.FOOTER))
    } else {
        settingsList.add(DevicePreferences(DevicePreferencesEnum.THERMOSTAT_SUPPORT, itemTypesEnum = ItemTypesEnum.HEADER))
        settingsList.add(DevicePreferences(DevicePreferencesEnum.ABOUT_DEVICE, itemTypesEnum = ItemTypesEnum.FOOTER))
    }

    return settingsList
}

/**
 * Leaves an empty list unchanged and turns a single row into INDIVIDUAL. For two or more rows, it
 * sets index 0 to HEADER and the last index to FOOTER and leaves the middle rows alone. It edits
 * the list in place through copy and looks at the whole list, so callers run it before appending
 * any other card.
 */
private fun adjustItemTypes(data: MutableList<DevicePreferences>) {
    if (data.isNotEmpty()) {
        if (data.size == 1) {
            data[0] = data[0].copy(itemTypesEnum = ItemTypesEnum.INDIVIDUAL)
        } else {
            data[0] = data[0].copy(itemTypesEnum = ItemTypesEnum.HEADER)
            val lastElemIndex = (data.size - 1)
            data[lastElemIndex] = data[lastElemIndex].copy(itemTypesEnum = ItemTypesEnum.FOOTER)
        }
    }
}
