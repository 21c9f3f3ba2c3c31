package app.core

import kotlin.jvm.JvmStatic

/** This Object is called when a Crash occurred.
 *
 * */

object CrashNotifier {

    /** [lateinit] of [AppForegroundObserver] */
    internal lateinit var sharedSessionRepository: AppForegroundObserver

    /** Called when Crash occurred. */
    @JvmStatic
    fun notifyCrashOccurred() {
        // Errors are swallowed so reporting a crash never throws on the crash path.
        try {
            /** If the [sharedSessionRepository] is initialize or not if not Initialize then call
             * the Instance of [sharedSessionRepository] */
            if (!this::sharedSessionRepository.isInitialized) {
                // Fetched on first use, so this works even if nothing assigned it earlier.
                sharedSessionRepository = AppForegroundObserver.getInstance()
            }
            /** If the App is in the foreground then call AppBackground */
            if (sharedSessionRepository.isInForeground()) {
                sharedSessionRepository.appBackground()
            }
        } catch (e: Exception) {
            //Do nothing
        }
    }
}
