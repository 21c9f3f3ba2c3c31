package com.brinono.smart.app.core.network.response

import app.core.tjd

/**
 * The JSON key devicesList maps to the property data.
 */
data class DeviceData(
    @tjd("ownerName")
    var ownerName: String,
    @tjd("ownerId")
    var ownerId: String,
    @tjd("userName")
    var userName: String,
    @tjd("userId")
    var userId: String,
    @tjd("devicesList")
    var data: List<DevicesList>
)
