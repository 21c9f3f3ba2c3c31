/*
 * Combines a continuation with a cancellation listener in one interface, redeclaring inherited
 * members for disposal, cancel handlers, selection and the coroutine context.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface CancellableContinuation2 extends Continuation2, CancellationListener {

    @Override
    void disposeOnCompletion(Disposable disposable);

    @Override
    void invokeOnCancellation(CancelHandler2 handler, int i);

    @Override
    void selectInRegistrationPhase(Object internalResult);

    @Override
    boolean trySelect(Object result, Object mark);

    @Override
    CoroutineContext getContext();
}
