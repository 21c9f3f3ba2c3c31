/*
 * One shared-devices entry read by Gson: owner name and IDs, email, creation and update times, and
 * the shared devices.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class ResListofShareDevicesItem(
    @SerializedName("createdAt")
    val createdAt: Int?,
    @SerializedName("devicesList")
    val devicesList: List<DevicesList>?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("uid")
val uid: String?,
@SerializedName("updatedAt")
val updatedAt: Int?,
@SerializedName("userId")
val userId: String?,
@SerializedName("ownerName")
val ownerName: String?
)
