/*
 * Gson-mapped payload holding an assignee email, an owner name and a list of devices.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * Each property name matches its JSON key.
 */
data class ShareDeviceRequestModel(
    @SerializedName("assignee_email")
    val assignee_email: String,
    @SerializedName("owner_name")
    val owner_name: String,
    @SerializedName("devices_list")
    val devices_list : List<DeviceReqModel>
)
