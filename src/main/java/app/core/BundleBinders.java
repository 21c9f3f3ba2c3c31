package app.core;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helpers for reading and writing {@link IBinder} values in a {@link Bundle}.
 */
public final class BundleBinders {

    /**
     * Static helpers only, so there are never instances.
     */
    private BundleBinders() {
    }

    /**
     * Passes straight through to Bundle.getBinder, so callers can use the Bundle method directly.
     */
    @Deprecated
    public static IBinder getBinder( @NonNull Bundle bundle, @Nullable String key ) {
        return bundle.getBinder(key);
    }

    @Deprecated
    public static void putBinder( @NonNull Bundle bundle, @Nullable String key, @Nullable
    IBinder value ) {
        bundle.putBinder(key, value);
    }
}
