/*
 * Blocks a caller until one upstream signal arrives. onSuccess, onError or onComplete stores the
 * outcome and opens the one-count latch; get then waits on it and throws on cancellation or error,
 * or returns the value. The upstream reference holds the state: null before subscription, the
 * upstream Disposable while running, this object once a terminal signal is recorded, and DISPOSED
 * after cancel. Signal methods and cancel race on that reference through compareAndSet. countDown
 * below zero does nothing, so a signal arriving after cancel doesn't disturb the latch.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** A Future and observer combined that waits for a success value, completion or error from the upstream source. */
public final class BlockingSingleFuture extends CountDownLatch implements SingleObserver, SingleCallback2, Observer2, Future, Disposable  {

    /**
     * Written before countDown, so a thread returning from await sees them.
     */
    Object value;
    Throwable error;

    final AtomicReference<Disposable> upstream;

    public BlockingSingleFuture() {
        super(1);
        this.upstream = new AtomicReference<Disposable>();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // DisposableHelper.setOnce keeps only the first Disposable; a later one is disposed, and
        // one arriving after cancel is disposed too.
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onSuccess(Object value) {
        Disposable a = upstream.get();
        // A signal after cancel is dropped; get already reports cancellation.
        if (a == DisposableHelper.DISPOSED) {
            return;
        }
        this.value = value;

        // The swap makes a later cancel see this and return false. Its result is ignored because
        // if cancel won the race, the latch is already open.
        upstream.compareAndSet(a, this);
        countDown();
    }

    @Override
    public void onError(Throwable error) {
        Disposable a;
        // Unlike onSuccess, this retries until the swap succeeds. An error racing cancel is
        // therefore either recorded or passed to RxJavaPlugins.onError.
        for (;;) {
            a = upstream.get();
            if (a == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(error);
                return;
            }
            this.error = error;

            if (upstream.compareAndSet(a, this)) {
                break;
            }
        }
        countDown();
    }

    @Override
    public void onComplete() {
        Disposable a = upstream.get();
        if (a == DisposableHelper.DISPOSED) {
            return;
        }

        upstream.compareAndSet(a, this);
        countDown();
    }

    @Override
    public void dispose() {
        // Nothing to release here; cancel() disposes the upstream
    }

    @Override
    public boolean isDisposed() {
        // Reports done, not cancelled: true after any terminal signal or after cancel.
        return isDone();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Fails once a terminal signal was recorded or cancel already ran. Otherwise it marks
        // DISPOSED, disposes any subscribed upstream and releases waiters, who then get
        // CancellationException.
        for (;;) {
            Disposable a = upstream.get();
            if (a == this || a == DisposableHelper.DISPOSED) {
                return false;
            }
            if (upstream.compareAndSet(a, DisposableHelper.DISPOSED)) {
                if (a != null) {
                    a.dispose();
                }
                countDown();
                return true;
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public boolean isDone() {
        return getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Only the waiting path calls BlockingChecker.verifyNonBlocking; a finished future is read
        // without it.
        if (getCount() != 0) {
            BlockingChecker.verifyNonBlocking();
            await();
        }

        // Cancellation is checked before error, so a cancelled future never reports an error
        // stored during the race.
        if (isCancelled()) {
            throw new CancellationException();
        }

        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }

        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() != 0) {
            BlockingChecker.verifyNonBlocking();
            // await returns false when the timeout passes before a signal.
            if (!await(timeout, unit)) {
                throw new TimeoutException(ExceptionHelper2.timeoutMessage(timeout, unit));
            }
        }

        if (isCancelled()) {
            throw new CancellationException();
        }

        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }

        return value;
    }
}
