/*
 * Task that releases the owning connector, then clears its service and marks it unbound, reaching
 * the connector through the connection's owner.
 */
package app.core;

final class ResetTask extends ConnectorTask {
    final ServiceConnectionImpl2 owner;

    ResetTask(ServiceConnectionImpl2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ServiceConnector.release(owner.owner);
        ServiceConnector.setService(owner.owner, null);
        ServiceConnector.setBound(owner.owner, false);
    }
}
