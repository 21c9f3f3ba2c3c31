/*
 * Waits one second without blocking the thread, then pauses the mode-conflict animation on the
 * given intro screen binding.
 */
package com.brinono.app.cielohome.geofence.ui

import app.core.GeoFencingIntroScreenBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.MiniSplitDelayedPauseAnimation(binding: GeoFencingIntroScreenBinding) {
    delay(1000)
    binding.ivModeConflict.pauseAnimation()
}
