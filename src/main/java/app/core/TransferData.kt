/*
 * Holds user, link status, device list and time-window details as one value with read-only
 * properties; only loadDevices and linkStatus have no defaults, so every construction must supply
 * them.
 */
package app.core

import com.brinono.smart.app.core.enums.EnumLinkStatus
import com.brinono.smart.app.core.network.response.DeviceOfShareAble

data class TransferData(
    val loadDevices: Boolean,
    val userId: String? = "",
    val userName: String? = "",
    val email: String? = "",
    val createdAt: Long? = 0L,
    val linkStatus: EnumLinkStatus,
    val deviceCount: Int? = 0,
    val type:ManageDeviceType = ManageDeviceType.ADD_NEW_DEVICE,
    val devicesList:List<DeviceOfShareAble> = emptyList(),
    val startTimestamp: Long? = 0L,
    val endTimestamp: Long? = 0L,
    val isPermanaent: Int? = 0,
)
