/*
 * Mutable, nullable string fields; a new instance starts with power on, heat mode and the power
 * action.
 */
package com.brinono.smart.app.core.network.request

class MiniSplitWidgetActionDetail {

    var cool_set_point:String? = null
    var heat_set_point:String? = null
    var temp:String? = null
    var power:String? = "on"
    var mode:String? = "heat"
    var actionType:String? = "power"
}
