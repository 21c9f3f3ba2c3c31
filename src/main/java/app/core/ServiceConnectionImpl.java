/*
 * Connection callback that logs each connect and disconnect with the component name and posts the
 * follow-up work to the host's handler. It wraps the binder in a BinderConnectedTask or posts a
 * DisconnectedRunnable, so that work runs on the handler's thread after the callback returns, not
 * inside it.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {
  final ServiceConnectionHost host;

  ServiceConnectionImpl(ServiceConnectionHost host, ServiceConnectionMarker marker) {
    this.host = host;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    ServiceConnectionHost.getLogger(this.host).d("ServiceConnectionImpl.onServiceConnected(%s)", new Object[] { name });
    BinderConnectedTask binderConnectedTask = new BinderConnectedTask(this, binder);
    // Posting keeps the order of connect and disconnect work as the handler queues it.
    this.host.getHandler().post(binderConnectedTask);
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    ServiceConnectionHost.getLogger(this.host).d("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[] { name });
    DisconnectedRunnable disconnectedRunnable = new DisconnectedRunnable(this);
    this.host.getHandler().post(disconnectedRunnable);
  }
}
