package com.brinono.smart.app.core.model.multizone

import com.google.gson.annotations.SerializedName

/**
 * A device as a multi-zone split lists it: when it was added, its type version and its MAC.
 */
data class MultiZoneReqDevices(
    @SerializedName("createdAt")
    var createdAt: Long,
    @SerializedName("deviceTypeVersion")
    val deviceTypeVersion: String,
    @SerializedName("macAddress")
    val macAddress: String
)
