/*
 * Wraps a listener registration builder as an API client, so that the client's listener
 * registration step is carried out by the consumer that the builder supplies.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ClientListenerRegistration extends ApiClient {

    final ListenerRegistrations.Builder registration;

    /**
     * The builder is kept for later calls to registerListener, and the remaining arguments go
     * unchanged to the ApiClient constructor.
     */
    ClientListenerRegistration(ListenerRegistrations.Builder closeable, ApiKey apiKey, Feature[] features, boolean flag, int value) {
        super(apiKey, features, flag, value);
        this.registration = closeable;
    }

    @Override
    protected final void registerListener(Api.AnyClient listenerKey, TaskCompletionSource<Void> source) {
        // The consumer is fetched from the stored builder on every call, and it receives both the
        // client and the completion source.
        ListenerRegistrations.Builder.getConsumer(this.registration).accept(listenerKey, source);
    }
}
