/*
 * Wraps a source stream and holds an operator field. Each subscription throws a
 * NullPointerException, which is rethrown as is. Any other throwable is checked for fatality,
 * reported to RxJavaPlugins, and then wrapped in a new NullPointerException.
 */
package app.core;

public final class SubscribeOperator<R, T> extends Base<R, T> {
  Marker2<T, R> operator;

    public SubscribeOperator(final ObservableSource<T> source, final Marker2<T, R> operator) {
        super(source);
    }

    @Override
    public void subscribeActual(final StreamObserver<? super R> t) {
        try {
            // The operator is never applied, so subscribing always fails with a NullPointerException.
            throw null;
        } catch (final NullPointerException ex) {
            throw ex;
        } catch (final Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
          // Per its message, Reactive Streams rules allow only a NullPointerException to leave
          // here, so the original error is attached as its cause.
          final NullPointerException e = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          e.initCause(ex);
          throw e;
        }
    }
}
