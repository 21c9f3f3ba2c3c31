/*
 * Runs a background thread, started by the constructor, that waits up to timeoutMs for latch to
 * reach zero. If the wait expires or is interrupted, it calls onTimeout on the builder, which it
 * holds weakly so the watcher never keeps it alive, and then sets timedOut only if the builder
 * still exists.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutWatcher extends Thread {
    private final WeakReference<ConversionUrlBuilder> callbackRef;
    private final long timeoutMs;
    final CountDownLatch latch;
    boolean timedOut;

    public TimeoutWatcher(ConversionUrlBuilder builder, long timeoutMs) {
        callbackRef = new WeakReference<>(builder);
        this.timeoutMs = timeoutMs;
        latch = new CountDownLatch(1);
        timedOut = false;
        start();
    }

    private final void dispatchTimeout() {
        ConversionUrlBuilder builder = callbackRef.get();
        if (builder != null) {
            builder.onTimeout();
            timedOut = true;
        }
    }

    @Override
    public final void run() {
        try {
            // await returns false only when time ran out; a zero or negative timeoutMs makes that
            // immediate unless the latch is already at zero.
            if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS))
                dispatchTimeout();
            return;
        }
        catch (InterruptedException e) {
            dispatchTimeout();
        }
        return;
    }
}
