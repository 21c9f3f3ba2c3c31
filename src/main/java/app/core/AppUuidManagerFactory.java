/*
 * Builds AppUuidManager instances for an injection graph: each get() pulls a Context and a
 * UuidGenerator from the two javax.inject providers held by this factory, while the static
 * newInstance builds one directly from values the caller already has.
 */
package app.core;

import android.content.Context;
import javax.inject.Provider;

public final class AppUuidManagerFactory implements ObjectSupplier {

    private final Provider appContextProvider;

    private final Provider uuidGeneratorProvider;

    public AppUuidManagerFactory(Provider provider0, Provider provider1) {
        this.appContextProvider = provider0;
        this.uuidGeneratorProvider = provider1;
    }

    public static AppUuidManagerFactory create(Provider provider0, Provider provider1) {
        return new AppUuidManagerFactory(provider0, provider1);
    }

    public static AppUuidManager newInstance(Context context, UuidGenerator uuidGenerator) {
        return new AppUuidManager(context, uuidGenerator);
    }

    @Override
    public AppUuidManager get() {
        return newInstance((Context) appContextProvider.get(), (UuidGenerator) uuidGeneratorProvider.get());
    }
}
