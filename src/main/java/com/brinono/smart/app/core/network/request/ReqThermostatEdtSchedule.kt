/*
 * Open base class with two mutable fields, defaulting to zero and empty, which ReqThermosSchedule
 * inherits.
 */
package com.brinono.smart.app.core.network.request

open class ReqThermostatEdtSchedule {
    var lastUpdatedAt:Long = 0

    var scheduleId:String = ""
}
