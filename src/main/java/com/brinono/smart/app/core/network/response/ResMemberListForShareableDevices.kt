package com.brinono.smart.app.core.network.response

import app.JsonKey

/**
 * The member payload sits under the "data" key and is declared non-null.
 */
data class ResMemberListForShareableDevices (
    @JsonKey("data")
    val data: MemberData
): ResBase() {

}
