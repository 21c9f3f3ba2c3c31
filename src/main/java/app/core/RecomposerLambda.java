/*
 * Body of the shared composable lambda. It emits nothing and only records trace events. The
 * untyped invoke unboxes the changed flags, delegates to the typed invoke and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class RecomposerLambda implements Function2 {
    public static final RecomposerLambda INSTANCE = new RecomposerLambda();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Example: i = 2 gives (2 & 3) == 2, so shouldExecute receives false and 0. When
        // shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventStart(-1091980426, i, -1, "androidx.compose.runtime.ComposableSingletons$RecomposerKt.lambda$-1091980426.<anonymous> (Recomposer.kt:423)");
            }
            if (ComposeRuntime.isTraceInProgress()) {
                ComposeRuntime.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
