/*
 * Carries one display schedule as a request payload: app and device details, time zone, days,
 * repeat flag, a nested brightness action and an appliance object. All scalar fields may be null,
 * while actions and applianceObject must always be given.
 */
package com.brinono.smart.app.core.network.request

import androidx.compose.runtime.Stable

@Stable
data class ReqDisplaySchedule(
    val applicationVersion: String?,
    val deviceTypeVersion: String?,
    val deviceScheduleTime: String?,
    val applicationType: String?,
    val actionString: String?,
    val label: String?,
    val deviceId: String?,
    val deviceTimeZoneName: String?,
    val deviceTimeZoneOffset: String?,
    val macAddress: String?,
    val mobileDeviceId: String?,
    val deviceDays: String?,
    val deviceCreatedAt: Long?,
    val lastUpdatedAt: Long?,
    val scheduleId: String?,
    val subType: Int?,
    val fwVersion: String?,
    val isRepeat: Int?,
    val actions: ReqDisplayScheduleAction,
    val applianceObject: ReqScheduleApplianceObject
) {
    /**
     * Brightness percentage defaults to 0 when omitted; the enabled flag has no default and must
     * be passed.
     */
    @Stable
    data class ReqDisplayScheduleAction(
        val screenBrightnessIsEnabled: Int?,
        val screenBrightnessPercentage: Int? = 0,
    )
}
