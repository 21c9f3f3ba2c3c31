/*
 * Routes the buttons of the location-services dialog raised by ThermostatConfigWifiFragment, and
 * acts only when the alert carries TRY_AGAIN: OK opens the system location settings, and Cancel
 * leaves the screen.
 */
package com.brinono.smart.app.thermostat.changewifi

import android.content.Intent
import android.provider.Settings
import app.core.AppAlertDisplay
import com.brinono.smart.app.core.enums.EnumAppAlertAction

class LocationSettingsAlertCallback(private val fragment: ThermostatConfigWifiFragment) : AppAlertDisplay {
    override fun <T> dismissWithCancelButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        if (appAlertAction == EnumAppAlertAction.TRY_AGAIN)
            // Popping the parent's back stack closes the Wi-Fi setup screen, because the user
            // declined to turn location on.
            fragment.parentFragmentManager.popBackStack()
    }

    override fun <T> dismissWithOkButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        if (appAlertAction == EnumAppAlertAction.TRY_AGAIN) {
            fragment.context!!.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    override fun <T> dismissWithContinueButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        // No Impl
    }
}
