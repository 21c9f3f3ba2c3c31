/*
 * An Rx source wrapper whose subscribeActual surfaces failures only as NullPointerException: a
 * NullPointerException propagates unchanged, while any other throwable is checked for fatality,
 * reported to RxJavaPlugins2.onError and rethrown as the cause of a new NullPointerException.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;

public final class SubscribeOperator2 extends AbstractSourceWrapper {
    Marker18 operator;

    public SubscribeOperator2(Observable3 observable3, Marker18 marker18) {
        super(observable3);
    }

    @Override
    public void subscribeActual(CompletionObserver completionObserver) {
        try {
            // operator is never assigned, so this always fails with a NullPointerException
            throw null;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins2.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
