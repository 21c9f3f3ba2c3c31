/*
 * Joins parallel rails to sources one to one: the subscriber at index i is attached to the source
 * at index i. Parallelism is the number of sources.
 */
package app.core;

/**
 * 每個rail對應一個來源，將第i個訂閱者接到第i個來源。
 *
 * @param <T> the value type
 */
public final class ParallelSourceFlowable<T> extends ParallelFlowable<T> {
    /** The array of source publishers. */
    final Source<T>[] sources;

    public ParallelSourceFlowable(Source<T>[] sources) {
        this.sources = sources;
    }

    @Override
    public int parallelism() {
        return sources.length;
    }

    @Override
    public void subscribe(CompletionObserver<? super T>[] s) {
        // If validate rejects the subscriber array, nothing is subscribed at all.
        if (!validate(s)) {
            return;
        }
        // The loop count comes from the subscriber array, so an array longer than sources would
        // index past its end unless validate rules that out.
        final int n = s.length;
        for (int i = 0; i < n; i++) {
            sources[i].subscribe(s[i]);
        }
    }
}
