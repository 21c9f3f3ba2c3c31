/*
 * Carries one integer argument, equipmentId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "equipment_id". When the key is missing, both readers fall back
 * to 0, the same default as the constructor. For example,
 * HvacConfigOptionsFragmentArgs(7).toBundle() passed to fromBundle gives back equipmentId 7.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic

data class HvacConfigOptionsFragmentArgs(
  val equipmentId: Int = 0,
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("equipment_id", this.equipmentId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("equipment_id", this.equipmentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HvacConfigOptionsFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = HvacConfigOptionsFragmentArgs::class.java.classLoader
      val __equipmentId : Int
      if (bundle.containsKey("equipment_id")) {
        __equipmentId = bundle.getInt("equipment_id")
      } else {
        __equipmentId = 0
      }
      return HvacConfigOptionsFragmentArgs(__equipmentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HvacConfigOptionsFragmentArgs {
      val __equipmentId : Int?
      if (savedStateHandle.contains("equipment_id")) {
        __equipmentId = savedStateHandle["equipment_id"]
        // The key is present but holds null, which an Int argument cannot represent, so this case
        // fails instead of falling back to 0.
        if (__equipmentId == null) {
          throw IllegalArgumentException("Argument \"equipment_id\" of type integer does not support null values")
        }
      } else {
        __equipmentId = 0
      }
      return HvacConfigOptionsFragmentArgs(__equipmentId)
    }
  }
}
