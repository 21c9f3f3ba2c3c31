/*
 * Abstract chain of work requests: then appends requests, combine merges chains, and enqueue
 * submits them, with results readable as a future or as LiveData.
 */
package app.core;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;

public abstract class WorkContinuation2 {

    public abstract Operation enqueue();

    public abstract ListenableFuture getWorkInfos();

    public abstract LiveData getWorkInfosLiveData();

    protected abstract WorkContinuation2 combineInternal(List<WorkContinuation2> continuations);

    public abstract WorkContinuation2 then(List<WorkRequest> requests);

    public final WorkContinuation2 then(WorkRequest work) {
        // Wraps the one request in an immutable one-element list and delegates to the list
        // overload.
        return then(Collections.singletonList(work));
    }

    public static WorkContinuation2 combine(List<WorkContinuation2> continuations) {
        // The first continuation decides how the merge is done; an empty list throws
        // IndexOutOfBoundsException.
        return continuations.get(0).combineInternal(continuations);
    }
}
