/*
 * Holds the two optional arguments of the threshold settings screen, threshold_type and
 * equipment_type, and moves them between the data class and a Bundle or SavedStateHandle. Both
 * have defaults, HEAT_PUMP and DEFAULT_EQUIPMENT, and each reader falls back to them when a key is
 * absent. A key that is present with a null value still throws IllegalArgumentException. Each key
 * is handled on its own, so a Bundle holding only equipment_type yields HEAT_PUMP plus the stored
 * equipment type.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.EquipmentTypes
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT
import com.brinono.smart.app.thermostat.enums.SettingsEnum
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * These defaults match the fallbacks in fromBundle and fromSavedStateHandle. Changing one without
 * the others makes ThresholdSettingsFragmentArgs() and fromBundle(Bundle()) disagree.
 */
public data class ThresholdSettingsFragmentArgs(
  public val thresholdType: SettingsEnum = SettingsEnum.HEAT_PUMP,
  public val equipmentType: EquipmentTypes = DEFAULT_EQUIPMENT
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
      result.putParcelable("threshold_type", this.thresholdType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
      result.putSerializable("threshold_type", this.thresholdType as Serializable)
    }
    // Each value is written even when it equals the default. So toBundle on
    // ThresholdSettingsFragmentArgs() holds both keys, and fromBundle on that Bundle gives back an
    // equal instance.
    if (Parcelable::class.java.isAssignableFrom(EquipmentTypes::class.java)) {
      result.putParcelable("equipment_type", this.equipmentType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EquipmentTypes::class.java)) {
      result.putSerializable("equipment_type", this.equipmentType as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
      result.set("threshold_type", this.thresholdType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
      result.set("threshold_type", this.thresholdType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(EquipmentTypes::class.java)) {
      result.set("equipment_type", this.equipmentType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EquipmentTypes::class.java)) {
      result.set("equipment_type", this.equipmentType as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ThresholdSettingsFragmentArgs {
      // Lets the Bundle resolve app classes when it unparcels either enum value.
      bundle.classLoader = ThresholdSettingsFragmentArgs::class.java.classLoader
      val __thresholdType : SettingsEnum?
      if (bundle.containsKey("threshold_type")) {
        if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
          // The nullable cast lets a stored null through so the check below can report it. A value
          // of another type fails here with ClassCastException.
          __thresholdType = bundle.get("threshold_type") as SettingsEnum?
        } else {
          throw UnsupportedOperationException(SettingsEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__thresholdType == null) {
          throw IllegalArgumentException("Argument \"threshold_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key takes the same default as the constructor parameter.
        __thresholdType = SettingsEnum.HEAT_PUMP
      }
      val __equipmentType : EquipmentTypes?
      if (bundle.containsKey("equipment_type")) {
        if (Parcelable::class.java.isAssignableFrom(EquipmentTypes::class.java) ||
            Serializable::class.java.isAssignableFrom(EquipmentTypes::class.java)) {
          __equipmentType = bundle.get("equipment_type") as EquipmentTypes?
        } else {
          throw UnsupportedOperationException(EquipmentTypes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__equipmentType == null) {
          throw IllegalArgumentException("Argument \"equipment_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        __equipmentType = DEFAULT_EQUIPMENT
      }
      return ThresholdSettingsFragmentArgs(__thresholdType, __equipmentType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ThresholdSettingsFragmentArgs {
      val __thresholdType : SettingsEnum?
      if (savedStateHandle.contains("threshold_type")) {
        if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
          // Reads follow the same rules as fromBundle: an absent key means the default, and a key
          // present with a null value throws.
          __thresholdType = savedStateHandle.get("threshold_type")
        } else {
          throw UnsupportedOperationException(SettingsEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__thresholdType == null) {
          throw IllegalArgumentException("Argument \"threshold_type\" is marked as non-null but was passed a null value")
        }
      } else {
        __thresholdType = SettingsEnum.HEAT_PUMP
      }
      val __equipmentType : EquipmentTypes?
      if (savedStateHandle.contains("equipment_type")) {
        if (Parcelable::class.java.isAssignableFrom(EquipmentTypes::class.java) ||
            Serializable::class.java.isAssignableFrom(EquipmentTypes::class.java)) {
          __equipmentType = savedStateHandle.get("equipment_type")
        } else {
          throw UnsupportedOperationException(EquipmentTypes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__equipmentType == null) {
          throw IllegalArgumentException("Argument \"equipment_type\" is marked as non-null but was passed a null value")
        }
      } else {
        __equipmentType = DEFAULT_EQUIPMENT
      }
      return ThresholdSettingsFragmentArgs(__thresholdType, __equipmentType)
    }
  }
}
