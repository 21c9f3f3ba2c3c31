/*
 * Tracks one operation's state in two forms: a LiveData that receives every state passed to
 * markState, and a future completed on success or failure. Construction marks the state
 * IN_PROGRESS.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class OperationTracker implements Operation {
   private final MutableLiveData mOperationState;
   private final SettableFuture2 mOperationFuture;

    public OperationTracker() {
        this.mOperationState = new MutableLiveData();
        this.mOperationFuture = SettableFuture2.create();
        markState(Operation.IN_PROGRESS);
    }

    @Override
    public ListenableFuture getResult() {
        return this.mOperationFuture;
    }

    @Override
    public LiveData getState() {
        return this.mOperationState;
    }

    /**
     * postValue delivers on the main thread later, so rapid successive states may coalesce into
     * the last one. Only success and failure complete the future; any other state updates the
     * LiveData alone.
     */
    public void markState(Operation.OperationState operationState) {
        this.mOperationState.postValue(operationState);
        if (operationState instanceof Operation.OperationState.OperationSuccess) {
            this.mOperationFuture.set((Operation.OperationState.OperationSuccess) operationState);
        } else if (operationState instanceof Operation.OperationState.OperationFailure) {
            this.mOperationFuture.setException(((Operation.OperationState.OperationFailure) operationState).getThrowable());
        }
    }
}
