/*
 * BasePendingResult tied to a GoogleApiClient that refuses to build failed results; any base-class
 * path asking createFailedResult for one gets an UnsupportedOperationException instead.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class UnsupportedFailedResult extends BasePendingResult {
    public UnsupportedFailedResult(GoogleApiClient client) {
        super(client);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    protected final ApiResult createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
