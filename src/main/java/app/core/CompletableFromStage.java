/*
 * Adapts a CompletionStage into an Observable that signals only completion or error to its
 * observer and drops the stage's value. On subscribe, a holder is shared between the subscription
 * and the stage callback, and it points at the observer wrapper. Disposing clears the holder, and
 * isDisposed reports whether it is empty.
 */
package app.core;

import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CompletableFromStage extends Observable {

    final CompletionStage<Object> stage;

    public CompletableFromStage(CompletionStage<Object> stage) {
        this.stage = stage;
    }


    @Override
    protected void subscribeActual(Observer2 observer) {
        StageSupport.ReferenceHolder whenReference = new StageSupport.ReferenceHolder();
        StageCompletionObserver d = new StageCompletionObserver(observer, whenReference);

        // The holder is filled and the observer subscribed before the stage callback is
        // registered, so an already-finished stage cannot signal ahead of onSubscribe.
        whenReference.lazySet(d);

        observer.onSubscribe(d);

        stage.whenComplete(whenReference);
    }

    static final class StageCompletionObserver implements Disposable, BiConsumer {

        final Observer2 downstream;

        final StageSupport.ReferenceHolder whenReference;

        StageCompletionObserver(Observer2 downstream, StageSupport.ReferenceHolder whenReference) {
            this.downstream = downstream;
            this.whenReference = whenReference;
        }

        @Override
        public void accept(Object o, Object o2) {
            accept(o, (Throwable)o2);
        }


        @Override
        public void dispose() {
            this.whenReference.set(null);
        }

        @Override
        public boolean isDisposed() {
            return whenReference.get() == null;
        }

        /**
         * A non-null error goes to onError; otherwise onComplete is called, whatever the value.
         */
        public void accept(Object value, Throwable error) {
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onComplete();
            }
        }

    }
}
