package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName
import com.brinono.smart.app.core.enums.EnumLinkStatus
import com.brinono.smart.app.core.enums.toLinkStatus

data class MemberOfShareable(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("linkStatus")
    val linkStatus: Int?,
    @SerializedName("linkExpiryDate")
    val linkExpiryDate: Long?,
    @SerializedName("statusUpdatedAt")
    val statusUpdatedAt: Long?,
    @SerializedName("sharedDevicesCount")
    val sharedDevicesCount: Int?,
    @SerializedName("createdAt")
    val createdAt: Long?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("devicesList")
    val devicesList: List<DeviceOfShareAble>?
) {
    /**
     * Computed from linkStatus on every read, so it follows copies made with copy(). As a body
     * property it is left out of equals, hashCode and toString.
     */
    val enumLinkStatus: EnumLinkStatus
        get() = toLinkStatus(linkStatus)
}
