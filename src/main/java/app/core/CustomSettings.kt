package app.core

/**
 * The set points and fan settings a custom thermostat schedule runs with: heating and cooling set
 * points as the displayed strings, fans as ThermostatBaseSettings.Fan ids. Made through Builder,
 * which the custom settings screen fills while the user edits.
 */
class CustomSettings private constructor(
    val heatTemp: String,
    val coolTemp: String,
    val heatfan: Int,
    val coolFan: Int
) {

    class Builder {
        private var heatTemp = ""
        private var coolTemp = ""
        private var heatFan = 0
        private var coolFan = 0

        fun setHeatTemp(heatTemp: String): Builder = apply { this.heatTemp = heatTemp }

        fun setCoolTemp(coolTemp: String): Builder = apply { this.coolTemp = coolTemp }

        fun updateHeatTemp(heatTemp: String): Builder = setHeatTemp(heatTemp)

        fun updateCoolTemp(coolTemp: String): Builder = setCoolTemp(coolTemp)

        fun setHeatFan(heatFan: Int): Builder = apply { this.heatFan = heatFan }

        fun setHeatfan(heatFan: Int): Builder = setHeatFan(heatFan)

        fun setCoolFan(coolFan: Int): Builder = apply { this.coolFan = coolFan }

        fun updateCoolFan(coolFan: Int): Builder = setCoolFan(coolFan)

        fun build(): CustomSettings = CustomSettings(heatTemp, coolTemp, heatFan, coolFan)
    }
}
