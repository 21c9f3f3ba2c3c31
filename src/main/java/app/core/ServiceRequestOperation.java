/*
 * Executes by sending a request to the client's service, with a callback built around this
 * operation.
 */
package app.core;

final class ServiceRequestOperation extends StatusResultOperation {
    ServiceRequestOperation(ApiHelper apiHelper, com.google.android.gms.common.api.c client) {
        super(client);
    }

    /**
     * The client must be a ServiceClient whose service implements ServiceInterface, or the casts
     * throw a ClassCastException.
     */
    @Override
    protected final void doExecute(com.google.android.gms.common.api.a_2.b client) {
        ((ServiceInterface) ((ServiceClient) client).getService()).sendRequest(new StatusResultCallback2(this));
    }
}
