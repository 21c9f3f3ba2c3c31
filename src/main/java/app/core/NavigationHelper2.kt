package app.core

import android.os.Bundle

/**
 * Passes a setup step's navigation request to the hosting screen, which the host registers while it
 * is shown and clears when its view goes.
 */
object NavigationHelper2 {

    var registerCallback: ScreenNavigator? = null

    fun setNavDirection(actionId: Int, args: Bundle?, currentStep: WifiSetupStep) {
        registerCallback?.moveToNextFragment(actionId, args, currentStep)
    }
}
