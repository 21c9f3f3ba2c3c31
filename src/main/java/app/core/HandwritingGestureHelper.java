/*
 * Singleton that passes handwriting gesture calls straight to a HandwritingTarget, adding only
 * optional delivery of the int result through an executor.
 */
package app.core;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

final class HandwritingGestureHelper {
    public static final HandwritingGestureHelper INSTANCE = new HandwritingGestureHelper();

    private HandwritingGestureHelper() {
    }

    public final void performHandwritingGesture(HandwritingTarget session, HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // The gesture always runs on the caller's thread first, and only its result is handed off.
        // With no consumer, the result is discarded.
        int result = session.performHandwritingGesture(gesture);
        if (consumer == null) {
            return;
        }
        // Deliver the result on the given executor, or directly when none is given
        if (executor != null) {
            executor.execute(() -> consumer.accept(result));
            return;
        }
        consumer.accept(result);
    }

    /**
     * Returns the target's answer unchanged, with no executor or callback involved.
     */
    public final boolean previewHandwritingGesture(HandwritingTarget session, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        return session.previewHandwritingGesture(gesture, cancellationSignal);
    }
}
