/*
 * Pairs the list of MemberOfShareable entries with the maximum device-sharing limit from one
 * response.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class MemberData  (

    @SerializedName("membersData"            ) val membersData           : List<MemberOfShareable>?,
    @SerializedName("maxDeviceSharingLimit") val maxDeviceSharingLimit: Int
)
