/*
 * Permits unsafe intent launches on a StrictMode VM policy builder; API 31+.
 */
package app.core;

import android.os.StrictMode;

abstract class StrictModeHelper {
    static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
