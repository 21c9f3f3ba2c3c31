/*
 * Passes a single configuredOnly boolean into the accessory type selection screen by storing it
 * in, and restoring it from, a Bundle or a SavedStateHandle under the key "configuredOnly".
 * toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Every
 * path that lacks the key falls back to false, the same as the default argument.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import kotlin.jvm.JvmStatic

data class ReConfigThermostatSelectAccessoryTypeV2FragmentArgs(
    val configuredOnly: Boolean = false
) {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("configuredOnly", this.configuredOnly)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("configuredOnly", this.configuredOnly)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("ThrowableResultOfMethodCallIgnored", "DEPRECATION")
        fun fromBundle(bundle: Bundle): ReConfigThermostatSelectAccessoryTypeV2FragmentArgs {
            // The bundle passed in is changed here, because its class loader is set before it is
            // read.
            bundle.classLoader =
                    ReConfigThermostatSelectAccessoryTypeV2FragmentArgs::class.java.classLoader
            val __configuredOnly : Boolean
            // Without the key the flag becomes false, for example when the Bundle is empty.
            if (bundle.containsKey("configuredOnly")) {
                __configuredOnly = bundle.getBoolean("configuredOnly")
            } else {
                __configuredOnly = false
            }
            return ReConfigThermostatSelectAccessoryTypeV2FragmentArgs(__configuredOnly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReConfigThermostatSelectAccessoryTypeV2FragmentArgs {
            val __configuredOnly : Boolean?
            if (savedStateHandle.contains("configuredOnly")) {
                __configuredOnly = savedStateHandle["configuredOnly"]
                // A stored null is treated as an error instead of as false, so a handle holding
                // "configuredOnly" mapped to null throws rather than returning the default.
                if (__configuredOnly == null) {
                    throw IllegalArgumentException("Argument \"configuredOnly\" of type boolean " +
                            "does not support null values")
                }
            } else {
                __configuredOnly = false
            }
            return ReConfigThermostatSelectAccessoryTypeV2FragmentArgs(__configuredOnly)
        }
    }
}
