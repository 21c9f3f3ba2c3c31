package com.brinono.smart.app.core.network.response

import app.JsonKey

/**
 * The share payload sits under the "data" key and is declared non-null.
 */
data class ResShareDevice (
    @JsonKey("data")
    val data: Data
): ResBase() {

}
