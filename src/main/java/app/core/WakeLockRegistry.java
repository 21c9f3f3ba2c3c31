/*
 * Singleton that holds one static WeakHashMap from wake locks to strings. An entry is dropped once
 * its wake lock is no longer strongly referenced anywhere else.
 */
package app.core;

import android.os.PowerManager;

import java.util.WeakHashMap;

final class WakeLockRegistry {
    public static final WakeLockRegistry INSTANCE = new WakeLockRegistry();
    private static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    private WakeLockRegistry() {
    }

    /**
     * Returns the shared map itself, so changes made through it are seen by every caller.
     */
    public final WeakHashMap<PowerManager.WakeLock, String> getWakeLocks() {
        return wakeLocks;
    }
}
