/*
 * Carries one configuredOnly flag to this screen, writing it to a Bundle or a SavedStateHandle
 * under the key "configuredOnly" and reading it back through the two companion factories. Writers
 * and readers must use the same key string. On both read paths a missing key gives false, which
 * matches the constructor default.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import kotlin.jvm.JvmStatic

data class ReConfigEquipmentSettingsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ReConfigEquipmentSettingsFragmentArgs {
            // The bundle's class loader is replaced before any value is read, so the caller's
            // Bundle is changed as a side effect.
            bundle.classLoader = ReConfigEquipmentSettingsFragmentArgs::class.java.classLoader
            val __configuredOnly : Boolean
            // An absent key yields false, so an empty Bundle and one built by toBundle() with
            // false produce equal args.
            if (bundle.containsKey("configuredOnly")) {
                __configuredOnly = bundle.getBoolean("configuredOnly")
            } else {
                __configuredOnly = false
            }
            return ReConfigEquipmentSettingsFragmentArgs(__configuredOnly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReConfigEquipmentSettingsFragmentArgs {
            val __configuredOnly : Boolean?
            if (savedStateHandle.contains("configuredOnly")) {
                __configuredOnly = savedStateHandle["configuredOnly"]
                // A key that is present but maps to null is rejected with an exception, while an
                // absent key quietly becomes false.
                if (__configuredOnly == null) {
                    throw IllegalArgumentException("Argument \"configuredOnly\" of type boolean does not support null values")
                }
            } else {
                __configuredOnly = false
            }
            return ReConfigEquipmentSettingsFragmentArgs(__configuredOnly)
        }
    }
}
