package com.brinono.smart.app.core.network.response

import json.JsonKey

/**
 * Key "deviceTypeVersion" maps to property deviceTypesVersion, the only non-nullable field here,
 * so payloads must carry it.
 */
data class DeviceOfShareAble(
    @JsonKey("duration"        ) val duration       : Duration?,
    @JsonKey("isEnabled"       ) val isEnabled      : Int?,
    @JsonKey("deviceName"      ) val deviceName     : String?,
    @JsonKey("deviceId"        ) val deviceId       : String?,
    @JsonKey("policyId"        ) val policyId       : String?,
    @JsonKey("updatedAt"       ) val updatedAt      : Long?,
    @JsonKey("macAddress"      ) val macAddress     : String?,
    @JsonKey("deviceTypeVersion") val deviceTypesVersion: String,
    @JsonKey("deviceCreatedAt" ) val deviceCreatedAt: Long?,
    @JsonKey("sharedTimestamp" ) val sharedTimestamp: Long?,

)
