/*
 * Coroutine error handler that passes every context operation and each handled exception to the
 * ExceptionHandlerDelegate singleton, so it acts as that singleton.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionHandlerContext implements CoroutineErrorHandler {
    /**
     * Always the shared singleton; no per-instance state is kept.
     */
    private final ExceptionHandlerDelegate delegate = ExceptionHandlerDelegate.INSTANCE;

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return this.delegate.fold(r, function2);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.delegate.getKey();
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public boolean equals(Object obj) {
        // Any instance of this class or of the delegate type counts as equal, so wrappers and the
        // delegate match as context elements.
        return (obj instanceof ExceptionHandlerContext) || (obj instanceof ExceptionHandlerDelegate);
    }

    @Override
    public int hashCode() {
        // Returns the singleton's hash, which keeps hashCode consistent with the equality above.
        return ExceptionHandlerDelegate.INSTANCE.hashCode();
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.delegate.handleException(coroutineContext, th);
    }
}
