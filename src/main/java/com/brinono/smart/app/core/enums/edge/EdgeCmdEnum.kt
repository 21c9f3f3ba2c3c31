package com.brinono.smart.app.core.enums.edge

//Command names sent to edge devices
enum class EdgeCmdEnum(val value: String) {
    ACTION("Action"),
    /**
     * The string sent is value, not the constant name: SCHEDULE is "SchRec1".
     */
    SCHEDULE ("SchRec1"),
    PRESET ("Preset")
}
