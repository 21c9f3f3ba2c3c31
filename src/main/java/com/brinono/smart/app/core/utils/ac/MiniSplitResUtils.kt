package com.brinono.smart.app.core.utils.ac

import com.brinono.smart.app.core.R
import java.util.Locale

/**
 * Mode-coloured parts of the control screens' set-temperature arc: the arc's colour and the
 * round background of its up/down buttons.
 */
object MiniSplitResUtils {

    fun getSeekArcColor(mode: String): Int {
        return MiniSplitSettingUtils.modeColor(mode)
    }

    fun getSeekArcCircleView(mode: String): Int {
        return when (mode.lowercase(Locale.ROOT).trim()) {
            "cool" -> R.drawable.cool_round
            "heat" -> R.drawable.heat_round
            "dry" -> R.drawable.dry_round
            "fan" -> R.drawable.fan_round
            else -> R.drawable.auto_round
        }
    }
}
