package app.core;

import java.util.Collections;
import java.util.List;

public abstract class WorkContinuation {

    /**
     * Creates a new {@link WorkContinuation} that runs the given {@link WorkRequest}s after {@code this}.
     *
     * @param work A list that contains {@link WorkRequest} objects.
     * @return A new {@link WorkContinuation}
     */
    public abstract WorkContinuation then(List<WorkRequest> work);

    /**
     * Creates a new {@link WorkContinuation} that runs the given {@link WorkRequest} after {@code this}.
     *
     * @param work A single {@link WorkRequest}
     * @return A new {@link WorkContinuation}
     */
    public final WorkContinuation then(WorkRequest work) {
        // Wraps the request in an immutable one-element list.
        return then(Collections.singletonList(work));
    }

    /**
     * Creates a new {@link WorkContinuation} that is the combination of all given
     * {@link WorkContinuation}s.
     *
     * @param continuations A list that contains {@link WorkContinuation} objects.
     * @return A {@link WorkContinuation} that combines all of the given {@link WorkContinuation}s
     */
    public static WorkContinuation combine(List<WorkContinuation> continuations) {
        // The first continuation decides how the whole list, itself included, is combined. An
        // empty list throws IndexOutOfBoundsException.
        return continuations.get(0).combineInternal(continuations);
    }

    /**
     * Creates a new {@link WorkContinuation} that is the combination of all given
     * {@link WorkContinuation}s.
     *
     * @param continuations A list that contains {@link WorkContinuation} objects.
     * @return A {@link WorkContinuation} that combines all of the given {@link WorkContinuation}s
     */
    protected abstract WorkContinuation combineInternal(List<WorkContinuation> continuations);

    /**
     * Enqueues this {@link WorkContinuation} for running along with all of its prerequisites.
     */
    public abstract WorkOperation enqueue();

    /**
     * Instances come only from subclasses.
     */
    protected WorkContinuation() {}
}
