package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base class with basic infrastructure to support queue draining.
 */
public abstract class QueueDrainingObserver extends WipCounter
implements StreamObserver, OperationSink {

    protected final StreamObserver downstream;

    protected final EmissionQueue queue;

    /** Indicates the cancellation of the sequence altogether. */
    protected volatile boolean cancelled;

    /** Indicates the upstream source has terminated the sequence. */
    protected volatile boolean done;

    /** If terminated; non-null indicates the exception. */
    protected Throwable error;

    public QueueDrainingObserver(StreamObserver downstream, EmissionQueue queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    /**
     * Does nothing by default. Both fast paths call it to deliver a value, so subclasses override
     * it to do the actual emission.
     */
    @Override
    public void accept(StreamObserver observer, Object v) {
    }

    @Override
    public final boolean cancelled() {
        return cancelled;
    }

    /**
     * Returns true if the upstream source has called onError or onComplete.
     * @return true if the upstream source has finished
     */
    @Override
    public final boolean done() {
        return done;
    }

    /**
     * Tries to enter the drain loop and returns true if entered the first time.
     * @return true if entered the drain-loop the first time
     */
    @Override
    public final boolean enter() {
        // wip counts pending work. Only the caller that moves it up from 0 owns the drain; every
        // other caller just raises the count.
        return wip.getAndIncrement() == 0;
    }

    /**
     * If terminated with an error, this method returns it.
     * @return the error or null
     */
    @Override
    public final Throwable error() {
        return error;
    }

    /**
     * Indicates the worker is leaving the drain-loop, giving the number of emissions that happened meanwhile.
     * @param missed the number of emissions that happened until the call to leave
     * @return zero if the worker owns the queue and runs out of work
     */
    @Override
    public final int leave(int missed) {
        // missed is negative. For example, wip 3 with missed -3 gives 0 and the owner exits. A
        // nonzero result means more work arrived, and the loop continues.
        return wip.addAndGet(missed);
    }

    /**
     * Makes sure the fast-path emits in order.
     * @param v the value to emit or queue up
     * @param delayError if true, errors are delayed until the source has terminated
     * @param disposable the resource to dispose if the drain terminates
     */
    protected final void fastPathOrderedEmit(Object v, boolean delayError, Disposable disposable) {
        final StreamObserver observer = downstream;
        final EmissionQueue q = queue;

        // Reading wip before the CAS skips a failing compareAndSet when a drain is already
        // running.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // Items already queued must go out first. If the queue is not empty, v is queued
            // behind them instead of overtaking them.
            if (q.isEmpty()) {
                accept(observer, v);
                // leave(-1) releases the unit taken by the CAS. A nonzero result means other
                // threads queued items meanwhile, so this thread drains them.
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer(v);
            }
        } else {
            q.offer(v);
            // If another thread owns the drain, that thread will take v from the queue.
            if (!enter()) {
                return;
            }
        }
        QueueDrainLoop.drainLoop(q, observer, delayError, disposable, this);
    }

    /**
     * Emits the value directly when no drain is in progress, otherwise queues it up.
     * @param v the value to emit or queue up
     * @param delayError if true, errors are delayed until the source has terminated
     * @param disposable the resource to dispose if the drain terminates
     */
    protected final void fastPathEmit(Object v, boolean delayError, Disposable disposable) {
        final StreamObserver observer = downstream;
        final EmissionQueue q = queue;

        // Unlike fastPathOrderedEmit, the queue is not checked here, so v can be delivered ahead
        // of items still queued.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {

            accept(observer, v);
            if (leave(-1) == 0) {
                return;
            }
        } else {
            q.offer(v);
            if (!enter()) {
                return;
            }
        }
        QueueDrainLoop.drainLoop(q, observer, delayError, disposable, this);
    }
    @Override
    public abstract void onNext(Object t);
    @Override
    public abstract void onError(Throwable t);
    @Override
    public abstract void onComplete();
    @Override
    public abstract void onSubscribe(Disposable s);
}
