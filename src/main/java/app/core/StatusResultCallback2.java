/*
 * Callback that wraps each numeric status code it receives in a Status and stores it as the result
 * of the held PendingResultHolder, once per onStatusCode call.
 */
package app.core;

import com.google.android.gms.common.api.Status;

final class StatusResultCallback2 extends StatusCodeCallback {
    private final PendingResultHolder resultHolder;

    public StatusResultCallback2(PendingResultHolder pendingResultHolder) {
        this.resultHolder = pendingResultHolder;
    }

    @Override
    public final void onStatusCode(int i) {
        Status status = new Status(i);
        this.resultHolder.setResult(status);
    }
}
