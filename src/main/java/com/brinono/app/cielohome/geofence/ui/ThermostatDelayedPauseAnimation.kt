/*
 * Suspends for one second so the animation can play briefly, then pauses the mode-conflict
 * animation on the thermostat geofencing screen binding.
 */
package com.brinono.app.cielohome.geofence.ui

import com.brinono.app.cielohome.databinding.FragmentGeoFencingScreenThermostatBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ThermostatDelayedPauseAnimation(binding: FragmentGeoFencingScreenThermostatBinding) {
    delay(1000)
    binding.ivModeConflict.pauseAnimation()
}
