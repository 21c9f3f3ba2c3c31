/*
 * Supplies the navigation action for the action_to_confirmPinCodeFragment id; the private
 * constructor leaves the companion function as the only entry point.
 */
package com.brinono.app.cielohome.edge.ui.preferences

import app.core.NavigationAction
import app.core.ResourceNavDirections
import com.brinono.app.cielohome.R

class ConfirmPinNavigation private constructor() {
    companion object {
        fun actionToConfirmPinCodeFragment(): NavigationAction {
            return ResourceNavDirections(R.id.action_to_confirmPinCodeFragment)
        }
    }
}
