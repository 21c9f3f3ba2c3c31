/*
 * Supplies AppInfoBlockingService objects for injection. Each get() call reads an AppInfo and a
 * CoroutineContext from the two providers and passes them to newInstance, which builds a new
 * service around them.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;

public final class AppInfoBlockingFactory implements ObjectSupplier<AppInfoBlockingService> {
    private final Provider<AppInfo> appInfoProvider;
    private final Provider<CoroutineContext> blockingDispatcherProvider;

    public AppInfoBlockingFactory(Provider<AppInfo> provider, Provider<CoroutineContext> provider2) {
        this.appInfoProvider = provider;
        this.blockingDispatcherProvider = provider2;
    }

    public static AppInfoBlockingFactory create(Provider<AppInfo> provider, Provider<CoroutineContext> provider2) {
        return new AppInfoBlockingFactory(provider, provider2);
    }

    /**
     * Builds the service straight from values, so callers without providers can create one the
     * same way get() does.
     */
    public static AppInfoBlockingService newInstance(AppInfo appInfo, CoroutineContext coroutineContext) {
        return new AppInfoBlockingService(appInfo, coroutineContext);
    }

    @Override
    public AppInfoBlockingService get() {
        return newInstance(this.appInfoProvider.get(), this.blockingDispatcherProvider.get());
    }
}
