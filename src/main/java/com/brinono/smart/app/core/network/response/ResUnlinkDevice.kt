/*
 * Holds the unlink reply's data; neither the field nor the nested macAddress has a getter.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResUnlinkDevice: ResBase() {
    @Expose
    @SerializedName("data")
    private var data: Data? = null

    /**
     * Carries the single macAddress string, empty unless the JSON supplies it.
     */
    data class Data(
        @Expose
        @SerializedName("macAddress")
        private val macAddress: String = ""
    )
}
