/*
 * Completes the PendingResultHolder given at construction by passing it each Status that arrives
 * through onResult.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public class StatusResultCallback4 extends StatusCallbackStub {
    private final PendingResultHolder resultHolder;

    public StatusResultCallback4(PendingResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public void onResult(Status status) {
        this.resultHolder.setResult(status);
    }
}
