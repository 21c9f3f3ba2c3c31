package app.core

import app.core.tjd

data class ResponseMultiZone(
    @tjd("data")
    val data: Data,
    @tjd("message")
    val message: String,
    @tjd("status")
    val status: Int
) {
    data class Data(
        @tjd("multiZoneCreatedAt")
        val createdAt: Long = 0,
        @tjd("isDeviceListAdded")
        val isDeviceListAdded: Boolean,
        @tjd("isDeviceListRemoved")
        val isDeviceListRemoved: Boolean,
        @tjd("multiZoneId")
        val multiZoneSplitId: String
    )
}
