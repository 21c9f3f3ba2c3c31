/*
 * Task that releases one use of a ServiceConnector's bound service while holding the connector's
 * lock. When no use remains, it unbinds from the Android context, clears the connector's bound
 * flag, service and connection, and reports that the connector is unbound. Otherwise it only logs
 * that the connection stays open.
 */
package app.core;

final class ServiceUnbinder extends ServiceTask {
    final ServiceConnector owner;

    ServiceUnbinder(ServiceConnector serviceConnector) {
        this.owner = serviceConnector;
    }

    // Unbinds only when no other ongoing call still holds the connection
    @Override
    public final void execute() {
        synchronized (ServiceConnector.getLock(this.owner)) {
            // A count at or below zero unbinds at once without decrementing. Otherwise the
            // decrement decides: 2 becomes 1 and the connection is kept; 1 becomes 0 and the
            // service is unbound.
            if (ServiceConnector.getConnectionCount(this.owner).get() <= 0 || ServiceConnector.getConnectionCount(this.owner).decrementAndGet() <= 0) {
                ServiceConnector serviceConnector = this.owner;
                // Unbinding is skipped when no service is held, but the notify below still runs.
                if (ServiceConnector.getService(serviceConnector) != null) {
                    ServiceConnector.getLogger(serviceConnector).info("Unbind from service.");
                    ServiceConnector serviceConnector2 = this.owner;
                    ServiceConnector.getContext(serviceConnector2).unbindService(ServiceConnector.getServiceConnection(serviceConnector2));
                    // All three are reset together so the connector no longer reports a live
                    // service.
                    ServiceConnector.setBound(this.owner, false);
                    ServiceConnector.setService(this.owner, null);
                    ServiceConnector.setServiceConnection(this.owner, null);
                }
                // Runs on every path that reaches zero, whether or not a service was held.
                ServiceConnector.notifyUnbound(this.owner);
            } else {
                ServiceConnector.getLogger(this.owner).info("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
