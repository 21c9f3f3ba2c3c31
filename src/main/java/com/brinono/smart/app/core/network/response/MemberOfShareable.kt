package com.brinono.smart.app.core.network.response

import app.core.tjd
import com.brinono.smart.app.core.enums.EnumLinkStatus
import com.brinono.smart.app.core.enums.toLinkStatus

data class MemberOfShareable(
    @tjd("uid")
    val uid: String?,
    @tjd("userId")
    val userId: String?,
    @tjd("userName")
    val userName: String?,
    @tjd("linkStatus")
    val linkStatus: Int?,
    @tjd("linkExpiryDate")
    val linkExpiryDate: Long?,
    @tjd("statusUpdatedAt")
    val statusUpdatedAt: Long?,
    @tjd("sharedDevicesCount")
    val sharedDevicesCount: Int?,
    @tjd("createdAt")
    val createdAt: Long?,
    @tjd("link")
    val link: String?,
    @tjd("email")
    val email: String?,
    @tjd("devicesList")
    val devicesList: List<DeviceOfShareAble>?
) {
    /**
     * Computed from linkStatus on every read, so it follows copies made with copy(). As a body
     * property it is left out of equals, hashCode and toString.
     */
    val enumLinkStatus: EnumLinkStatus
        get() = toLinkStatus(linkStatus)
}
