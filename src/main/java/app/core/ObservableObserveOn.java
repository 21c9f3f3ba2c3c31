/*
 * Wraps a source so that subscribers receive its events on the given scheduler. The error-delay
 * flag and buffer size are passed on unchanged. Both subscription paths build a new observeOn
 * chain for each subscription instead of reusing one.
 */
package app.core;

public class ObservableObserveOn extends ForwardingSource {
    private final Scheduler scheduler;
    private final boolean delayError;
    private final int bufferSize;

    public ObservableObserveOn(ObservableSource3 source, Scheduler scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        source.observeOn(scheduler, delayError, bufferSize).subscribe(observer);
    }

    @Override
    protected void subscribeBothActual(DualObserver observer) {
        // The two-sided path wraps the source in ObservableOps and applies the same observeOn. It
        // then splits the result into the dual observer.
        ObservableOps.split(new ObservableOps(source).observeOn(scheduler, delayError, bufferSize), observer);
    }
}
