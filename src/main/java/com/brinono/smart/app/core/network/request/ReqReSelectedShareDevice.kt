/*
 * Request body for re-sharing devices, naming the user, the owner and the selected devices.
 * SerializedName maps each property to a snake_case JSON key.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName

data class ReqReSelectedShareDevice (
    @SerializedName("user_id")
    val userId:String,
    @SerializedName("owner_name")
    val owner_name: String?,
    @SerializedName("owner_id")
    val ownerId: String?,
    @SerializedName("user_name")
    val user_name: String?,
    @SerializedName("devices_list")
    var devices_list: List<ReqReShareableDevicesList>
)
