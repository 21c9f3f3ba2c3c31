/*
 * Handles the buttons of the location-services dialog that MiniSplitManualWifiFragment shows when
 * neither location provider is on. For a TRY_AGAIN alert, OK opens the system location settings
 * and cancel removes the top entry of the activity back stack. The continue button, and OK or
 * cancel for any other action, do nothing.
 */
package com.brinono.smart.app.accontroller.registration.ui

import app.core.ActivityBackStack
import app.core.AppAlertDisplay

import android.content.Intent
import android.provider.Settings

import com.brinono.smart.app.core.enums.EnumAppAlertAction

class LocationSettingsAlertListener(private val fragment: MiniSplitManualWifiFragment) :
    AppAlertDisplay {
    override fun <T> dismissWithOkButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        if (appAlertAction === EnumAppAlertAction.TRY_AGAIN) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Started from the fragment, so returning from settings resumes it, and onResume
            // checks the providers again.
            fragment.startActivity(intent)
        }
    }

    override fun <T> dismissWithContinueButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
    }

    override fun <T> dismissWithCancelButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        if (appAlertAction === EnumAppAlertAction.TRY_AGAIN) {
            ActivityBackStack.removeFromTop(fragment.requireActivity(), 1)
        }
    }
}
