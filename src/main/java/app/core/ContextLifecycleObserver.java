/*
 * Ties a connectivity listener's registration to lifecycle callbacks. onStart registers the
 * listener with the ListenerRegistry for the application context, onStop unregisters it, and
 * onDestroy does nothing. Start and stop are therefore expected to come in pairs.
 */
package app.core;

import android.content.Context;

final class ContextLifecycleObserver implements LifecycleAware {
    final LifecycleAware.ConnectivityListener listener;
    private final Context context;

    ContextLifecycleObserver(Context context, LifecycleAware.ConnectivityListener listener) {
        // Only the application context is kept, so the registry lookup does not depend on which
        // context the caller passed in.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    private void register() {
        ListenerRegistry listenerRegistry = ListenerRegistry.get(this.context);
        listenerRegistry.register(this.listener);
    }

    private void unregister() {
        ListenerRegistry listenerRegistry = ListenerRegistry.get(this.context);
        listenerRegistry.unregister(this.listener);
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    @Override
    public void onDestroy() {
    }
}
