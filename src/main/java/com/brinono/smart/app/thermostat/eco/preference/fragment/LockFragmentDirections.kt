package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import app.core.NavigationAction
import app.core.ResourceIds3

class LockFragmentDirections private constructor() {
  public companion object {
    public fun actionLockFragmentToPinCodeFragment(isDeviceNewThermostat: Boolean = false):
        NavigationAction = ActionLockFragmentToPinCodeFragment(isDeviceNewThermostat)
  }

  private data class ActionLockFragmentToPinCodeFragment(
    public val isDeviceNewThermostat: Boolean = false,
  ) : NavigationAction {
    override val actionId: Int get() = ResourceIds3.action_lockFragment_to_pinCodeFragment

    /**
     * A fresh Bundle holds the flag under "isDeviceNewThermostat", and the flag is written even
     * when it is false.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isDeviceNewThermostat", this.isDeviceNewThermostat)
      return result
    }
  }
}
