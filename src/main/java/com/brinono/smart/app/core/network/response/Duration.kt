package com.brinono.smart.app.core.network.response

import json.JsonKey

/**
 * All fields nullable; isPermanentAccess arrives as Int, not Boolean.
 */
data class Duration (

    @JsonKey("endTimestamp"      ) val endTimestamp      : Long?,
    @JsonKey("isPermanentAccess" ) val isPermanentAccess : Int?,
    @JsonKey("startTimestamp"    ) val startTimestamp    : Long?
)
