package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig

import android.os.Bundle

import kotlin.jvm.JvmStatic

/**
 * Navigation arguments for the auxiliary settings screen; configuredOnly is false when the caller
 * does not pass it.
 */
data class ReConfigAuxSettingsFragmentArgs(
    val configuredOnly: Boolean = false
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReConfigAuxSettingsFragmentArgs {
            bundle.classLoader = ReConfigAuxSettingsFragmentArgs::class.java.classLoader
            // A missing key gives false, the same as the constructor default.
            val configuredOnly = if (bundle.containsKey("configuredOnly")) bundle.getBoolean("configuredOnly") else false
            return ReConfigAuxSettingsFragmentArgs(configuredOnly)
        }
    }
}
