package com.brinono.smart.app.core.model.ac

// One selectable value (mode, fan speed, swing, light) of a custom schedule setting list.
data class CustomSchSetting(
    val name: String,
    val icon: Int,
    val modeColor: Int,
    var selected: Boolean = false
)
