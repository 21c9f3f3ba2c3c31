/*
 * Completable that holds a source producer and a lift marker. On subscribe, a NullPointerException
 * propagates unchanged, while any other throwable is first checked for fatality and then reported
 * to the global error hook.
 */
package app.core;

final class LiftedCompletable extends CompletableBase {
    Marker19 onLift;
    final CompletableProducer source;

    public LiftedCompletable(CompletableProducer observableSource, Marker19 marker19) {
        this.source = observableSource;
        this.onLift = marker19;
    }

    @Override // app.core.CompletableBase
    protected void subscribeActual(CompletableObserver2 completableObserver2) {
        try {
            throw null;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th2) {
            FatalErrors.throwIfFatal(th2);
            ErrorHooks.onError(th2);
        }
    }
}
