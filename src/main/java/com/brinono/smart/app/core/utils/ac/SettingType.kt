package com.brinono.smart.app.core.utils.ac

// Kind of setting a list built by MiniSplitSettingUtils.getSettingList holds.
enum class SettingType {
    MODE, FAN_SPEED, SWING, LIGHT, SWING_INTERNAL
}
