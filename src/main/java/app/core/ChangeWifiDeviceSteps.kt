/*
 * Holds one integer resource id for a Wi-Fi device change step.
 */
package app.core

data class ChangeWifiDeviceSteps(
    val resId: Int
)
