/*
 * Runs a frame callback after checking the caller's coroutine context, then hands it to the
 * frame-nanos scheduler.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public abstract class AnimationFrameKt2 {
    public static final <R> Object withInfiniteAnimationFrameNanos(Function1<? super Long, ? extends R> function1, Continuation<? super R> continuation) {
        // Passes the context's FrameClock element to a check before any frame is requested.
        CoroutineChecks.check(continuation.getContext().get(FrameClock.Key));
        return AnimationFrames.withFrameNanos(function1, continuation);
    }
}
