/*
 * Keeps only the first item received, cancelling upstream, then calls countDown; an error clears
 * any kept value first.
 */
package app.core;

public final class BlockingFirstSubscriber extends BlockingSubscriber {

    @Override public void onNext(Object t) {
        if (value == null) {
            value = t;
            upstream.cancel();
            countDown();
        }
    }

    @Override public void onError(Throwable t) {
        value = null;
        error = t;
        countDown();
    }

}
