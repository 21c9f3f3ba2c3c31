/*
 * Caches availability results from an AvailabilityChecker, keyed by the minimum APK version each
 * API client requires, so repeated checks skip the checker. checkAvailability is the entry point;
 * getCachedErrorCode reads the cache and clearCache empties it, forcing fresh checks.
 */
package app.core;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Api;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.android.gms.common.internal.Preconditions;

public final class AvailabilityCache {
    /**
     * Maps minimum APK version to result; -1 is the absent-key default, and a stored 0 means
     * available.
     */
    private final SparseIntArray errorCache = new SparseIntArray();
    private AvailabilityChecker availability;

    public AvailabilityCache() {
        this(AvailabilityCheckers.getInstance());
    }

    public AvailabilityCache(AvailabilityChecker checker) {
        Preconditions.checkNotNull(checker);
        availability = checker;
    }

    /**
     * The context argument is not used; the lookup is by version only.
     */
    public final int getCachedErrorCode(Context context, int minApkVersion) {
        return errorCache.get(minApkVersion, -1);
    }

    @ResultIgnorabilityUnspecified
    public final int checkAvailability(Context context, Api.Client clientApi) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(clientApi);
        // Clients that do not need Play services get 0 at once and nothing is cached.
        if (!clientApi.requiresGooglePlayServices()) return 0;
        int min = clientApi.getMinApkVersion();
        int cachedErrorCode = getCachedErrorCode(context, min);
        if (cachedErrorCode != -1) return cachedErrorCode;
        int result = -1;
        // A higher version already known to be available means this one is available too.
        for (int i = 0; i < errorCache.size(); ++i) {
            int step = errorCache.keyAt(i);
            if (step > min && errorCache.get(step) == 0) {
                result = 0;
                break;
            }
        }
        // Example: with cache {12000: 0} and min 11000 the loop gives 0 without calling the
        // checker; min 13000 finds no higher zero entry and asks the checker. Either result is
        // then stored under min.
        if (result == -1)
            result = availability.isGooglePlayServicesAvailable(context, min);
        errorCache.put(min, result);
        return result;
    }

    public final void clearCache() {
        errorCache.clear();
    }
}
