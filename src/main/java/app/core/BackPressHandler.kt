package app.core

/**
 * Told when a "com.brinono.discard" local broadcast asks the screen to go back (see
 * BackPressBroadcastReceiver).
 */
interface BackPressHandler {
    fun onBackPressed()
}
