/*
 * Forwards each Status it receives to the held ServiceExecutionCall through setResult; the
 * constructor rejects a null call.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

final class SetResultCallback extends ResultCallback7 {

    final ServiceExecutionCall pendingResult;

    SetResultCallback(@NonNull ServiceExecutionCall pendingResult) {
        this.pendingResult = Objects.requireNonNull(pendingResult);
    }

    @Override
    public final void onStatus(Status status) {
        this.pendingResult.setResult(status);
    }
}
