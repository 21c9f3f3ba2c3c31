/*
 * Factory that supplies the package name as a String. Each get() takes a Context from the injected
 * provider and passes it to PackageNameModule.packageName through
 * Preconditions2.checkNotNullFromProvides.
 */
package app.core;

import android.content.Context;
import javax.inject.Provider;

public final class PackageNameFactory implements Factory {
    private final Provider contextProvider;

    public PackageNameFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static String packageName(Context context) {
        return Preconditions2.checkNotNullFromProvides(PackageNameModule.packageName(context));
    }

    @Override
    public String get() {
        // The provider is raw, so its result is cast; a provider of anything but a Context throws
        // ClassCastException.
        return packageName((Context) contextProvider.get());
    }

    public static PackageNameFactory create(Provider provider) {
        return new PackageNameFactory(provider);
    }
}
