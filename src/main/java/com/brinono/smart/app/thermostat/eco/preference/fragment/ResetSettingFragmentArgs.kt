package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ResetSettingFragmentArgs(
  public val unlinkedType: Boolean = false,
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("unlinked_type", this.unlinkedType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("unlinked_type", this.unlinkedType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResetSettingFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(ResetSettingFragmentArgs::class.java.classLoader)
      val __unlinkedType : Boolean
      // A missing key falls back to false, the same default as the constructor parameter.
      if (bundle.containsKey("unlinked_type")) {
        __unlinkedType = bundle.getBoolean("unlinked_type")
      } else {
        __unlinkedType = false
      }
      return ResetSettingFragmentArgs(__unlinkedType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetSettingFragmentArgs {
      val __unlinkedType : Boolean?
      if (savedStateHandle.contains("unlinked_type")) {
        // A key that is present but holds null is rejected rather than defaulted, since the field
        // is a non-null Boolean.
        __unlinkedType = savedStateHandle["unlinked_type"]
        if (__unlinkedType == null) {
          throw IllegalArgumentException("Argument \"unlinked_type\" of type boolean does not support null values")
        }
      } else {
        __unlinkedType = false
      }
      return ResetSettingFragmentArgs(__unlinkedType)
    }
  }
}
