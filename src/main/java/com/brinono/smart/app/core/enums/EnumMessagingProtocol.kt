package com.brinono.smart.app.core.enums

/**
 *it is used as main message broker enum system
 */
enum class EnumMessagingProtocol {
    /**it is used to close the loader message that used to loader data from mqtt get status*/
    ON_PROCESS_CLOSED_BY_TIMER,
}
