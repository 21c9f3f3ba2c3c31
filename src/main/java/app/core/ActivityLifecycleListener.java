/*
 * Declares five callbacks named after lifecycle stages, each taking a zzdf argument; the created
 * and saved callbacks also take a Bundle of state.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdf;

public interface ActivityLifecycleListener {

    void onCreated(zzdf activity, Bundle savedInstanceState);

    void onStarted(zzdf activity);

    void onResumed(zzdf activity);

    void onPaused(zzdf activity);

    void onSaved(zzdf activity, Bundle outState);
}
