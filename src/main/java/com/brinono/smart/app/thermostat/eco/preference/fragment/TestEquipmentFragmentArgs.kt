/*
 * Holds the single required argument of the test equipment screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "test_equipment". toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Both readers reject a missing key or a null
 * value with IllegalArgumentException, since the argument has no default to fall back on. The
 * value is written as Parcelable when its type implements that interface, otherwise as
 * Serializable.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.brinono.smart.app.core.enums.EquipmentTestsEnum
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class TestEquipmentFragmentArgs(
  public val testEquipment: EquipmentTestsEnum
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(EquipmentTestsEnum::class.java)) {
      result.putParcelable("test_equipment", this.testEquipment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EquipmentTestsEnum::class.java)) {
      result.putSerializable("test_equipment", this.testEquipment as Serializable)
    } else {
      throw UnsupportedOperationException(EquipmentTestsEnum::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EquipmentTestsEnum::class.java)) {
      result.set("test_equipment", this.testEquipment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EquipmentTestsEnum::class.java)) {
      result.set("test_equipment", this.testEquipment as Serializable)
    } else {
      throw UnsupportedOperationException(EquipmentTestsEnum::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TestEquipmentFragmentArgs {
      // Set before reading so the Bundle can resolve app classes when it unparcels a Parcelable or
      // Serializable value.
      bundle.classLoader = TestEquipmentFragmentArgs::class.java.classLoader
      val __testEquipment : EquipmentTestsEnum?
      if (bundle.containsKey("test_equipment")) {
        if (Parcelable::class.java.isAssignableFrom(EquipmentTestsEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(EquipmentTestsEnum::class.java)) {
          // bundle.get returns the stored object untyped, so the cast throws ClassCastException if
          // another type was stored under this key.
          __testEquipment = bundle.get("test_equipment") as EquipmentTestsEnum?
        } else {
          throw UnsupportedOperationException(EquipmentTestsEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected separately from a missing key. Both
        // cases end in IllegalArgumentException, but with different messages.
        if (__testEquipment == null) {
          throw IllegalArgumentException("Argument \"test_equipment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"test_equipment\" is missing and does not have an android:defaultValue")
      }
      return TestEquipmentFragmentArgs(__testEquipment)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TestEquipmentFragmentArgs {
      val __testEquipment : EquipmentTestsEnum?
      if (savedStateHandle.contains("test_equipment")) {
        if (Parcelable::class.java.isAssignableFrom(EquipmentTestsEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(EquipmentTestsEnum::class.java)) {
          // The type that get returns is inferred from the declared variable, so no explicit cast
          // appears here as it does in fromBundle.
          __testEquipment = savedStateHandle.get("test_equipment")
        } else {
          throw UnsupportedOperationException(EquipmentTestsEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__testEquipment == null) {
          throw IllegalArgumentException("Argument \"test_equipment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"test_equipment\" is missing and does not have an android:defaultValue")
      }
      return TestEquipmentFragmentArgs(__testEquipment)
    }
  }
}
