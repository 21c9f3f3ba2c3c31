package com.brinono.smart.app.thermostat.eco.preference.fragment

import app.core.NavigationAction
import app.core.ResourceIds3
import app.core.ResourceNavDirections

class PinCodeFragmentDirections private constructor() {
  public companion object {
    /**
     * No arguments travel with this action, so only the action id is wrapped.
     */
    public fun actionPinCodeFragmentToConfirmPinCodeFragment(): NavigationAction =
        ResourceNavDirections(ResourceIds3.action_pinCodeFragment_to_confirmPinCodeFragment)
  }
}
