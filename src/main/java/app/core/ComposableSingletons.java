/*
 * Holds one shared composable lambda, created once when the class loads, from
 * RecomposerLambda.INSTANCE with a fixed key. The getter returns that same object on every call.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    private static Function2<Composer, Integer, Unit> lambda1091980426 = ComposableLambdaKt.composableLambdaInstance(-1091980426, false, RecomposerLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda$_1091980426$runtime() {
        return lambda1091980426;
    }
}
