/*
 * Declares reads for sampling rate, session flag, restart timeout and staleness, plus a suspending
 * updateSettings. SettingsDefaults supplies fallbacks in which updating does nothing and settings
 * never count as stale.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface Settings {

    Double getSamplingRate();

    Boolean getSessionEnabled();

    Duration getSessionRestartTimeout_FghU774();

    boolean isSettingsStale();

    // Default implementations of the interface methods.
    abstract class SettingsDefaults {
        /**
         * Returns Unit.INSTANCE at once, so the call completes without suspending and never uses
         * continuation.
         */
        public static Object updateSettings(Settings settings, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }

        public static boolean isSettingsStale(Settings settings) {
            return false;
        }
    }

    Object updateSettings(Continuation<? super Unit> continuation);
}
