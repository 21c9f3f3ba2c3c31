/*
 * A singleton observable that passes each subscribing observer to EmptyDisposable2.complete; the
 * private constructor keeps INSTANCE as the only instance.
 */
package app.core;

public final class EmptyObservable4 extends Observable
{

    public static final Observable INSTANCE = new EmptyObservable4();

    private EmptyObservable4() {
    }

    @Override
    public void subscribeActual(Observer2 observer) {
        EmptyDisposable2.complete(observer);
    }
}
