package app.core

import com.brinono.smart.app.core.network.request.DeviceReqDuration

/**
 * A device picked for sharing. preSelected marks a device that the share being managed already
 * holds; newSelectedDevice one picked in this visit. duration, policy and isEnable come from the
 * share as the server holds it.
 */
data class ShareAbleDevice(
    val macAddress: String,
    val deviceID: String?,
    val deviceName: String?,
    val deviceCreatedAt: Long,
    val deviceTypeVersion: String?,
    val multiZoneId: String? = null,
    val policy: String? = null,
    val duration: DeviceReqDuration? = null,
    val isEnable: Int? = 1,
    val preSelected: Boolean = false,
    val newSelectedDevice: Boolean = false
)
