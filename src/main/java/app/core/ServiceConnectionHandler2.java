/*
 * Handles two kinds of service connection messages, each carrying a ServiceKey in obj and
 * processed while holding the connection manager's service map lock. Message 0 unbinds and drops a
 * bound entry; message 1 reports a disconnect for an entry whose state is 3.
 */
package app.core;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import com.google.android.gms.common.internal.Preconditions;

final class ServiceConnectionHandler2 implements Handler.Callback {

    final ConnectionManager connectionManager;

    ServiceConnectionHandler2(ConnectionManager connectionManager, AbstractEventHolder abstractEventHolder) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int i = msg.what;
        // Any what other than 0 or 1 returns false so the Handler can fall back to its own
        // handling.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            synchronized (ConnectionManager.getServiceMap(this.connectionManager)) {
                ServiceKey serviceKey = (ServiceKey) msg.obj;
                ConnectionState connectionState = (ConnectionState) ConnectionManager.getServiceMap(this.connectionManager).get(serviceKey);
                if (connectionState != null && connectionState.getState() == 3) {
                    String.valueOf(serviceKey);
                    new Exception();
                    // Takes the component name from the state, then from the key, and finally
                    // builds one from the key's package name with the class name unknown, so the
                    // callback always receives a ComponentName.
                    ComponentName componentName = connectionState.getComponentName();
                    if (componentName == null) {
                        componentName = serviceKey.getComponentName();
                    }
                    if (componentName == null) {
                        String packageName = serviceKey.getPackageName();
                        Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    connectionState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (ConnectionManager.getServiceMap(this.connectionManager)) {
            ServiceKey serviceKey2 = (ServiceKey) msg.obj;
            ConnectionState connectionState2 = (ConnectionState) ConnectionManager.getServiceMap(this.connectionManager).get(serviceKey2);
            if (connectionState2 != null && connectionState2.isBound()) {
                // Only a retrying connection is unbound here, but every bound entry is removed
                // from the map.
                if (connectionState2.isRetrying()) {
                    connectionState2.unbind("GmsClientSupervisor");
                }
                ConnectionManager.getServiceMap(this.connectionManager).remove(serviceKey2);
            }
        }
        return true;
    }
}
