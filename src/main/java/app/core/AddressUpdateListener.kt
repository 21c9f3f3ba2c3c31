package app.core

/**
 * Told when the device's outdoor address has been updated (see AddressReceivedBroadcast).
 */
interface AddressUpdateListener {
    fun onAddressUpdated()
}
