package app.core;

public final class BlockingFirstSubscriber extends BlockingSubscriber {

    @Override public void onNext(Object t) {
        value = t;
    }

    @Override public void onError(Throwable t) {
        // An error discards any stored value and releases the waiting thread.
        value = null;
        error = t;
        countDown();
    }

}
