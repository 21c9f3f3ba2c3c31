/*
 * Keeps the latest onNext value; on error it clears that value, records the error, and calls
 * countDown.
 */
package app.core;

public final class BlockingValueSubscriber extends BlockingObserver {
    @Override
    public void onError(Throwable e) {
        value = null;
        error = e;
        countDown();
    }

    @Override
    public void onNext(Object t) {
        this.value = t;
    }
}
