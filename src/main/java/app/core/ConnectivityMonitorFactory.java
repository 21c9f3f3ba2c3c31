/*
 * Chooses a connectivity monitor for a context: when the app holds the network-state permission it
 * returns a ContextLifecycleObserver wired to the listener, otherwise a NoOpConnectivityMonitor
 * that ignores connectivity.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import androidx.core.content.ContextCompat;

public class ConnectivityMonitorFactory implements PageBuilderFactory {
    private static final String NETWORK_PERMISSION = "android.permission.ACCESS_NETWORK_STATE";
    private static final String TAG = "ConnectivityMonitor";

    @Override
    public LifecycleAware build(Context context, LifecycleAware.ConnectivityListener listener) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result selects the no-op
        // monitor.
        boolean isConnectivityMonitoringEnabled = ContextCompat.checkSelfPermission(context, NETWORK_PERMISSION) == 0;
        Log.isLoggable(TAG, 3);
        if (isConnectivityMonitoringEnabled) {
            return new ContextLifecycleObserver(context, listener);
        }
        return new NoOpConnectivityMonitor();
    }
}
