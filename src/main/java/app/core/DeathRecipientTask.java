/*
 * Completes the attachment of a remote service. execute converts the binder to a RemoteService,
 * stores it on the ServiceConnector owning the connection and signals attachment. It then clears
 * the connecting flag, runs every queued task in order, and finally empties the queue.
 */
package app.core;

import android.os.IBinder;

import java.util.List;

final class DeathRecipientTask extends ConnectionTask {
    final IBinder binder;
    final ServiceConnectionImpl owner;

    DeathRecipientTask(ServiceConnectionImpl connection, IBinder binder) {
        super();
        this.binder = binder;
        this.owner = connection;
    }

    @Override
    public final void execute() {
        ServiceConnector serviceConnector = owner.owner;
        RemoteService remoteService = ServiceStub.asInterface(binder);
        ServiceConnector.setService(serviceConnector, remoteService);
        ServiceConnector.onServiceAttached(owner.owner);
        // The connecting flag is cleared before the queued tasks run, so they see a connector that
        // is no longer connecting.
        ServiceConnector.setConnecting(owner.owner, false);
        // run the pending tasks, then clear them
        for (Runnable runnable : (List<Runnable>) ServiceConnector.getPendingTasks(owner.owner)) {
            runnable.run();
        }
        ServiceConnector.getPendingTasks(owner.owner).clear();
    }
}
