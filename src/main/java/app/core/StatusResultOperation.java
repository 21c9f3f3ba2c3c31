/*
 * Reports a failed call's result as the failure Status object itself, for operations whose result
 * is just a Status.
 */
package app.core;

import com.google.android.gms.common.api.Status;

abstract class StatusResultOperation extends ApiCallBase {
    public StatusResultOperation(com.google.android.gms.common.api.c api) {
        super(api);
    }

    @Override
    public final PendingResultValue createFailedResult(Status status) {
        return status;
    }
}
