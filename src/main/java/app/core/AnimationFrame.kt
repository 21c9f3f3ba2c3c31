package app.core

import kotlin.coroutines.coroutineContext

suspend inline fun <R> withInfiniteAnimationFrameMillis(
    crossinline onFrame: (frameTimeMillis: Long) -> R
): R {
    // Integer division truncates, so 16_666_667 ns becomes 16 ms.
    return withInfiniteAnimationFrameNanos { onFrame(it / 1_000_000L) }
}

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    // Passes the context's animation element to the check, then waits for the next frame
    val frameClock = coroutineContext[AnimationFrameElement]
    CoroutineChecks.checkElement(frameClock)
    return withFrameNanos(onFrame)
}
