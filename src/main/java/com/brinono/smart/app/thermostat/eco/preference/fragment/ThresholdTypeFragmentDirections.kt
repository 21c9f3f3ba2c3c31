/*
 * Offers one navigation action without arguments, from the threshold type screen to the advanced
 * threshold options screen, passing only its action id to ResourceNavDirections.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import app.core.NavigationAction
import app.NavigationIds
import app.core.ResourceNavDirections

class ThresholdTypeFragmentDirections private constructor() {
  companion object {
    public fun actionThresholdTypeFragmentToAdvancedThresholdOptionsFragment(): NavigationAction =
        ResourceNavDirections(NavigationIds.action_thresholdTypeFragment_to_advancedThresholdOptionsFragment)
  }
}
