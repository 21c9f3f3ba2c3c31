@file:JvmName("FanSpeedSettingsKt")

package com.brinono.smart.app.core.enums

/**
 * this will return fan specific drawable based on speed api given.
 */
fun getFanIcon(fanSpeed: String): Int {
    // Falls back to the auto icon when no title matches fanSpeed exactly.
    var imageRes = FanSpeedSettings.AUTO
    for (i in FanSpeedSettings.values()) {
        if (fanSpeed == i.title) {
            imageRes = i
            break
        }
    }

    return imageRes.image
}
