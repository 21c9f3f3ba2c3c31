/*
 * Lists two reasons an action can be reported as reverted.
 */
package com.brinono.smart.app.core.enums.revertActions

enum class EnumRevertActionErrors {

    ACTION_REVERTED_DUE_TO_MQTT_FAILED,

    ACTION_ACK_NOT_RECEIVED;
}
