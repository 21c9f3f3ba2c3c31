package com.brinono.smart.app.core.utils.ac

import kotlin.math.abs

/**
 * Small helpers of the AC command strings and screens.
 */
object AcDeviceSettingMsgUtils {

    /**
     * Swing positions 10 to 15 take one character in a command string: the hex digit "A" to "F".
     */
    fun swingConsValueAbove9(value: Int): String = Integer.toHexString(value).uppercase()

    /**
     * Index of the list value closest to value (the first one on a tie); -1 for an empty list.
     */
    fun getNearestPointFromList(list: List<Int>, value: Int): Int {
        var nearest = -1
        for (i in list.indices) {
            if (nearest == -1 || abs(list[i] - value) < abs(list[nearest] - value)) {
                nearest = i
            }
        }
        return nearest
    }

    /**
     * The file name of a stored device image URL (what follows the last "/"), which is what the
     * server takes back.
     */
    fun fetchNameFromUrl(url: String): String = url.substringAfterLast('/')
}
