package app.core

import android.os.Bundle

/**
 * Implemented by the screen that hosts the Wi-Fi setup steps; child screens ask it through
 * NavigationHelper2 to move on.
 */
interface ScreenNavigator {
    fun moveToNextFragment(destination: Int, bundle: Bundle?, type: WifiSetupStep)
}
