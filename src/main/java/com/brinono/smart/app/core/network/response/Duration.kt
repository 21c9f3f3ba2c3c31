/*
 * Access window nested in both device models: start and end timestamps and a permanent-access flag
 * kept as an Int.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class Duration (

    @SerializedName("endTimestamp"      ) val endTimestamp      : Long?,
    @SerializedName("isPermanentAccess" ) val isPermanentAccess : Int?,
    @SerializedName("startTimestamp"    ) val startTimestamp    : Long?
)
