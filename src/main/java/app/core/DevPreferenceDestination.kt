/*
 * Maps each preference row to the place a tap on it leads, with one singleton object per row and a
 * fixed destination id read from ResourceIds3. Each object has no state beyond that id, and Kotlin
 * compares objects by identity, so two references to the same row are always equal.
 */
package app.core

/**
 * The rows of the edge unit's preference screen. A sealed class, so a `when` over destinations is
 * exhaustive. Each object holds the navigation action id of its screen; the rows the preference
 * screen handles itself (location, zones, appliance) hold 0, which matches no action.
 */
sealed class DevPreferenceDestination {
    /**
     * Ten of the fourteen objects hold an action id from ResourceIds3, and the other four hold 0.
     */
    abstract val destinationID: Int

    object DeviceName : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_devicePreferencesFragment_to_deviceNameFragment
    }

    object Calibration : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_devicePreferencesFragment_to_temperatureCalibrationFragment
    }

    object Display : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_devicePreferencesFragment_to_thermostatDisplayAndBrightnessEcoFragment
    }

    object ScreenTouch : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_devicePreferencesFragment_to_lockFragment
    }

    object MotionDetection : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_devicePreferencesFragment_to_motionDetectionFragment
    }

    object TemperatureUnit : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_devicePreferencesFragment_to_temperatureUnitFragment
    }

    object DateAndTime : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_devicePreferencesFragment_to_dateTimeSettingFragment
    }

    object MiniSplitRest : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_devicePreferencesFragment_to_resetSettingFragment
    }

    object KnowYourPro : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_to_knowYourProScreenFragment
    }

    object AddWidget : DevPreferenceDestination() {
        override val destinationID: Int = ResourceIds3.action_to_smart_widget
    }

    /**
     * This object and the three below all hold 0, so their ids cannot tell them apart. A caller
     * has to match on the object itself to know which of these rows was tapped.
     */
    object AddLocation : DevPreferenceDestination() {
        override val destinationID: Int = 0
    }

    object MoveToZone : DevPreferenceDestination() {
        override val destinationID: Int = 0
    }

    object RemoveFromZone : DevPreferenceDestination() {
        override val destinationID: Int = 0
    }

    object ChangeAppliance : DevPreferenceDestination() {
        override val destinationID: Int = 0
    }
}
