/*
 * Describes one device in a device listing response, read by Gson from JSON, with the owner's id
 * and a nested Duration for its access period.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

/**
 * Each instance holds a single device's fields, not a collection.
 */
data class DevicesList(
    @SerializedName("deviceCreatedAt" ) val deviceCreatedAt : Long?,
    @SerializedName("deviceId"        ) val deviceId        : String?,
    @SerializedName("deviceName"      ) val deviceName      : String?,
    @SerializedName("duration"        ) val duration        : Duration?,
    @SerializedName("isEnabled"       ) val isEnabled       : Int?,
    @SerializedName("macAddress"      ) val macAddress      : String?,
    @SerializedName("ownerId"         ) val ownerId         : String?,
    @SerializedName("policyId"        ) val policyId        : String?
)
