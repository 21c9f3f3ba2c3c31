package app.core;

import androidx.annotation.NonNull;

/**
 * A Single that never signals.
 * <p>
 * Subscribers receive onSubscribe with {@code EmptyDisposable3.NEVER}, but no other method of
 * theirs is ever called.
 */
public final class NeverObservable2 extends Single2 {

    /** The shared instance. */
    public static final Single2 INSTANCE = new NeverObservable2();

    /**
     * Private, so INSTANCE is the only one, and all subscribers share it since it holds no state.
     */
    private NeverObservable2() {
    }

    @Override
    protected void subscribeActual(@NonNull SingleObserverCallback observer) {
        // This is the only call made, and no value or error follows.
        observer.onSubscribe(EmptyDisposable3.NEVER);
    }
}
