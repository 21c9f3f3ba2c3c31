/*
 * Creates scroll state handles from a function that consumes a scroll delta. In composition, one
 * handle is remembered per call site. rememberScrollableState keeps the latest function in an
 * updated state, so the handle is built once yet always calls the newest function.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class ScrollableStateKt {
    public static final ScrollableStateHandle ScrollableState(Function1<? super Float, Float> function1) {
        return new ScrollableStateImpl(function1);
    }

    public static final ScrollableStateHandle rememberScrollableState(Function1<? super Float, Float> function1, Composer composer, int i) {
        // Trace start and end run only while tracing is active, and they are paired around the
        // body.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-180460798, i, -1, "androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:159)");
        }
        ElevationResult rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(function1, composer, i & 14);
        Object obj = composer.rememberedValue();
        // The handle is built only when the slot still holds the empty marker, on first
        // composition. Later recompositions reuse the stored handle.
        if (obj == Composer.Companion.getEmpty()) {
            obj = ScrollableState(delta -> rememberScrollableState$lambda$1$lambda$0(rememberUpdatedState, (float) delta));
            composer.updateRememberedValue(obj);
        }
        ScrollableStateHandle scrollableStateHandle = (ScrollableStateHandle) obj;
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        return scrollableStateHandle;
    }

    // Always forwards to the latest function passed to rememberScrollableState
    private static final float rememberScrollableState$lambda$1$lambda$0(ElevationResult latestValue, float f) {
        return ((Number) ((Function1) latestValue.getValue()).invoke(f)).floatValue();
    }
}
