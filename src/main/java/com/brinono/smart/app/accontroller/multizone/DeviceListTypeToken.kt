package com.brinono.smart.app.accontroller.multizone

import app.core.DeviceInfo
import app.core.JsonTypeToken

/**
 * Subclassing keeps the List<DeviceInfo> element type for fromJson.
 */
class DeviceListTypeToken : JsonTypeToken<List<DeviceInfo>>() {
}
