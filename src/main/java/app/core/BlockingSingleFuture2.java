/*
 * Turns a single-result callback into a blocking Future: a latch with count one is released by
 * onSuccess, onError or cancel. get waits on it, then reports cancellation, the error or the
 * value, in that order. The upstream slot moves from null to the subscribed Disposable, then to
 * this on a result or to DISPOSED on cancel. Each terminal path checks the slot first, so a result
 * that arrives after cancel is dropped. onSubscribe must run first for cancel to have anything
 * upstream to dispose.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class BlockingSingleFuture2 extends CountDownLatch implements SingleObserverCallback, Future, Disposable {
    Throwable error;
    Object value;
    // holds the upstream, this once terminated, or DISPOSED once cancelled
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override // app.core.Disposable5
    public void dispose() {
    }

    public BlockingSingleFuture2() {
        super(1);
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        while (true) {
            Disposable current = this.upstream.get();
            // The future already holds a value or an error, so there is nothing to cancel.
            if (current == this) {
                return false;
            }
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            // An earlier cancel won, so this returns false without counting down again.
            if (current == disposed) {
                break;
            }
            // On a lost race the loop rereads and retries. A cancel before onSubscribe finds null,
            // so it only releases the latch, and get then throws CancellationException.
            if (this.upstream.compareAndSet(current, disposed)) {
                if (current != null) {
                    current.dispose();
                }
                countDown();
                return true;
            }
        }
        return false;
    }

    @Override // app.core.Disposable5
    public boolean isDisposed() {
        // True once the latch is released, whether by a result or by cancel.
        return isDone();
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return DisposableHelper.isDisposed(this.upstream.get());
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return getCount() == 0;
    }

    @Override // app.core.SingleObserverCallback
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override // java.util.concurrent.Future
    public Object get() throws InterruptedException, ExecutionException {
        if (getCount() != 0) {
            BlockingHelper.verifyNonBlocking();
            await();
        }
        // Cancellation is checked before the error and the value, so a cancelled future never
        // returns a value.
        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable error = this.error;
        if (error != null) {
            throw new ExecutionException(error);
        }
        return this.value;
    }

    @Override // app.core.SingleObserverCallback
    public void onSuccess(Object value) {
        Disposable current = this.upstream.get();
        // A value that arrives after cancel is dropped; cancel has already released the latch.
        if (current == DisposableHelper.DISPOSED) {
            return;
        }
        this.value = value;
        this.upstream.compareAndSet(current, this);
        countDown();
    }

    @Override // java.util.concurrent.Future
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() != 0) {
            BlockingHelper.verifyNonBlocking();
            if (!await(timeout, timeUnit)) {
                throw new TimeoutException(ExceptionHelper.timeoutMessage(timeout, timeUnit));
            }
        }
        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable error = this.error;
        if (error != null) {
            throw new ExecutionException(error);
        }
        return this.value;
    }

    @Override // app.core.SingleObserverCallback
    public void onError(Throwable error) {
        Disposable current;
        do {
            current = this.upstream.get();
            if (current == DisposableHelper.DISPOSED) {
                // After cancel, get throws CancellationException, so the error goes to
                // RxJavaPlugins2.onError instead.
                RxJavaPlugins2.onError(error);
                return;
            }
            this.error = error;
        } while (!this.upstream.compareAndSet(current, this));
        countDown();
    }
}
