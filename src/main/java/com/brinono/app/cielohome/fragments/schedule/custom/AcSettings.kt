/*
 * Holds one set of air-conditioner settings, with a fluent builder whose setters return the
 * builder itself so calls can chain. An extension turns existing settings back into a builder for
 * editing and rebuilding.
 */
package com.brinono.app.cielohome.fragments.schedule.custom

data class AcSettings(
    var power: String,
    var mode: String,
    var temp: Int,
    var fan: String,
    var fanPercentage: Int,
    var swing: String,
    var swingInternal: String,
    var light: String
) {
    /**
     * Fields default to an empty string or zero, so build() on an untouched builder yields
     * settings with nothing set.
     */
    data class Builder(
        var power: String = "",
        var mode: String = "",
        var temp: Int = 0,
        var fan: String = "",
        var fanPercentage: Int = 0,
        var swing: String = "",
        var swingInternal: String = "",
        var light: String = ""
    ) {

        fun setPower(value: String) = apply { this.power = value }
        fun setMode(value: String) = apply { this.mode = value }
        fun setTemp(value: Int) = apply { this.temp = value }
        fun setFan(value: String) = apply { this.fan = value }
        fun setFanPercentage(value: Int) = apply { this.fanPercentage = value }
        fun setSwing(value: String) = apply { this.swing = value }
        /**
         * This is the only nullable setter; null is stored as an empty string.
         */
        fun setSwingInternal(value: String?) = apply { this.swingInternal = value ?: "" }
        fun setLight(value: String) = apply { this.light = value }

        fun build() = AcSettings(
            power, mode, temp, fan, fanPercentage, swing, swingInternal, light
        )
    }

    companion object {
        /**
         * Copies all eight fields into a new builder.
         */
        fun AcSettings.acSettingToBuilder() = Builder(
            power = this.power,
            mode = this.mode,
            temp = this.temp,
            fan = this.fan,
            fanPercentage = this.fanPercentage,
            swing = this.swing,
            swingInternal = this.swingInternal,
            light = this.light
        )
    }
}
