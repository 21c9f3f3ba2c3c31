/*
 * Gson reads the JSON "data" field into a MemberData, on top of ResBase.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class ResMemberListForShareableDevices (
    @SerializedName("data")
    val data: MemberData
): ResBase() {

}
