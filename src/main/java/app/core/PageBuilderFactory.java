/*
 * Builds a lifecycle-aware page from a context, wiring in a connectivity listener.
 */
package app.core;

import android.content.Context;

public interface PageBuilderFactory {
    LifecycleAware build(Context context, LifecycleAware.ConnectivityListener connectivityListener);
}
