/*
 * Names view-model states, from UI reset and heartbeat to settings UI updates.
 */
package com.brinono.smart.app.core.enums

enum class EnumVMState {
    STAT_RESET_UI, STAT_HEART_BEAT, STAT_MY_ACTION, STAT_IGNORE, STAT_DEVICE_STATUS_UPDATED,SETTING_UI_UPDATE
}
