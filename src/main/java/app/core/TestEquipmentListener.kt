package app.core

/**
 * Told when a running equipment test has ended (see TestEquipmentBroadcast).
 */
interface TestEquipmentListener {
    fun onTestEnded()
}
