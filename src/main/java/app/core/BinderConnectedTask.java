/*
 * Task run once a service binder arrives. It turns the binder into a service interface through the
 * host's stub and stores it on the host. It then signals connection, clears the connecting flag,
 * and runs every queued pending task in list order before emptying the queue.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

final class BinderConnectedTask extends BaseTask {
    final ServiceConnectionImpl owner;
    final IBinder binder;

    @Override
    public final void onConnected() {
        ServiceConnectionHost.setService(this.owner.host, (IInterface) ServiceConnectionHost.getStub(this.owner.host).asInterface(this.binder));
        ServiceConnectionHost.notifyConnected(this.owner.host);
        // The flag is cleared before the queued tasks run, so they execute with the host no longer
        // marked as connecting.
        ServiceConnectionHost.setConnecting(this.owner.host, false);
        for (Runnable runnable : (List<Runnable>) ServiceConnectionHost.getPendingTasks(this.owner.host)) {
            runnable.run();
        }
        ServiceConnectionHost.getPendingTasks(this.owner.host).clear();
    }

    BinderConnectedTask(ServiceConnectionImpl serviceConnectionImpl, IBinder iBinder) {
        this.owner = serviceConnectionImpl;
        this.binder = iBinder;
    }
}
