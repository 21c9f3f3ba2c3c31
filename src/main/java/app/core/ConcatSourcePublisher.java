/*
 * Observable that first subscribes to other and, at other's first item or completion, subscribes
 * to main and relays main's items, error and completion to the subscriber. Items from other are
 * never passed on. A single DisposableReference is handed to the subscriber up front and receives
 * each upstream Disposable through update, first other's and then main's. The done flag in
 * FirstObserver makes that switch happen only once.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

// Subscribes to main only after other emits or completes
public final class ConcatSourcePublisher<T> extends Observable5<T>  {

        final ObservableSource<? extends T> main;

        final ObservableSource<? extends T> other;

        public ConcatSourcePublisher(ObservableSource<? extends T> main,
                               ObservableSource<? extends T> other) {
            this.main = main;
            this.other = other;
        }

        @Override
        public void subscribeActual(StreamObserver<? super T> child) {

            DisposableReference serial = new DisposableReference();
            // The subscriber gets its handle before other is subscribed, so onSubscribe precedes
            // every other signal it receives.
            child.onSubscribe(serial);

            FirstObserver parent = new FirstObserver(serial, child);

            other.subscribe(parent);
        }

        final class FirstObserver implements StreamObserver<T> {
            final StreamObserver<? super T> child;

            final DisposableReference serial;

            boolean done;

            FirstObserver(DisposableReference serial, StreamObserver<? super T> child) {
                this.serial = serial;
                this.child = child;
            }

            @Override
            public void onSubscribe(Disposable s) {
                serial.update(s);
            }

            @Override
            public void onNext(T t) {
                // An item from other is dropped and only acts as the trigger to switch; later
                // items, or other's own completion, stop at the done check.
                onComplete();
            }

            @Override
            public void onError(Throwable t) {
                if (done) {
                    // An error from other after the switch cannot go to the subscriber, which now
                    // follows main, so it goes to the global RxJavaPlugins handler.
                    RxJavaPlugins.onError(t);
                } else {
                    done = true;
                    child.onError(t);
                }
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                // main is subscribed at most once, and its Disposable goes to the same shared
                // reference via update.
                main.subscribe(new StreamObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        serial.update(s);
                    }

                    @Override
                    public void onNext(T t) {
                        child.onNext(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        child.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        child.onComplete();
                    }
                });
            }
        }
    }
