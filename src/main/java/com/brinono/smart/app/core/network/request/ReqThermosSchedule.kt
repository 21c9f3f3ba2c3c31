/*
 * Mutable schedule request that extends ReqThermostatEdtSchedule, so it also carries lastUpdatedAt
 * and scheduleId, and every field starts with a default value.
 */
package com.brinono.smart.app.core.network.request

import app.core.AppConstants

class ReqThermosSchedule : ReqThermostatEdtSchedule() {
    var comfySettingsId = 0

    var deviceCreatedAt: Long = 0

    var deviceScheduleTime: String = ""

    /**
     * isRepeat, version and isEnabled are Int flags that each default to 1.
     */
    var isRepeat = 1

    var deviceDays: String = ""


    var deviceTimeZoneName: String = ""


    var macAddress: String = ""

    var deviceId: String = ""

    var applicationVersion: String = AppConstants.APPLICATION_VERSION

    var applicationType: String = "Android"

    var mobileDeviceId: String = ""

    var deviceTypeVersion: String = ""

    var fwVersion: String = ""

    var version = 1

    var isEnabled = 1
}
