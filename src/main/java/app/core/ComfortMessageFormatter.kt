package app.core

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings

/**
 * Writes presets in the device's comfort-setting form: six fields per preset (title, heat
 * setpoint, cool setpoint, heat fan, cool fan, home/away category) joined by commas, with one
 * trailing comma, as ThermostatMessageParser.parsePresetSettingAck reads them back.
 */
object ComfortMessageFormatter {

    fun getComfortMsg(comfortSettingsList: List<ResThermostatComfortSettings>): String {
        val builder = StringBuilder()
        for (item in comfortSettingsList) {
            builder.append(item.title ?: "").append(",")
                .append(item.heatSetPoint).append(",")
                .append(item.coolSetPoint).append(",")
                .append(item.fanHeat).append(",")
                .append(item.fanCool).append(",")
                .append(item.isHomeAwayCategory).append(",")
        }
        return builder.toString()
    }
}
