package app

import app.core.SetPointPair
import app.core.TempRange
import com.brinono.smart.app.core.network.response.ResApplianceConfig

/**
 * Default setpoints and setpoint limits for the mini-split preset screens (home, away, sleep,
 * pets). Ranges come from the appliance's "low:high" temperature strings.
 */

/** isFahrenheit 1 gives Fahrenheit defaults, anything else Celsius. */
fun miniSplitHomeSp(isFahrenheit: Int): SetPointPair =
    if (isFahrenheit == 1) SetPointPair(68, 76) else SetPointPair(20, 24)

fun miniSplitAwaySp(isFahrenheit: Int): SetPointPair =
    if (isFahrenheit == 1) SetPointPair(62, 82) else SetPointPair(17, 28)

fun miniSplitSleepSp(isFahrenheit: Int): SetPointPair =
    if (isFahrenheit == 1) SetPointPair(66, 78) else SetPointPair(19, 26)

fun miniSplitPetSp(isFahrenheit: Int): SetPointPair =
    if (isFahrenheit == 1) SetPointPair(64, 80) else SetPointPair(18, 27)

/**
 * Brings a preset's default pair inside the outer limits (lowest heat, highest cool) and onto the
 * appliance's temperature steps counted from the lowest heat setpoint.
 */
fun getMiniSplitDefaultValues(
    lowerRangeHeatSp: Int,
    upperRangeCoolSp: Int,
    tempIncrement: Int,
    defaultSp: SetPointPair
): SetPointPair {
    val step = if (tempIncrement > 0) tempIncrement else 1
    fun fit(sp: Int): Int {
        val bounded = sp.coerceIn(lowerRangeHeatSp, maxOf(lowerRangeHeatSp, upperRangeCoolSp))
        return lowerRangeHeatSp + (bounded - lowerRangeHeatSp) / step * step
    }
    return SetPointPair(fit(defaultSp.heatSp), fit(defaultSp.coolSp))
}

/** One "low:high" range for both modes; heating ends and cooling starts the gap apart. */
fun singleApplianceModeRange(applianceTemp: String?, heatCoolDelta: Int): TempRange {
    val range = parseTempRange(applianceTemp)
    return buildTempRange(range, range, heatCoolDelta)
}

/**
 * Per-mode ranges: the "heat" and "cool" entries give their mode's range; a mode without an entry
 * uses applianceTemp.
 */
fun multiApplianceModeRanges(
    tempRangeList: List<ResApplianceConfig.MultiModeTempLength>,
    applianceTemp: String?,
    heatCoolDelta: Int
): TempRange {
    val heatRange = parseTempRange(tempRangeList.find { it.mode == "heat" }?.temp ?: applianceTemp)
    val coolRange = parseTempRange(tempRangeList.find { it.mode == "cool" }?.temp ?: applianceTemp)
    return buildTempRange(heatRange, coolRange, heatCoolDelta)
}

private fun buildTempRange(heatRange: Pair<Int, Int>, coolRange: Pair<Int, Int>, heatCoolDelta: Int): TempRange {
    return TempRange(
        lowerRangeHeatSp = heatRange.first,
        lowerRangeCoolSp = maxOf(coolRange.first, heatRange.first + heatCoolDelta),
        upperRangeHeatSp = minOf(heatRange.second, coolRange.second - heatCoolDelta),
        upperRangeCoolSp = coolRange.second
    )
}

/** "62:86" gives 62 to 86; a missing or unreadable string keeps the Fahrenheit 62 to 86 default. */
private fun parseTempRange(range: String?): Pair<Int, Int> {
    val values = range?.split(":")?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
    return if (values.size >= 2) Pair(values.first(), values.last()) else Pair(62, 86)
}
