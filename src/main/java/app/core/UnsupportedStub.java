/*
 * Callback stub whose start and stop both throw NullPointerException via throw null, so neither
 * can be used.
 */
package app.core;

final class UnsupportedStub extends CancelableCallbackStub {

    private ListenerRegistry.Listener holder;

    UnsupportedStub(ListenerRegistry.Listener callback) {
    }

    @Override
    public final void start() {
        throw null;
    }

    @Override
    public final void stop() {
        throw null;
    }
}
