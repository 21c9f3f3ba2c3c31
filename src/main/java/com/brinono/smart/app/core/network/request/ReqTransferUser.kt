/*
 * Bundles a user's account, device and app details under userInfo with a version that defaults to
 * 1.
 */
package com.brinono.smart.app.core.network.request

data class ReqTransferUser(
    var userInfo: UserInfo
    , val version: Int = 1) {

    /**
     * Email, names, password and locale must be given; the other fields default to empty strings.
     */
    data class UserInfo(
        var emailId: String
        , var firstName: String
        , var lastName: String
        , var password: String
        , var mobileDeviceName: String = ""
        , var mobileDeviceId: String = ""
        , var deviceType: String = ""
        , var deviceTokenId: String = ""
        , var appType: String = ""
        , var appVersion: String = ""
        , var locale: String
        , var timeZone: String = ""
    )
}
