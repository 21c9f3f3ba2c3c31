/*
 * Injection factory that builds a BackendRegistry from two providers. get reads the application
 * Context and a second object from the providers on every call, then hands them to newInstance, so
 * each call yields a new registry; create only wraps the constructor.
 */
package app.core;

import android.content.Context;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory {
    private final Provider applicationContextProvider;
    private final Provider creationContextFactoryProvider;

    public ContextBoundFactory(Provider provider, Provider provider2) {
        this.applicationContextProvider = provider;
        this.creationContextFactoryProvider = provider2;
    }

    public static ContextBoundFactory create(Provider provider, Provider provider2) {
        return new ContextBoundFactory(provider, provider2);
    }

    public static BackendRegistry newInstance(Context context, Object factory) {
        // The cast throws ClassCastException if the second provider supplies anything other than a
        // ClockedBackendFactory.
        return new BackendRegistry(context, (ClockedBackendFactory) factory);
    }

    @Override
    public BackendRegistry get() {
        return newInstance((Context) this.applicationContextProvider.get(),
                this.creationContextFactoryProvider.get());
    }
}
