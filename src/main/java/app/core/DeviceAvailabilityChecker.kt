package app.core

/**
 * MAC addresses of the units whose heartbeat has been heard since the app started; the list is
 * emptied on every launch.
 */
object DeviceAvailabilityChecker {
    private val devices = HashSet<String>()

    @Synchronized
    fun addDeviceToList(macAddress: String?) {
        if (macAddress != null) devices.add(macAddress)
    }

    @Synchronized
    fun removeDeviceToList(macAddress: String?) {
        devices.remove(macAddress)
    }

    @Synchronized
    fun isDeviceAvailable(macAddress: String?): Boolean = devices.contains(macAddress)

    @Synchronized
    fun clearList() {
        devices.clear()
    }
}
