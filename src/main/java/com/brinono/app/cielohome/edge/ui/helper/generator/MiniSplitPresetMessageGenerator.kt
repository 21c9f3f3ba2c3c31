/*
 * Joins a list of mini-split presets into one text line for the device. Each preset's fields (id,
 * mode, heat and cool temperatures, and heat and cool fan speeds) come out in a fixed order. Mode
 * and fan values are first converted through AppUtils. The device type picks the field separator
 * and whether the home/away flag is added. An empty list gives an empty string.
 */
package com.brinono.app.cielohome.edge.ui.helper.generator

import androidx.compose.runtime.internal.StabilityInferred
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.utils.AppUtils

@StabilityInferred(parameters = 0)
class MiniSplitPresetMessageGenerator {

    fun generatePresetActionString(
        isDeviceBreezeEdge: Boolean,
        presetList: List<ResBreezMaxPreset>
    ): String {
        // Presets are always joined with ","; only the separator inside a preset changes. For Edge
        // devices this makes the whole output one flat comma list.
        val presetSeparator: String = if (isDeviceBreezeEdge) {
            ","
        } else{
            ":"
        }
        val builder = StringBuilder()
        presetList.forEachIndexed { i, preset ->
            if (isDeviceBreezeEdge) {
                // Each Edge preset has seven fields, ending with isHomeAwayCategory. For two
                // presets this gives 14 comma-separated values.
                builder.append(preset.presetId)
                    .append(presetSeparator)
                    .append(AppUtils.getModeViaStrValueForBreezMaxPreset(preset.mode))
                    .append(presetSeparator)
                    .append(preset.heatTemp)
                    .append(presetSeparator)
                    .append(preset.coolTemp)
                    .append(presetSeparator)
                    .append(AppUtils.getFanHashViaStrValue(preset.heatFanSpeed))
                    .append(presetSeparator)
                    .append(AppUtils.getFanHashViaStrValue(preset.coolFanSpeed))
                    .append(presetSeparator)
                    .append(preset.isHomeAwayCategory)
                    .apply {
                        // The comma is left off after the last preset, so the string has no
                        // trailing separator.
                        if (i != presetList.lastIndex) {
                            append(",")
                        }
                    }
            }else {
                // Each non-Edge preset has six ":"-joined fields and no home/away flag. Two
                // presets come out as "a:b:c:d:e:f,g:h:i:j:k:l".
                builder.append(preset.presetId)
                    .append(presetSeparator)
                    .append(AppUtils.getModeViaStrValueForBreezMaxPreset(preset.mode))
                    .append(presetSeparator)
                    .append(preset.heatTemp)
                    .append(presetSeparator)
                    .append(preset.coolTemp)
                    .append(presetSeparator)
                    .append(AppUtils.getFanHashViaStrValue(preset.heatFanSpeed))
                    .append(presetSeparator)
                    .append(AppUtils.getFanHashViaStrValue(preset.coolFanSpeed))
                    .apply {
                        if (i != presetList.lastIndex) {
                            append(",")
                        }
                    }
            }
        }

        return builder.toString()
    }
}
