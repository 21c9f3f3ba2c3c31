/*
 * Combines the single results of several sources into one value. It subscribes to each source and
 * stores each success in the array slot for that source's index; when the last result arrives, it
 * passes the array to the zipper and emits the non-null result downstream. A lone source skips the
 * coordinator and maps its value through a one-element array. ZipCoordinator's atomic count starts
 * at the number of sources and drops by one per success; an error or a dispose forces it to zero.
 * So the first error wins, the other sources are disposed, and later errors go to RxJavaPlugins2.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class ZipArraySingle extends Single2 {

    final SingleSource2[] sources;

    final ThrowingFunction zipper;

    public ZipArraySingle(SingleSource2[] sources, ThrowingFunction zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback s) {

        SingleSource2[] as = sources;
        int n = as.length;

        // With one source, its value is wrapped into a one-element array for the zipper, so a
        // value of 5 becomes zipper.apply([5]).
        if (n == 1) {
            as[0].subscribe(new SingleMap.MapperObserver(s, new ZipFunctionAdapter()));
            return;
        }

        ZipCoordinator coordinator = new ZipCoordinator(s, n, zipper);

        // Downstream receives the coordinator before any source is subscribed, so it can dispose
        // midway through the loop; the isDisposed check then stops further subscriptions.
        s.onSubscribe(coordinator);

        for (int i = 0; i < n; i++) {
            if (coordinator.isDisposed()) {
                return;
            }

            SingleSource2 source = as[i];
            // A null slot is reported as an error at that index, which also disposes the observers
            // already subscribed before it.
            if (source == null) {
                coordinator.innerError(new NullPointerException("One of the sources is null"), i);
                return;
            }

            source.subscribe(coordinator.observers[i]);
        }
    }

    final class ZipFunctionAdapter implements ThrowingFunction {
        @Override
        public Object apply(Object t) throws InterruptedException, ExecutionException {

            Object v = ObjectHelper.requireNonNull(zipper.apply(new Object[]{t}), "The zipper returned a null value");
            return v;
        }
    }

    /**
     * The inherited integer counts sources that have not yet succeeded; zero or below means
     * finished or disposed.
     */
    static final class ZipCoordinator extends AtomicInteger implements Disposable {
        private static final long serialVersionUID = -5556924161382950569L;
        final SingleObserverCallback downstream;
        final ThrowingFunction zipper;
        final InnerObserver[] observers;
        final Object[] values;

        ZipCoordinator(SingleObserverCallback actualObserver, int n, ThrowingFunction zipper) {
            super(n);
            this.downstream = actualObserver;
            this.zipper = zipper;
            InnerObserver[] as = new InnerObserver[n];
            for (int i = 0; i < n; i++) {
                as[i] = new InnerObserver(this, i);
            }
            this.observers = as;
            this.values = new Object[n];
        }

        @Override
        public void dispose() {
            // Only the first call that sees a positive count disposes the inner observers; any
            // later call does nothing.
            if (getAndSet(0) > 0) {
                InnerObserver[] as = observers;
                for (InnerObserver a : as) {
                    a.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return get() <= 0;
        }

        void innerSuccess(Object value, int index) {
            values[index] = value;

            // For three sources the count goes 3, 2, 1, 0. Only the success that reaches 0 runs
            // the zipper, and by then every slot in values is set.
            if (decrementAndGet() == 0) {

                Object v;

                try {
                    v = ObjectHelper.requireNonNull(zipper.apply(values), "The zipper returned a null value");
                } catch (Throwable ex) {
                    // Fatal errors are rethrown. Any other failure, including a null zipper
                    // result, goes to downstream.onError instead of onSuccess.
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }

                downstream.onSuccess(v);
            }
        }

        /**
         * Skips the failing observer itself, since its source has already terminated.
         */
        void disposeExcept(int index) {
            InnerObserver[] as = observers;
            int n = as.length;
            for (int i = 0; i < index; i++) {
                as[i].dispose();
            }
            for (int i = index + 1; i < n; i++) {
                as[i].dispose();
            }
        }

        void innerError(Throwable ex, int index) {

            // After the count is zeroed, a later success decrements it to -1 rather than 0 and
            // never runs the zipper.
            if (getAndSet(0) > 0) {
                disposeExcept(index);
                downstream.onError(ex);
            } else {
                // An error arriving after termination cannot reach downstream, so it goes to the
                // global error handler instead.
                RxJavaPlugins2.onError(ex);
            }
        }
    }

    /**
     * Keeps its own upstream Disposable in the inherited reference and forwards each result tagged
     * with its fixed index.
     */
    static final class InnerObserver extends AtomicReference
            implements SingleObserverCallback {

        private static final long serialVersionUID = 3323743579927613702L;
        final ZipCoordinator parent;
        final int index;

        InnerObserver(ZipCoordinator parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce stores only the first Disposable; one that arrives after dispose is disposed
            // at once.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(Object value) {
            parent.innerSuccess(value, index);
        }

        @Override
        public void onError(Throwable e) {
            parent.innerError(e, index);
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
