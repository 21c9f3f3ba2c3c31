/*
 * Mutable request body for a mini-split widget action that names the user, the mobile device and
 * the target device. Every field except actionSource starts null until a caller sets it.
 */
package com.brinono.smart.app.core.network.request

class ReqMiniSplitWidgetAction {
    var userId       : String?                    = null
    var mobileDeviceId : String?                  = null
    var deviceId     : String?                    = null
    var deviceName   : String?                    = null
    var macAddress   : String?                    = null
    /**
     * Fixed to "Android" on each instance; because it is a val, callers cannot change it.
     */
    val actionSource : String        = "Android"
    var actions      : MiniSplitWidgetActionDetail? = null
}
