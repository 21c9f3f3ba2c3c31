/*
 * Describes the JSON shape of a multi-zone reply for Gson: a nested data object, a message and a
 * status code.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ResponseMultiZone(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
) {
    data class Data(
        @SerializedName("multiZoneCreatedAt")
        val createdAt: Long = 0,
        @SerializedName("isDeviceListAdded")
        val isDeviceListAdded: Boolean,
        @SerializedName("isDeviceListRemoved")
        val isDeviceListRemoved: Boolean,
        @SerializedName("multiZoneId")
        val multiZoneSplitId: String
    )
}
