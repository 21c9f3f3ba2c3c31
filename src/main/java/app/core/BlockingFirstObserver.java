package app.core;

/**
 * Waits for the very first item signalled by the upstream.
 *
 * @param <T> the value type
 */
public final class BlockingFirstObserver<T> extends BlockingObserver<T> {

    @Override
    public void onError(Throwable t) {
        // An error arriving after a value has been kept does not replace it.
        if (value == null) {
            error = t;
        }
        countDown();
    }

    @Override
    public void onNext(T t) {
        if (value == null) {
            value = t;
            // Only the first item is kept; disposing stops later items from arriving.
            upstream.dispose();
            countDown();
        }
    }
}
