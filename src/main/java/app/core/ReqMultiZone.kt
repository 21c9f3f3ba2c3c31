package app.core

import com.google.gson.annotations.SerializedName

/**
 * Answer of the multi-zone list call: every multi-zone split of the user.
 */
data class ReqMultiZone(
    @SerializedName("data")
    val data: List<MultiZoneModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
