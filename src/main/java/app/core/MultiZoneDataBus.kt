package app.core

/**
 * Holds the screen that receives multi-zone lists; the list screen registers itself while shown
 * and clears itself with null when destroyed.
 */
object MultiZoneDataBus {
    var listener: MultiZoneListener? = null
        private set

    fun setMultiZoneDataBusInterface(listener: MultiZoneListener?) {
        this.listener = listener
    }

    /** Hands a fresh list to the list screen, if one is shown. */
    fun postData(data: List<MultiZoneModel>) {
        listener?.postMultiZone(data)
    }
}
