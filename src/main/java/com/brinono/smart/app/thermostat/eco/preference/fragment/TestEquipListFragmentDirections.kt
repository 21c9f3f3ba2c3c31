/*
 * Builds the navigation action from the equipment test list to the test equipment screen, carrying
 * one EquipmentTestsEnum under the key "test_equipment". The nested action class is private, so
 * callers only get it through the companion factory, typed as NavigationAction.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import android.os.Parcelable
import app.core.NavigationAction
import app.NavigationIds
import com.brinono.smart.app.core.enums.EquipmentTestsEnum
import java.io.Serializable

class TestEquipListFragmentDirections private constructor() {
  private data class ActionTestEquipListFragmentToTestEquipmentFragment(
    val testEquipment: EquipmentTestsEnum
  ) : NavigationAction {
    override val actionId: Int get() = NavigationIds.action_testEquipListFragment_to_testEquipmentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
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
  }

  companion object {
    public fun actionTestEquipListFragmentToTestEquipmentFragment(testEquipment: EquipmentTestsEnum)
        : NavigationAction = ActionTestEquipListFragmentToTestEquipmentFragment(testEquipment)
  }
}
