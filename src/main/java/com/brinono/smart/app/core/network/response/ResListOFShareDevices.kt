package com.brinono.smart.app.core.network.response

import app.core.tjd

/**
 * Wraps one share item. data is a var and can be replaced after construction.
 */
data class ResListOFShareDevices(
    @tjd("data")
    var data: ResListofShareDevicesItem
) : ResBase()
