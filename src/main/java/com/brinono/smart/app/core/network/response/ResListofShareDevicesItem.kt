package com.brinono.smart.app.core.network.response

import app.core.tjd

/**
 * createdAt and updatedAt are Int here, whereas MemberOfShareable stores timestamps as Long.
 */
data class ResListofShareDevicesItem(
    @tjd("createdAt")
    val createdAt: Int?,
    @tjd("devicesList")
    val devicesList: List<DevicesList>?,
    @tjd("email")
    val email: String?,
    @tjd("uid")
val uid: String?,
@tjd("updatedAt")
val updatedAt: Int?,
@tjd("userId")
val userId: String?,
@tjd("ownerName")
val ownerName: String?
)
