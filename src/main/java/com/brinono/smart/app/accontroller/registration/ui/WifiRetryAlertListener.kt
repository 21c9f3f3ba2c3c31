/*
 * Handles the buttons of the retry dialog shown by MiniSplitManualWifiFragment.showRetryDialog. OK
 * on a TRY_AGAIN alert calls reContinueProcess, which checks the current Wi-Fi name and scans
 * again; the continue and cancel buttons do nothing.
 */
package com.brinono.smart.app.accontroller.registration.ui

import app.core.AppAlertDisplay

import com.brinono.smart.app.core.enums.EnumAppAlertAction

class WifiRetryAlertListener(private val fragment: MiniSplitManualWifiFragment) :
    AppAlertDisplay {

    override fun <T> dismissWithOkButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        if (appAlertAction == EnumAppAlertAction.TRY_AGAIN) {
            fragment.reContinueProcess()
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
    }
}
