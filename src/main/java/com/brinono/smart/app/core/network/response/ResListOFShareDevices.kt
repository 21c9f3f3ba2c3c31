/*
 * Response whose data field holds one ResListofShareDevicesItem, extending ResBase.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class ResListOFShareDevices(
    @SerializedName("data")
    var data: ResListofShareDevicesItem
) : ResBase()
