package com.brinono.smart.app.core.network.response

import json.JsonKey

/**
 * Every field is nullable. Unlike DeviceOfShareAble it carries ownerId, with no sharing timestamps
 * or type version.
 */
data class DevicesList(
    @JsonKey("deviceCreatedAt" ) val deviceCreatedAt : Long?,
    @JsonKey("deviceId"        ) val deviceId        : String?,
    @JsonKey("deviceName"      ) val deviceName      : String?,
    @JsonKey("duration"        ) val duration        : Duration?,
    @JsonKey("isEnabled"       ) val isEnabled       : Int?,
    @JsonKey("macAddress"      ) val macAddress      : String?,
    @JsonKey("ownerId"         ) val ownerId         : String?,
    @JsonKey("policyId"        ) val policyId        : String?
)
