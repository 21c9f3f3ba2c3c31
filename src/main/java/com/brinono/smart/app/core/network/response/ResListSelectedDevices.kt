/*
 * Response whose data field holds a DeviceData, extending ResBase.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class ResListSelectedDevices(
    @SerializedName("data")
    var data: DeviceData
) : ResBase()
