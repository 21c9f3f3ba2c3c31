package com.brinono.smart.app.core.network.response

import json.JsonKey

/**
 * membersData may be null, but maxDeviceSharingLimit is required.
 */
data class MemberData  (

    @JsonKey("membersData"            ) val membersData           : List<MemberOfShareable>?,
    @JsonKey("maxDeviceSharingLimit") val maxDeviceSharingLimit: Int
)
