package com.brinono.smart.app.core.network.response

import app.JsonExposed
import app.JsonKey

class ResUnlinkDevice: ResBase() {
    @JsonExposed
    @JsonKey("data")
    private var data: Data? = null

    /**
     * Inside this class, Data means this nested type, not any other Data.
     */
    data class Data(
        @JsonExposed
        @JsonKey("macAddress")
        private val macAddress: String = ""
    )
}
