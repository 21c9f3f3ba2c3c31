package com.brinono.smart.app.accontroller.multizone

import com.brinono.smart.app.core.model.multizone.MultiZoneReqDevices
import app.core.JsonTypeToken

/**
 * Subclassing keeps the List<MultiZoneReqDevices> element type for fromJson.
 */
class DeviceListTypeToken : JsonTypeToken<List<MultiZoneReqDevices>>() {
}
