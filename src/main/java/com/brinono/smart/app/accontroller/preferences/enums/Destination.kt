/*
 * Defines a closed set of singleton targets, each supplying an action resource ID for a
 * preferences screen. Because the class is sealed, a when over Destination can cover every object
 * without an else branch.
 */
package com.brinono.smart.app.accontroller.preferences.enums

import com.brinono.smart.app.accontroller.R
import app.core.ResourceIds3

sealed class Destination {
    /**
     * Each object fixes this value, so callers read the ID without checking which subclass they
     * hold.
     */
    abstract val destinationID : Int

    /**
     * As singletons, destinations can be compared by identity and matched directly in when
     * branches.
     */
    object DestinationDisplayName : Destination() {
        override val destinationID: Int = R.id.action_to_acFragmentChangeDevNameWithList
    }

    object DestinationDisplayOther : Destination() {
        override val destinationID: Int = R.id.action_deviceDisplayMiniSplitAcFragment
    }

    object DestinationDisplayMax : Destination() {
        override val destinationID: Int = R.id.action_to_acMaxScreenDisplayFragmentCopy
    }

    object DestinationChangeWiFi : Destination() {
        /**
         * This has the same action ID as DestinationDisplayName, so both objects hand callers the
         * identical action.
         */
        override val destinationID: Int = R.id.action_to_acFragmentChangeDevNameWithList
    }

    object DestinationMiniSplitAcAbout : Destination() {
        override val destinationID: Int = R.id.action_to_acDeviceAboutMiniSplitFragment
    }

    object DestinationMiniSplitAcSupport : Destination() {
        override val destinationID: Int = R.id.action_to_acSupportMiniSplitFragment
    }

    object DestinationMiniSplitAcReset : Destination() {
        override val destinationID: Int = R.id.action_to_acResetMiniSplitFragment
    }

    object DestinationMiniSplitErrorCode : Destination() {
        override val destinationID: Int = R.id.action_acDevicePreferencesFragment_to_errorCodeCheckFragment
    }

    object BreeziBleTempCalibration : Destination() {
        override val destinationID: Int = R.id.action_acDevicePreferencesFragment_to_breeziBleTempCalibrateFragment
    }

    object DestinationCalibration : Destination() {
        override val destinationID: Int = R.id.action_calibrateTemperatureMiniSplitAcFragment
    }

    object DestinationChangePicture : Destination() {
        override val destinationID: Int = R.id.action_changeImageMiniSplitAcFragment
    }

    object DestinationMiniSplitLocation : Destination() {
        /**
         * Unlike the other objects, this one returns the literal 0 rather than a generated
         * resource ID, and Android never assigns 0 as a resource ID.
         */
        override val destinationID: Int = 0
    }

    object DestinationTouch : Destination() {
        override val destinationID: Int = R.id.action_to_touchFragmentMiniSplit
    }

    object DestinationTemperatureUnit : Destination() {
        override val destinationID: Int = R.id.action_acTemperatureUnitMiniSplitFragment
    }

    object KnowYourPro : Destination() {
        /**
         * This is the only ID taken from ResourceIds3 instead of the app's own R class.
         */
        override val destinationID: Int = ResourceIds3.action_to_knowYourProScreenFragment
    }
}
