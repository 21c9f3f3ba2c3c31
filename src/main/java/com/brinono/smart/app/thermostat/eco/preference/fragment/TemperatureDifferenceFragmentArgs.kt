package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.brinono.smart.app.thermostat.enums.SettingsEnum
import java.io.Serializable

data class TemperatureDifferenceFragmentArgs(
  public val thresholdSettingsEventEnum: SettingsEnum = SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE,
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so it wins if SettingsEnum implements both; Kotlin enums are
    // Serializable through java.lang.Enum, so the Serializable branch is taken unless the enum
    // also implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
      result.putParcelable("thresholdSettingsEventEnum", this.thresholdSettingsEventEnum as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
      result.putSerializable("thresholdSettingsEventEnum", this.thresholdSettingsEventEnum as
          Serializable)
    }
    // If neither check passes, the bundle comes back empty, and a later fromBundle call sees no
    // key and falls back to the default.
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
      result.set("thresholdSettingsEventEnum", this.thresholdSettingsEventEnum as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
      result.set("thresholdSettingsEventEnum", this.thresholdSettingsEventEnum as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TemperatureDifferenceFragmentArgs {
      bundle.setClassLoader(TemperatureDifferenceFragmentArgs::class.java.classLoader)
      val __thresholdSettingsEventEnum : SettingsEnum?
      if (bundle.containsKey("thresholdSettingsEventEnum")) {
        if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
          // Bundle.get returns the stored object whichever way it was written, so one cast covers
          // both the Parcelable and the Serializable case.
          __thresholdSettingsEventEnum =
              bundle.get("thresholdSettingsEventEnum") as SettingsEnum?
          if (__thresholdSettingsEventEnum == null) {
            throw IllegalArgumentException("Argument \"thresholdSettingsEventEnum\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SettingsEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Uses the same default as the constructor, so an absent key and a default-built instance
        // agree.
        __thresholdSettingsEventEnum = SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE
      }
      return TemperatureDifferenceFragmentArgs(__thresholdSettingsEventEnum)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TemperatureDifferenceFragmentArgs {
      val __thresholdSettingsEventEnum : SettingsEnum?
      if (savedStateHandle.contains("thresholdSettingsEventEnum")) {
        if (Parcelable::class.java.isAssignableFrom(SettingsEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingsEnum::class.java)) {
          __thresholdSettingsEventEnum = savedStateHandle["thresholdSettingsEventEnum"]
          if (__thresholdSettingsEventEnum == null) {
            throw IllegalArgumentException("Argument \"thresholdSettingsEventEnum\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SettingsEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __thresholdSettingsEventEnum = SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE
      }
      return TemperatureDifferenceFragmentArgs(__thresholdSettingsEventEnum)
    }
  }
}
