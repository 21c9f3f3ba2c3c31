/*
 * An observable operator that hands its upstream source to the base class and keeps an
 * OperatorFunction. subscribeActual passes non-null failures through a fatal-error check and
 * RxJavaPlugins2.onError, wrapping them in a NullPointerException.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;

public final class SafeSubscribeOperator extends AbstractObservableOperator {
    OperatorFunction operator;
    public SafeSubscribeOperator(ObservableSource4 source, OperatorFunction f) {
        super(source);
        this.operator = f;
    }

    @Override
    public void subscribeActual(DownstreamObserver downstream) {
        // Subscribing always ends in a NullPointerException.
        try {
            try {
                throw null;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal throwables are rethrown at once; all others are reported to the plugin
                // hook, then attached as the cause.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins2.onError(e);
                NullPointerException n = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                n.initCause(e);
                throw n;
            }
        } catch (Throwable ex) {
            // T is inferred as RuntimeException, so the unchecked cast lets any Throwable escape
            // unchanged without a throws clause.
            throw sneakyRethrow(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
