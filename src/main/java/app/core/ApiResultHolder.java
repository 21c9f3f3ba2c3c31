/*
 * Holds a non-null ConnectionResult together with an int index and exposes both through
 * package-private getters, with no setters.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.Preconditions;

final class ApiResultHolder {
    private final ConnectionResult apiKey;
    private final int index;

    ApiResultHolder(ConnectionResult connectionResult, int index) {
        // Rejects a null result when the object is built, so getApiKey never returns null.
        Preconditions.checkNotNull(connectionResult);
        this.apiKey = connectionResult;
        this.index = index;
    }

    final int getIndex() {
        return this.index;
    }

    final ConnectionResult getApiKey() {
        return this.apiKey;
    }
}
