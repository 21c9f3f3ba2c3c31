/*
 * Subclasses implement these callbacks to react when an activity pauses, starts or stops.
 */
package app.core;

import android.app.Activity;

public abstract class ActivityObserver {
    public abstract void onActivityPaused(Activity activity);

    public abstract void onActivityStarted(Activity activity);

    public abstract void onActivityStopped(Activity activity);
}
