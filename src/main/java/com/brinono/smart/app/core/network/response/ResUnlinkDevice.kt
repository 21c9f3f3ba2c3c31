package com.brinono.smart.app.core.network.response

import app.JsonExposed
import com.google.gson.annotations.SerializedName

class ResUnlinkDevice: ResBase() {
    @JsonExposed
    @SerializedName("data")
    private var data: Data? = null

    /**
     * Inside this class, Data means this nested type, not any other Data.
     */
    data class Data(
        @JsonExposed
        @SerializedName("macAddress")
        private val macAddress: String = ""
    )
}
