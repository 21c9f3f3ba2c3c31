package com.brinono.smart.app.accontroller.multizone

import com.brinono.smart.app.core.model.multizone.MultiZoneReqDevices
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the List<MultiZoneReqDevices> element type for fromJson.
 */
class DeviceListTypeToken : TypeToken<List<MultiZoneReqDevices>>() {
}
