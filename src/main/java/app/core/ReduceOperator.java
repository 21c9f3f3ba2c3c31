/*
 * Reduces a source's values with a BinaryFunction: the subscriber keeps at most one pending value
 * in the current reference it gets from DrainSubscriber, folds each new value into it, and calls
 * drain after every successful step.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ReduceOperator extends SourceWrapper {
    final BinaryFunction reducer;
    
    public ReduceOperator(FlowSource source, BinaryFunction reducer) {
        super(source);
        this.reducer = reducer;
    }
    
    @Override
    protected void subscribeActual(CompletionObserver observer) {
        source.subscribe(new ReduceSubscriber(observer, reducer));
    }
    
    static final class ReduceSubscriber extends DrainSubscriber {
        private static final long serialVersionUID = 821363947659780367L;
        final BinaryFunction reducer;
        
        ReduceSubscriber(CompletionObserver observer, BinaryFunction reducer) {
            super(observer);
            this.reducer = reducer;
        }
        
        // Merges the new value into the one still waiting to be emitted, if any
        @Override
        public void onNext(Object value) {
            Object current = this.current.get();
            // The plain get avoids an atomic swap when nothing is pending; if current is cleared
            // between get and getAndSet, current becomes null and the new value is stored as it
            // is.
            if (current != null) {
                current = this.current.getAndSet(null);
            }

            if (current == null) {
                this.current.lazySet(value);
            } else {
                try {
                    AtomicReference<Object> currentRef = this.current;
                    // Example with a summing reducer: pending 3 and value 4 store 7.
                    Object reduced = this.reducer.apply(current, value);
                    Objects.requireNonNull(reduced, "The reducer returned a null value");
                    currentRef.lazySet(reduced);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.upstream.cancel();
                    onError(ex);
                    return;
                }
            }
            
            drain();
        }
    }
}
