package com.brinono.smart.app.core.network.response

import app.core.tjd

/**
 * Same shape as ResListOFShareDevices, but data holds a DeviceData instead.
 */
data class ResListSelectedDevices(
    @tjd("data")
    var data: DeviceData
) : ResBase()
