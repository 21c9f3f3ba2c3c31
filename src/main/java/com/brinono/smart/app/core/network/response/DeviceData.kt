/*
 * Gson response model holding owner and user names and ids. The device list arrives under the key
 * devicesList.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class DeviceData(
    @SerializedName("ownerName")
    var ownerName: String,
    @SerializedName("ownerId")
    var ownerId: String,
    @SerializedName("userName")
    var userName: String,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("devicesList")
    var data: List<DevicesList>
)
