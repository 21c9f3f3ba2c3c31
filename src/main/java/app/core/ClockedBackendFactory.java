/*
 * Keeps an application context and two time sources, wall and monotonic, and passes all three with
 * a starting device id into every BackendInstance it creates.
 */
package app.core;

import android.content.Context;

class ClockedBackendFactory {

    private final Context applicationContext;
    private final TimeSource wallClock;
    private final TimeSource monotonicClock;

    ClockedBackendFactory(Context applicationContext, TimeSource wallClock,
                          TimeSource monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    /**
     * Each call builds a new instance from the stored fields and caches nothing.
     */
    BackendInstance create(String initialDeviceId) {
        return BackendInstance.create(
                applicationContext, wallClock, monotonicClock, initialDeviceId);
    }
}
