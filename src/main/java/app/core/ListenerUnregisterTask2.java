/*
 * Unregister step for a listener key that does no removal itself: it passes the client and the
 * Boolean TaskCompletionSource unchanged to the unregister function stored in the registration
 * holder.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ListenerUnregisterTask2 extends ListenerUnregisterBase {

    final ListenerRegistration.Holder registrationHolder;

    ListenerUnregisterTask2(ListenerRegistration.Holder registrationHolder, ListenerWrapper.Key listener) {
        super(listener);
        this.registrationHolder = registrationHolder;
    }

    @Override
    protected final void unregisterListener(com.google.android.gms.common.api.a_2.b client, TaskCompletionSource<Boolean> source) {
        ListenerRegistration.Holder.getUnregisterFunction(registrationHolder).accept(client, source);
    }
}
